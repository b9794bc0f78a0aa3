/*
 * Binds the activity_gallery_pager layout: a RelativeLayout root, two animation views, six image
 * buttons and a RecyclerView, all required. inflate builds the tree and defers to bind, which
 * looks up the descendants by ID in a fixed order and throws with the resource name of the first
 * one that is absent. The parent field is not looked up at all: it is the root itself, so parent
 * and getRoot return the same object.
 */
package com.dordelin.image.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dordelin.image.R;

public final class ActivityGalleryPagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animFinish;

  @NonNull
  public final LottieAnimationView animLoading;

  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final ImageButton btnEdit;

  @NonNull
  public final ImageButton btnFavorite;

  @NonNull
  public final ImageButton btnFinish;

  @NonNull
  public final ImageButton btnMenu;

  @NonNull
  public final ImageButton btnShare;

  /**
   * The same object as rootView, so a change made through either one affects the same view.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityGalleryPagerBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animFinish, @NonNull LottieAnimationView animLoading,
      @NonNull ImageButton btnDelete, @NonNull ImageButton btnEdit,
      @NonNull ImageButton btnFavorite, @NonNull ImageButton btnFinish,
      @NonNull ImageButton btnMenu, @NonNull ImageButton btnShare, @NonNull RelativeLayout parent,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.animFinish = animFinish;
    this.animLoading = animLoading;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.btnFavorite = btnFavorite;
    this.btnFinish = btnFinish;
    this.btnMenu = btnMenu;
    this.btnShare = btnShare;
    this.parent = parent;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalleryPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalleryPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the optional addView below does it, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_gallery_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalleryPagerBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the error after the block can name the missing view.
    int id;
    missingId: {
      id = R.id.animFinish;
      LottieAnimationView animFinish = ViewBindings.findChildViewById(rootView, id);
      if (animFinish == null) {
        break missingId;
      }

      id = R.id.animLoading;
      LottieAnimationView animLoading = ViewBindings.findChildViewById(rootView, id);
      if (animLoading == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      ImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      ImageButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnFavorite;
      ImageButton btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.btnFinish;
      ImageButton btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.btnMenu;
      ImageButton btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.btnShare;
      ImageButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      // No lookup and no change to id: the root also serves as the parent view. If the root is not
      // a RelativeLayout, this cast throws ClassCastException before recyclerView is checked.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null.
      return new ActivityGalleryPagerBinding((RelativeLayout) rootView, animFinish, animLoading,
          btnDelete, btnEdit, btnFavorite, btnFinish, btnMenu, btnShare, parent, recyclerView);
    }
    // Example: if every button is present but recyclerView is not, id was last set to
    // R.id.recyclerView, so the message names that ID in the form package:id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
