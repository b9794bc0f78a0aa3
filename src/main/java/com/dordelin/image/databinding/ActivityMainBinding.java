/*
 * Binds the activity_main layout: a RelativeLayout root holding two LinearLayouts, a
 * BottomNavigationView and two nested RelativeLayouts, all required. inflate creates the tree and
 * calls bind, which checks the children by ID in that order and either builds the instance or
 * throws, naming the first one missing.
 */
package com.dordelin.image.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordelin.image.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final RelativeLayout rlAMB;

  @NonNull
  public final RelativeLayout unAd;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adLayout,
      @NonNull LinearLayout bannerContainer, @NonNull BottomNavigationView navView,
      @NonNull RelativeLayout rlAMB, @NonNull RelativeLayout unAd) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.bannerContainer = bannerContainer;
    this.navView = navView;
    this.rlAMB = rlAMB;
    this.unAd = unAd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the check below adds the root itself, and a null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup so the error after the block names the first view not
    // found.
    int id;
    missingId: {
      id = R.id.adLayout;
      LinearLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      // The resource names use underscores (banner_container, nav_view) while the fields are camel
      // case.
      id = R.id.banner_container;
      LinearLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.rlAMB;
      RelativeLayout rlAMB = ViewBindings.findChildViewById(rootView, id);
      if (rlAMB == null) {
        break missingId;
      }

      id = R.id.unAd;
      RelativeLayout unAd = ViewBindings.findChildViewById(rootView, id);
      if (unAd == null) {
        break missingId;
      }

      // Reached only when all five lookups have succeeded; the root must be a RelativeLayout or
      // the cast throws.
      return new ActivityMainBinding((RelativeLayout) rootView, adLayout, bannerContainer, navView,
          rlAMB, unAd);
    }
    // Example: if adLayout and banner_container exist but nav_view does not, the message names
    // R.id.nav_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
