/*
 * Gives the trim panel typed access to its finish and process buttons, the range selector, the
 * frame timeline and the three time labels under a RelativeLayout root. The root reaches bind from
 * inflate or from an enclosing binding. bind resolves the seven views in a fixed order and throws
 * on the first one absent. ActivityVideoEditBinding calls bind on its included layoutTrimVideo
 * view, so a missing trim child fails the whole edit screen's binding.
 */
package com.dordelin.image.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordelin.image.R;
import com.dordelin.image.ui.edit.video.RangeView;
import com.dordelin.image.ui.edit.video.TimelineView;
import com.google.android.material.button.MaterialButton;

/**
 * Binds R.layout.layout_trim_video: the range bar over the strip of frames, the start, end and
 * length labels, and the Process button.
 */
public final class LayoutTrimVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnFinish;

  @NonNull
  public final MaterialButton btnProcessTrim;

  /**
   * The lookup result is cast to RangeView on assignment. A different view class under R.id.range
   * therefore throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final RangeView range;

  @NonNull
  public final TimelineView timeline;

  @NonNull
  public final TextView txtEndTime;

  @NonNull
  public final TextView txtStartTime;

  @NonNull
  public final TextView txtTrimDuration;

  private LayoutTrimVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnFinish,
      @NonNull MaterialButton btnProcessTrim, @NonNull RangeView range,
      @NonNull TimelineView timeline, @NonNull TextView txtEndTime, @NonNull TextView txtStartTime,
      @NonNull TextView txtTrimDuration) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.btnProcessTrim = btnProcessTrim;
    this.range = range;
    this.timeline = timeline;
    this.txtEndTime = txtEndTime;
    this.txtStartTime = txtStartTime;
    this.txtTrimDuration = txtTrimDuration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrimVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrimVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching during inflate would return parent instead of the panel root. The root is
    // therefore added to parent afterwards when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_trim_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrimVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before every lookup. For example, with btnFinish and btnProcessTrim
      // present but range absent, the break leaves id as R.id.range, and timeline and the labels
      // are never searched.
      id = R.id.btnFinish;
      ImageButton btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.btnProcessTrim;
      MaterialButton btnProcessTrim = ViewBindings.findChildViewById(rootView, id);
      if (btnProcessTrim == null) {
        break missingId;
      }

      id = R.id.range;
      RangeView range = ViewBindings.findChildViewById(rootView, id);
      if (range == null) {
        break missingId;
      }

      id = R.id.timeline;
      TimelineView timeline = ViewBindings.findChildViewById(rootView, id);
      if (timeline == null) {
        break missingId;
      }

      id = R.id.txtEndTime;
      TextView txtEndTime = ViewBindings.findChildViewById(rootView, id);
      if (txtEndTime == null) {
        break missingId;
      }

      id = R.id.txtStartTime;
      TextView txtStartTime = ViewBindings.findChildViewById(rootView, id);
      if (txtStartTime == null) {
        break missingId;
      }

      id = R.id.txtTrimDuration;
      // This is the last lookup, so the error names txtTrimDuration only when all six earlier
      // views were found.
      TextView txtTrimDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtTrimDuration == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, including when it is the included view passed from
      // ActivityVideoEditBinding.
      return new LayoutTrimVideoBinding((RelativeLayout) rootView, btnFinish, btnProcessTrim, range,
          timeline, txtEndTime, txtStartTime, txtTrimDuration);
    }
    // The resource name of the first missing id, used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
