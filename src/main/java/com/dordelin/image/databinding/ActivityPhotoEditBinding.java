/*
 * Binds the activity_photo_edit layout, whose root is a CoordinatorLayout rather than a
 * RelativeLayout. inflate builds the tree and passes it to bind. bind looks up eight required
 * descendants by ID in a fixed order: two animation views, undo, redo and save buttons, a top
 * button bar, the bottom sheet and a photo editor view. The bottom sheet is stored as a
 * LayoutFiltersBinding built from that view, not as a raw view. The first absent descendant ends
 * the lookups with an exception carrying its resource name.
 */
package com.dordelin.image.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dordelin.image.R;
import com.google.android.material.button.MaterialButton;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

public final class ActivityPhotoEditBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LottieAnimationView animDoneWallpaper;

  @NonNull
  public final LottieAnimationView animSettingWallpaper;

  /**
   * Wraps the view found at R.id.bottomSheet; code reaches the sheet's contents through this
   * binding.
   */
  @NonNull
  public final LayoutFiltersBinding bottomSheet;

  @NonNull
  public final ImageButton btnRedo;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final ImageButton btnUndo;

  @NonNull
  public final RelativeLayout layoutButtonsTop;

  @NonNull
  public final PhotoEditorView photoEditorView;

  private ActivityPhotoEditBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LottieAnimationView animDoneWallpaper,
      @NonNull LottieAnimationView animSettingWallpaper, @NonNull LayoutFiltersBinding bottomSheet,
      @NonNull ImageButton btnRedo, @NonNull MaterialButton btnSave, @NonNull ImageButton btnUndo,
      @NonNull RelativeLayout layoutButtonsTop, @NonNull PhotoEditorView photoEditorView) {
    this.rootView = rootView;
    this.animDoneWallpaper = animDoneWallpaper;
    this.animSettingWallpaper = animSettingWallpaper;
    this.bottomSheet = bottomSheet;
    this.btnRedo = btnRedo;
    this.btnSave = btnSave;
    this.btnUndo = btnUndo;
    this.layoutButtonsTop = layoutButtonsTop;
    this.photoEditorView = photoEditorView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the step below adds the root itself, and with
    // attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_photo_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoEditBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after an early break it names the first missing
    // view.
    int id;
    missingId: {
      id = R.id.animDoneWallpaper;
      LottieAnimationView animDoneWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (animDoneWallpaper == null) {
        break missingId;
      }

      id = R.id.animSettingWallpaper;
      LottieAnimationView animSettingWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (animSettingWallpaper == null) {
        break missingId;
      }

      id = R.id.bottomSheet;
      // Found as a plain View because it goes to LayoutFiltersBinding.bind next instead of being
      // stored directly.
      View bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }
      LayoutFiltersBinding binding_bottomSheet = LayoutFiltersBinding.bind(bottomSheet);

      id = R.id.btnRedo;
      ImageButton btnRedo = ViewBindings.findChildViewById(rootView, id);
      if (btnRedo == null) {
        break missingId;
      }

      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnUndo;
      ImageButton btnUndo = ViewBindings.findChildViewById(rootView, id);
      if (btnUndo == null) {
        break missingId;
      }

      id = R.id.layoutButtonsTop;
      RelativeLayout layoutButtonsTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonsTop == null) {
        break missingId;
      }

      id = R.id.photoEditorView;
      PhotoEditorView photoEditorView = ViewBindings.findChildViewById(rootView, id);
      if (photoEditorView == null) {
        break missingId;
      }

      // Reached only when all eight lookups have succeeded; the cast requires a CoordinatorLayout
      // root and throws ClassCastException for any other type.
      return new ActivityPhotoEditBinding((CoordinatorLayout) rootView, animDoneWallpaper,
          animSettingWallpaper, binding_bottomSheet, btnRedo, btnSave, btnUndo, layoutButtonsTop,
          photoEditorView);
    }
    // Example: if both animations and the bottom sheet are found but btnRedo is not, id holds
    // R.id.btnRedo and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
