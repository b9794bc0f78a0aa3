/*
 * Binds the activity_dialog layout: a RelativeLayout root plus eight required descendants, among
 * them two text buttons, a text view and several containers, one of them a native ad layout.
 * inflate creates the tree and passes it to bind. bind looks each descendant up by ID in field
 * order, stops at the first one that is absent and throws with its resource name, so only a full
 * set reaches the private constructor.
 */
package com.dordelin.image.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.ads.NativeAdLayout;
import com.dordelin.image.R;

public final class ActivityDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adLayout1;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnQuit;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final NativeAdLayout nativeAdContainer;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final RelativeLayout unAd;

  private ActivityDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adLayout1, @NonNull TextView btnCancel, @NonNull TextView btnQuit,
      @NonNull FrameLayout flAdplaceholder, @NonNull LinearLayout ll,
      @NonNull NativeAdLayout nativeAdContainer, @NonNull TextView tv1,
      @NonNull RelativeLayout unAd) {
    this.rootView = rootView;
    this.adLayout1 = adLayout1;
    this.btnCancel = btnCancel;
    this.btnQuit = btnQuit;
    this.flAdplaceholder = flAdplaceholder;
    this.ll = ll;
    this.nativeAdContainer = nativeAdContainer;
    this.tv1 = tv1;
    this.unAd = unAd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; when asked, the code below adds the root itself,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialogBinding bind(@NonNull View rootView) {
    // The ID last looked up; after an early break it is the ID of the first missing view, which
    // the exception reports.
    int id;
    missingId: {
      id = R.id.adLayout1;
      LinearLayout adLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (adLayout1 == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnQuit;
      TextView btnQuit = ViewBindings.findChildViewById(rootView, id);
      if (btnQuit == null) {
        break missingId;
      }

      // The resource names use underscores (fl_adplaceholder, native_ad_container) while the
      // fields are camel case, so a search for one spelling will not find the other.
      id = R.id.fl_adplaceholder;
      FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.native_ad_container;
      NativeAdLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.unAd;
      RelativeLayout unAd = ViewBindings.findChildViewById(rootView, id);
      if (unAd == null) {
        break missingId;
      }

      // Reached only once all eight lookups have succeeded; the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new ActivityDialogBinding((RelativeLayout) rootView, adLayout1, btnCancel, btnQuit,
          flAdplaceholder, ll, nativeAdContainer, tv1, unAd);
    }
    // For instance, if btnCancel is present but btnQuit is absent, id is R.id.btnQuit and the
    // message names that ID in the form package:id/btnQuit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
