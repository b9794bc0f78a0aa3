/*
 * Gives typed, non-null references to a RelativeLayout root and twelve children of the
 * activity_details_media layout. inflate builds the view tree and hands it to bind. bind looks up
 * each required child by ID in a fixed order and only then calls the private constructor, so an
 * instance always holds a complete set. The separator child is not kept as a raw view: it is
 * wrapped by SeparatorBinding.bind and exposed as that binding. A missing child stops the lookups
 * and becomes an exception naming that child's resource ID.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordelin.image.R;

public final class ActivityDetailsMediaBinding implements ViewBinding {
  /**
   * The layout's outermost view, which getRoot returns; bind gets it by casting the view it is
   * given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnFinish;

  /**
   * A binding, not a view: it wraps the view found at R.id.separatorDuration.
   */
  @NonNull
  public final SeparatorBinding separatorDuration;

  @NonNull
  public final ImageFilterView thumbnail;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final TextView txtDurationTitle;

  @NonNull
  public final TextView txtFolder;

  @NonNull
  public final TextView txtMimeType;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtResolution;

  @NonNull
  public final TextView txtSize;

  /**
   * Private, so an instance can only come from bind, after every lookup has succeeded.
   */
  private ActivityDetailsMediaBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnFinish,
      @NonNull SeparatorBinding separatorDuration, @NonNull ImageFilterView thumbnail,
      @NonNull RelativeLayout toolbar, @NonNull TextView txtDate, @NonNull TextView txtDuration,
      @NonNull TextView txtDurationTitle, @NonNull TextView txtFolder,
      @NonNull TextView txtMimeType, @NonNull TextView txtName, @NonNull TextView txtResolution,
      @NonNull TextView txtSize) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.separatorDuration = separatorDuration;
    this.thumbnail = thumbnail;
    this.toolbar = toolbar;
    this.txtDate = txtDate;
    this.txtDuration = txtDuration;
    this.txtDurationTitle = txtDurationTitle;
    this.txtFolder = txtFolder;
    this.txtMimeType = txtMimeType;
    this.txtName = txtName;
    this.txtResolution = txtResolution;
    this.txtSize = txtSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityDetailsMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params;
    // attaching is done just below instead.
    View root = inflater.inflate(R.layout.activity_details_media, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsMediaBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; when the block is left early it still names the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.btnFinish;
      ImageButton btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      // Found as a plain View because it is wrapped in its own binding next, and the instance
      // stores that binding rather than this view.
      id = R.id.separatorDuration;
      View separatorDuration = ViewBindings.findChildViewById(rootView, id);
      if (separatorDuration == null) {
        break missingId;
      }
      SeparatorBinding binding_separatorDuration = SeparatorBinding.bind(separatorDuration);

      id = R.id.thumbnail;
      ImageFilterView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDuration;
      TextView txtDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      id = R.id.txtDurationTitle;
      TextView txtDurationTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDurationTitle == null) {
        break missingId;
      }

      id = R.id.txtFolder;
      TextView txtFolder = ViewBindings.findChildViewById(rootView, id);
      if (txtFolder == null) {
        break missingId;
      }

      id = R.id.txtMimeType;
      TextView txtMimeType = ViewBindings.findChildViewById(rootView, id);
      if (txtMimeType == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtResolution;
      TextView txtResolution = ViewBindings.findChildViewById(rootView, id);
      if (txtResolution == null) {
        break missingId;
      }

      id = R.id.txtSize;
      TextView txtSize = ViewBindings.findChildViewById(rootView, id);
      if (txtSize == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. The cast requires the root to be a
      // RelativeLayout; any other root type throws ClassCastException.
      return new ActivityDetailsMediaBinding((RelativeLayout) rootView, btnFinish,
          binding_separatorDuration, thumbnail, toolbar, txtDate, txtDuration, txtDurationTitle,
          txtFolder, txtMimeType, txtName, txtResolution, txtSize);
    }
    // Example: if btnFinish, separatorDuration, thumbnail and toolbar are found but txtDate is
    // not, id still holds R.id.txtDate, so the message ends with a name of the form
    // package:id/txtDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
