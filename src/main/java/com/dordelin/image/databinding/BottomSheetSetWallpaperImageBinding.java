/*
 * Gives the wallpaper bottom sheet typed access to its three TextView targets (home, home and
 * lock, and lock) under a LinearLayout root. Both inflate overloads end in bind, which resolves
 * the three ids in that order. It throws on the first one missing, so a built binding has all
 * three.
 */
package com.dordelin.image.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordelin.image.R;

/**
 * Holds the views of R.layout.bottom_sheet_set_wallpaper_image; bind checks each one, so every
 * field is non-null.
 */
public final class BottomSheetSetWallpaperImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnHome;

  @NonNull
  public final TextView btnHomeLock;

  @NonNull
  public final TextView btnLock;

  private BottomSheetSetWallpaperImageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnHome, @NonNull TextView btnHomeLock, @NonNull TextView btnLock) {
    this.rootView = rootView;
    this.btnHome = btnHome;
    this.btnHomeLock = btnHomeLock;
    this.btnLock = btnLock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSetWallpaperImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSetWallpaperImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the call returns the layout root itself rather than parent; parent,
    // if given, still supplies layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_set_wallpaper_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSetWallpaperImageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a miss breaks out with its id.
    int id;
    missingId: {
      TextView btnHome = ViewBindings.findChildViewById(rootView, id = R.id.btnHome);
      if (btnHome == null) {
        break missingId;
      }

      // If btnHome is found but btnHomeLock is not, the method stops here and the message names
      // btnHomeLock; btnLock is not looked up.
      TextView btnHomeLock = ViewBindings.findChildViewById(rootView, id = R.id.btnHomeLock);
      if (btnHomeLock == null) {
        break missingId;
      }

      TextView btnLock = ViewBindings.findChildViewById(rootView, id = R.id.btnLock);
      if (btnLock == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; passing any other view type to bind throws
      // ClassCastException.
      return new BottomSheetSetWallpaperImageBinding((LinearLayout) rootView, btnHome, btnHomeLock,
          btnLock);
    }
    // getResourceName gives the readable name of whichever id was assigned last, which is the
    // first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
