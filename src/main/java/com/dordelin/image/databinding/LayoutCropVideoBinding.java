/*
 * Binds the layout_crop_video layout to typed fields: a RelativeLayout root with a CropImageView,
 * five plain buttons, a toggle group, a process button, a finish button, a scroll row and a
 * toolbar. inflate creates the tree and passes it to bind. bind finds each required view by id in
 * a fixed order and throws, naming the first missing one. Field names drop the underscores of
 * their ids, so btn11 is found under R.id.btn1_1 and btn916 under R.id.btn9_16.
 */
package com.dordelin.image.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.canhub.cropper.CropImageView;
import com.dordelin.image.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

public final class LayoutCropVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up under R.id.btn1_1, so searching the layout for an id named btn11 finds nothing;
   * btn169, btn23, btn45 and btn916 follow the same pattern.
   */
  @NonNull
  public final Button btn11;

  @NonNull
  public final Button btn169;

  @NonNull
  public final Button btn23;

  @NonNull
  public final Button btn45;

  @NonNull
  public final Button btn916;

  @NonNull
  public final ImageButton btnFinish;

  @NonNull
  public final MaterialButton btnProcessCrop;

  /**
   * The cropper library's CropImageView; it must be present in the layout or bind throws.
   */
  @NonNull
  public final CropImageView cropFrame;

  @NonNull
  public final HorizontalScrollView layoutBottom;

  @NonNull
  public final MaterialButtonToggleGroup toggleAspectRatio;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Private so callers must go through bind or inflate.
   */
  private LayoutCropVideoBinding(@NonNull RelativeLayout rootView, @NonNull Button btn11,
      @NonNull Button btn169, @NonNull Button btn23, @NonNull Button btn45,
      @NonNull Button btn916, @NonNull ImageButton btnFinish,
      @NonNull MaterialButton btnProcessCrop, @NonNull CropImageView cropFrame,
      @NonNull HorizontalScrollView layoutBottom, @NonNull MaterialButtonToggleGroup toggleAspectRatio,
      @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.btn11 = btn11;
    this.btn169 = btn169;
    this.btn23 = btn23;
    this.btn45 = btn45;
    this.btn916 = btn916;
    this.btnFinish = btnFinish;
    this.btnProcessCrop = btnProcessCrop;
    this.cropFrame = cropFrame;
    this.layoutBottom = layoutBottom;
    this.toggleAspectRatio = toggleAspectRatio;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCropVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCropVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the layout root as the return value; the parent, when given, only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.layout_crop_video, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCropVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is updated before each lookup so a break leaves the id of the failed view. With cropFrame
    // missing, the five ratio buttons, btnFinish and btnProcessCrop are found first, then the
    // break leaves id at R.id.cropFrame.
    missingId: {
      id = R.id.btn1_1;
      Button btn11 = ViewBindings.findChildViewById(rootView, id);
      if (btn11 == null) {
        break missingId;
      }

      id = R.id.btn16_9;
      Button btn169 = ViewBindings.findChildViewById(rootView, id);
      if (btn169 == null) {
        break missingId;
      }

      id = R.id.btn2_3;
      Button btn23 = ViewBindings.findChildViewById(rootView, id);
      if (btn23 == null) {
        break missingId;
      }

      id = R.id.btn4_5;
      Button btn45 = ViewBindings.findChildViewById(rootView, id);
      if (btn45 == null) {
        break missingId;
      }

      id = R.id.btn9_16;
      Button btn916 = ViewBindings.findChildViewById(rootView, id);
      if (btn916 == null) {
        break missingId;
      }

      id = R.id.btnFinish;
      ImageButton btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.btnProcessCrop;
      MaterialButton btnProcessCrop = ViewBindings.findChildViewById(rootView, id);
      if (btnProcessCrop == null) {
        break missingId;
      }

      id = R.id.cropFrame;
      CropImageView cropFrame = ViewBindings.findChildViewById(rootView, id);
      if (cropFrame == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      HorizontalScrollView layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.toggleAspectRatio;
      MaterialButtonToggleGroup toggleAspectRatio = ViewBindings.findChildViewById(rootView, id);
      if (toggleAspectRatio == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All eleven lookups passed; the root must be a RelativeLayout for this cast.
      return new LayoutCropVideoBinding((RelativeLayout) rootView, btn11, btn169, btn23, btn45,
          btn916, btnFinish, btnProcessCrop, cropFrame, layoutBottom, toggleAspectRatio, toolbar);
    }
    // The resource name of the failed id becomes part of the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
