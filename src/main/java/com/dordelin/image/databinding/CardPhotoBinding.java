/*
 * Binds card_photo, a ConstraintLayout root with one required ImageView child, thumbnail. The root
 * is exposed twice, as getRoot() and as the card field, and bind builds the instance only once
 * thumbnail is found under it.
 */
package com.dordelin.image.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordelin.image.R;

public final class CardPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, so anything done through card affects the view returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final ImageView thumbnail;

  private CardPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout card,
      @NonNull ImageView thumbnail) {
    this.rootView = rootView;
    this.card = card;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false so that a parent, if given, only supplies
    // layout params; adding it is done just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.card_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardPhotoBinding bind(@NonNull View rootView) {
    // The root view itself is the card.
    ConstraintLayout card = (ConstraintLayout) rootView;

    // Since card was cast first, a root that is not a ConstraintLayout fails with
    // ClassCastException before thumbnail is searched; with a single child, id can only hold
    // R.id.thumbnail at the throw.
    int id;
    missingId: {
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id = R.id.thumbnail);
      if (thumbnail == null) {
        break missingId;
      }

      return new CardPhotoBinding((ConstraintLayout) rootView, card, thumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
