/*
 * Gives the bottom sheet menu typed access to its details and set-as-wallpaper entries, both
 * TextViews under a LinearLayout root. inflate hands the new root to bind. bind resolves
 * btnDetails and then btnSetAsWallpaper, and throws naming the first one it cannot find.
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
 * Holds the views of R.layout.bottom_sheet_menu; bind checks each one, so every field is non-null.
 */
public final class BottomSheetMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDetails;

  @NonNull
  public final TextView btnSetAsWallpaper;

  private BottomSheetMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDetails,
      @NonNull TextView btnSetAsWallpaper) {
    this.rootView = rootView;
    this.btnDetails = btnDetails;
    this.btnSetAsWallpaper = btnSetAsWallpaper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_menu, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMenuBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a miss breaks out with its id.
    int id;
    missingId: {
      TextView btnDetails = ViewBindings.findChildViewById(rootView, id = R.id.btnDetails);
      if (btnDetails == null) {
        break missingId;
      }

      // Only reached when btnDetails exists. If both views are absent, the error names btnDetails,
      // since it is checked first.
      TextView btnSetAsWallpaper = ViewBindings.findChildViewById(rootView,
          id = R.id.btnSetAsWallpaper);
      if (btnSetAsWallpaper == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new BottomSheetMenuBinding((LinearLayout) rootView, btnDetails, btnSetAsWallpaper);
    }
    // id still holds the id of the lookup that returned null, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
