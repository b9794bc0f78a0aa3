/*
 * Binds card_gallery_pager: a FrameLayout root with six required children covering a thumbnail,
 * play buttons, a volume button, a video controls container and a FrameLayout named mediaPlayer.
 * Inflation always ends in bind, which resolves the six ids in declaration order and fails on the
 * first absent one, so a returned instance never holds a null view. getRoot hands back the same
 * FrameLayout that bind received.
 */
package com.dordelin.image.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordelin.image.R;

public final class CardGalleryPagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final TextView btnPlayVideo;

  @NonNull
  public final ImageButton btnVolume;

  @NonNull
  public final RelativeLayout layoutControlsVideo;

  @NonNull
  public final FrameLayout mediaPlayer;

  @NonNull
  public final ImageView thumbnail;

  private CardGalleryPagerBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnPlay,
      @NonNull TextView btnPlayVideo, @NonNull ImageButton btnVolume,
      @NonNull RelativeLayout layoutControlsVideo, @NonNull FrameLayout mediaPlayer,
      @NonNull ImageView thumbnail) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.btnPlayVideo = btnPlayVideo;
    this.btnVolume = btnVolume;
    this.layoutControlsVideo = layoutControlsVideo;
    this.mediaPlayer = mediaPlayer;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardGalleryPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardGalleryPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached; attachment happens only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.card_gallery_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardGalleryPagerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a miss breaks out with its id.
    int id;
    // id is reassigned before each lookup, so at the break it names the child that was not found;
    // children checked after that one are never searched.
    missingId: {
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id = R.id.btnPlay);
      if (btnPlay == null) {
        break missingId;
      }

      // btnPlayVideo is typed as TextView while btnPlay is an ImageView; whatever view carries
      // this id is cast on assignment, so a type mismatch in the layout shows up as
      // ClassCastException here rather than as the missing-view error.
      TextView btnPlayVideo = ViewBindings.findChildViewById(rootView, id = R.id.btnPlayVideo);
      if (btnPlayVideo == null) {
        break missingId;
      }

      ImageButton btnVolume = ViewBindings.findChildViewById(rootView, id = R.id.btnVolume);
      if (btnVolume == null) {
        break missingId;
      }

      RelativeLayout layoutControlsVideo = ViewBindings.findChildViewById(rootView,
          id = R.id.layoutControlsVideo);
      if (layoutControlsVideo == null) {
        break missingId;
      }

      FrameLayout mediaPlayer = ViewBindings.findChildViewById(rootView, id = R.id.mediaPlayer);
      if (mediaPlayer == null) {
        break missingId;
      }

      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id = R.id.thumbnail);
      if (thumbnail == null) {
        break missingId;
      }

      // The root must be a FrameLayout; this cast is the last check before construction.
      return new CardGalleryPagerBinding((FrameLayout) rootView, btnPlay, btnPlayVideo, btnVolume,
          layoutControlsVideo, mediaPlayer, thumbnail);
    }
    // getResourceName gives "package:type/entry", e.g. "com.dordelin.image:id/btnVolume" when
    // btnVolume is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
