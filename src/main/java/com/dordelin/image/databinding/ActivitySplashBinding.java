/*
 * Binds the activity_splash layout: a RelativeLayout root with a FrameLayout and two ImageViews,
 * all required. inflate creates the tree and hands it to bind, which looks the children up by ID
 * in that order and throws with the resource name of the first one missing.
 */
package com.dordelin.image.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordelin.image.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final ImageView ivNative;

  @NonNull
  public final ImageView ivStart;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flAdplaceholder, @NonNull ImageView ivNative,
      @NonNull ImageView ivStart) {
    this.rootView = rootView;
    this.flAdplaceholder = flAdplaceholder;
    this.ivNative = ivNative;
    this.ivStart = ivStart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below, not by the inflater; with attachToParent true the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Holds the ID being checked so the error after the block names the view that was missing.
    int id;
    missingId: {
      id = R.id.fl_adplaceholder;
      FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder == null) {
        break missingId;
      }

      id = R.id.ivNative;
      ImageView ivNative = ViewBindings.findChildViewById(rootView, id);
      if (ivNative == null) {
        break missingId;
      }

      id = R.id.ivStart;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      // Reached only when all three lookups have succeeded; a root that is not a RelativeLayout
      // makes the cast throw.
      return new ActivitySplashBinding((RelativeLayout) rootView, flAdplaceholder, ivNative,
          ivStart);
    }
    // Example: if fl_adplaceholder and ivNative exist but ivStart does not, the message names
    // R.id.ivStart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
