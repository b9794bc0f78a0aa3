/*
 * Binds card_video: a ConstraintLayout root, also exposed as card, with the children play,
 * thumbnail and txtDuration. bind casts the root first, then looks the three children up in order,
 * and calls the private constructor only when every lookup succeeds; otherwise it throws with the
 * first missing id.
 */
package com.dordelin.image.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordelin.image.R;

public final class CardVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final ImageButton play;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView txtDuration;

  private CardVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout card,
      @NonNull ImageButton play, @NonNull ImageView thumbnail, @NonNull TextView txtDuration) {
    this.rootView = rootView;
    this.card = card;
    this.play = play;
    this.thumbnail = thumbnail;
    this.txtDuration = txtDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; with attachToParent true the parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.card_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardVideoBinding bind(@NonNull View rootView) {
    // The root view itself is the card.
    ConstraintLayout card = (ConstraintLayout) rootView;

    // Because card is cast before this block, a root of another type throws ClassCastException
    // even when all children are present, and no child is searched.
    int id;
    missingId: {
      // The result is cast to ImageButton on assignment; a view with this id of another type
      // throws ClassCastException instead of the missing-view error.
      ImageButton play = ViewBindings.findChildViewById(rootView, id = R.id.play);
      if (play == null) {
        break missingId;
      }

      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id = R.id.thumbnail);
      if (thumbnail == null) {
        break missingId;
      }

      TextView txtDuration = ViewBindings.findChildViewById(rootView, id = R.id.txtDuration);
      if (txtDuration == null) {
        break missingId;
      }

      return new CardVideoBinding((ConstraintLayout) rootView, card, play, thumbnail, txtDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
