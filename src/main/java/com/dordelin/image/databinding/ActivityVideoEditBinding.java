/*
 * Gives the video edit screen typed access to every control it needs, resolved once from the
 * inflated activity_video_edit tree. inflate builds the tree and hands its root to bind. bind
 * looks up each required view in a fixed order and, at the first one that is absent, throws with
 * that view's resource name. The trim, crop and processing panels are included layouts: their
 * roots are found by their include ids and passed to their own binding classes. A successful bind
 * yields an object whose fields are all final and non-null.
 */
package com.dordelin.image.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordelin.image.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of the video edit screen: the player, the top bar (undo, redo, reset,
 * save), the row of edit tools and the trim, crop and processing panels, each included layout
 * held as its own binding.
 */
public final class ActivityVideoEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnCrop;

  @NonNull
  public final MaterialButton btnFastMotion;

  @NonNull
  public final MaterialButton btnFlipHorizontal;

  @NonNull
  public final MaterialButton btnFlipVertical;

  @NonNull
  public final ImageButton btnRedo;

  @NonNull
  public final ImageButton btnReset;

  @NonNull
  public final MaterialButton btnReverse;

  @NonNull
  public final MaterialButton btnRotate;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final MaterialButton btnSilent;

  @NonNull
  public final MaterialButton btnSlowMotion;

  @NonNull
  public final MaterialButton btnStopMotion;

  @NonNull
  public final MaterialButton btnText;

  @NonNull
  public final MaterialButton btnTrim;

  @NonNull
  public final ImageButton btnUndo;

  @NonNull
  public final HorizontalScrollView layoutBottom;

  /**
   * Built by LayoutCropVideoBinding.bind from the view found under R.id.layoutCropVideo. The
   * panel's inner views are reached through this object, not through fields of this class.
   */
  @NonNull
  public final LayoutCropVideoBinding layoutCropVideo;

  /**
   * Built from the view under R.id.layoutProcessing; LayoutProcessingBinding keeps only that root,
   * so it gives access to the panel as a whole.
   */
  @NonNull
  public final LayoutProcessingBinding layoutProcessing;

  @NonNull
  public final RelativeLayout layoutTop;

  /**
   * Built from the view under R.id.layoutTrimVideo by LayoutTrimVideoBinding.bind, which requires
   * the range, timeline, time labels and both buttons of the trim panel.
   */
  @NonNull
  public final LayoutTrimVideoBinding layoutTrimVideo;

  @NonNull
  public final PlayerView playerView;

  /**
   * Private so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ActivityVideoEditBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnCrop, @NonNull MaterialButton btnFastMotion,
      @NonNull MaterialButton btnFlipHorizontal, @NonNull MaterialButton btnFlipVertical,
      @NonNull ImageButton btnRedo, @NonNull ImageButton btnReset,
      @NonNull MaterialButton btnReverse, @NonNull MaterialButton btnRotate,
      @NonNull MaterialButton btnSave, @NonNull MaterialButton btnSilent,
      @NonNull MaterialButton btnSlowMotion, @NonNull MaterialButton btnStopMotion,
      @NonNull MaterialButton btnText, @NonNull MaterialButton btnTrim,
      @NonNull ImageButton btnUndo, @NonNull HorizontalScrollView layoutBottom,
      @NonNull LayoutCropVideoBinding layoutCropVideo,
      @NonNull LayoutProcessingBinding layoutProcessing, @NonNull RelativeLayout layoutTop,
      @NonNull LayoutTrimVideoBinding layoutTrimVideo, @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.btnCrop = btnCrop;
    this.btnFastMotion = btnFastMotion;
    this.btnFlipHorizontal = btnFlipHorizontal;
    this.btnFlipVertical = btnFlipVertical;
    this.btnRedo = btnRedo;
    this.btnReset = btnReset;
    this.btnReverse = btnReverse;
    this.btnRotate = btnRotate;
    this.btnSave = btnSave;
    this.btnSilent = btnSilent;
    this.btnSlowMotion = btnSlowMotion;
    this.btnStopMotion = btnStopMotion;
    this.btnText = btnText;
    this.btnTrim = btnTrim;
    this.btnUndo = btnUndo;
    this.layoutBottom = layoutBottom;
    this.layoutCropVideo = layoutCropVideo;
    this.layoutProcessing = layoutProcessing;
    this.layoutTop = layoutTop;
    this.layoutTrimVideo = layoutTrimVideo;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because inflating with true returns parent rather than the layout
    // root. Passing parent still lets the root take its layout params from it.
    View root = inflater.inflate(R.layout.activity_video_edit, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is updated before every lookup so that, after a break, it names the view that was
      // missing. For example, if btnCrop and btnFastMotion are found but btnFlipHorizontal is not,
      // the error names R.id.btnFlipHorizontal and no later view is looked up.
      id = R.id.btnCrop;
      MaterialButton btnCrop = ViewBindings.findChildViewById(rootView, id);
      if (btnCrop == null) {
        break missingId;
      }

      id = R.id.btnFastMotion;
      MaterialButton btnFastMotion = ViewBindings.findChildViewById(rootView, id);
      if (btnFastMotion == null) {
        break missingId;
      }

      id = R.id.btnFlipHorizontal;
      MaterialButton btnFlipHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (btnFlipHorizontal == null) {
        break missingId;
      }

      id = R.id.btnFlipVertical;
      MaterialButton btnFlipVertical = ViewBindings.findChildViewById(rootView, id);
      if (btnFlipVertical == null) {
        break missingId;
      }

      id = R.id.btnRedo;
      ImageButton btnRedo = ViewBindings.findChildViewById(rootView, id);
      if (btnRedo == null) {
        break missingId;
      }

      id = R.id.btnReset;
      ImageButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btnReverse;
      MaterialButton btnReverse = ViewBindings.findChildViewById(rootView, id);
      if (btnReverse == null) {
        break missingId;
      }

      id = R.id.btnRotate;
      MaterialButton btnRotate = ViewBindings.findChildViewById(rootView, id);
      if (btnRotate == null) {
        break missingId;
      }

      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnSilent;
      MaterialButton btnSilent = ViewBindings.findChildViewById(rootView, id);
      if (btnSilent == null) {
        break missingId;
      }

      id = R.id.btnSlowMotion;
      MaterialButton btnSlowMotion = ViewBindings.findChildViewById(rootView, id);
      if (btnSlowMotion == null) {
        break missingId;
      }

      id = R.id.btnStopMotion;
      MaterialButton btnStopMotion = ViewBindings.findChildViewById(rootView, id);
      if (btnStopMotion == null) {
        break missingId;
      }

      id = R.id.btnText;
      MaterialButton btnText = ViewBindings.findChildViewById(rootView, id);
      if (btnText == null) {
        break missingId;
      }

      id = R.id.btnTrim;
      MaterialButton btnTrim = ViewBindings.findChildViewById(rootView, id);
      if (btnTrim == null) {
        break missingId;
      }

      id = R.id.btnUndo;
      ImageButton btnUndo = ViewBindings.findChildViewById(rootView, id);
      if (btnUndo == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      HorizontalScrollView layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutCropVideo;
      // The include is fetched as a plain View because only the nested binding works with its
      // inner views.
      View layoutCropVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutCropVideo == null) {
        break missingId;
      }
      // The nested bind runs at this point in the order. Any check it makes on the crop panel's
      // children therefore happens before layoutProcessing, layoutTop, layoutTrimVideo and
      // playerView are looked up.
      LayoutCropVideoBinding binding_layoutCropVideo = LayoutCropVideoBinding.bind(layoutCropVideo);

      id = R.id.layoutProcessing;
      View layoutProcessing = ViewBindings.findChildViewById(rootView, id);
      if (layoutProcessing == null) {
        break missingId;
      }
      LayoutProcessingBinding binding_layoutProcessing =
          LayoutProcessingBinding.bind(layoutProcessing);

      id = R.id.layoutTop;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.layoutTrimVideo;
      View layoutTrimVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTrimVideo == null) {
        break missingId;
      }
      // LayoutTrimVideoBinding.bind throws for a missing child of the trim panel with that child's
      // id. The error may therefore name an inner view such as R.id.range rather than
      // R.id.layoutTrimVideo, and playerView is then never looked up.
      LayoutTrimVideoBinding binding_layoutTrimVideo = LayoutTrimVideoBinding.bind(layoutTrimVideo);

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. The cast requires the root passed to
      // bind to be a RelativeLayout; otherwise a ClassCastException is thrown instead of the
      // missing-view error.
      return new ActivityVideoEditBinding((RelativeLayout) rootView, btnCrop, btnFastMotion,
          btnFlipHorizontal, btnFlipVertical, btnRedo, btnReset, btnReverse, btnRotate, btnSave,
          btnSilent, btnSlowMotion, btnStopMotion, btnText, btnTrim, btnUndo, layoutBottom,
          binding_layoutCropVideo, binding_layoutProcessing, layoutTop, binding_layoutTrimVideo,
          playerView);
    }
    // getResourceName turns the numeric id held in id into its resource name, so the message
    // identifies the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a missing required view fail at bind time rather than later as access to
    // a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
