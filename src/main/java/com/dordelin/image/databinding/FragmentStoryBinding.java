/*
 * Binds the fragment_story layout to typed fields: an image view, a PlayerView, a ProgressBar, a
 * StoriesProgressView, an overlay, a text view and two views typed only as View. bind looks up
 * each required child in a fixed order. It then either builds the object or throws, naming the
 * first absent id. Both inflate methods end in bind, so every instance has all eight views set.
 */
package com.dordelin.image.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordelin.image.R;
import com.dordelin.image.ui.custom.stories.StoriesProgressView;
import com.google.android.exoplayer2.ui.PlayerView;

public final class FragmentStoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as View, so the layout may use any kind of view for this id; the same holds for
   * btnPreviousStory.
   */
  @NonNull
  public final View btnNextStory;

  @NonNull
  public final View btnPreviousStory;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final StoriesProgressView storiesProgressView;

  @NonNull
  public final RelativeLayout storyOverlay;

  @NonNull
  public final TextView txtYearName;

  /**
   * Private; instances are built only by bind after all eight lookups succeed.
   */
  private FragmentStoryBinding(@NonNull RelativeLayout rootView, @NonNull View btnNextStory,
      @NonNull View btnPreviousStory, @NonNull AppCompatImageView image,
      @NonNull PlayerView playerView, @NonNull ProgressBar progressBar,
      @NonNull StoriesProgressView storiesProgressView, @NonNull RelativeLayout storyOverlay,
      @NonNull TextView txtYearName) {
    this.rootView = rootView;
    this.btnNextStory = btnNextStory;
    this.btnPreviousStory = btnPreviousStory;
    this.image = image;
    this.playerView = playerView;
    this.progressBar = progressBar;
    this.storiesProgressView = storiesProgressView;
    this.storyOverlay = storyOverlay;
    this.txtYearName = txtYearName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the layout root; attaching is left to the
    // branch below.
    View root = inflater.inflate(R.layout.fragment_story, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order of the checks decides which id is reported: if image and txtYearName are both
    // absent, the image check runs first, breaks, and leaves id equal to R.id.image.
    missingId: {
      id = R.id.btnNextStory;
      View btnNextStory = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStory == null) {
        break missingId;
      }

      id = R.id.btnPreviousStory;
      View btnPreviousStory = ViewBindings.findChildViewById(rootView, id);
      if (btnPreviousStory == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.storiesProgressView;
      StoriesProgressView storiesProgressView = ViewBindings.findChildViewById(rootView, id);
      if (storiesProgressView == null) {
        break missingId;
      }

      id = R.id.storyOverlay;
      RelativeLayout storyOverlay = ViewBindings.findChildViewById(rootView, id);
      if (storyOverlay == null) {
        break missingId;
      }

      id = R.id.txtYearName;
      TextView txtYearName = ViewBindings.findChildViewById(rootView, id);
      if (txtYearName == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; getRoot later returns that same object.
      return new FragmentStoryBinding((RelativeLayout) rootView, btnNextStory, btnPreviousStory,
          image, playerView, progressBar, storiesProgressView, storyOverlay, txtYearName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // No partial object is returned; a missing view always ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
