/*
 * Binds the card_filter layout: a MaterialCardView root holding imgFilterUsed, thumbnail and
 * txtFilterName. Either inflate overload inflates without attaching, optionally adds the view to
 * the parent, then hands it to bind, which looks up the three children in a fixed order before
 * calling the private constructor.
 */
package com.dordelin.image.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordelin.image.R;
import com.google.android.material.card.MaterialCardView;

public final class CardFilterBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imgFilterUsed;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView txtFilterName;

  private CardFilterBinding(@NonNull MaterialCardView rootView, @NonNull ImageView imgFilterUsed,
      @NonNull ImageView thumbnail, @NonNull TextView txtFilterName) {
    this.rootView = rootView;
    this.imgFilterUsed = imgFilterUsed;
    this.thumbnail = thumbnail;
    this.txtFilterName = txtFilterName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root from the parent's layout params
    // without adding it; the addView below does that, and needs a non-null parent.
    View root = inflater.inflate(R.layout.card_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardFilterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a miss breaks out with its id.
    int id;
    // Lookups run in the order imgFilterUsed, thumbnail, txtFilterName; if thumbnail and
    // txtFilterName are both absent, id still holds R.id.thumbnail at the break, so the message
    // names thumbnail.
    missingId: {
      ImageView imgFilterUsed = ViewBindings.findChildViewById(rootView, id = R.id.imgFilterUsed);
      if (imgFilterUsed == null) {
        break missingId;
      }

      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id = R.id.thumbnail);
      if (thumbnail == null) {
        break missingId;
      }

      TextView txtFilterName = ViewBindings.findChildViewById(rootView, id = R.id.txtFilterName);
      if (txtFilterName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException only after all three children were found, if the
      // root is not a MaterialCardView.
      return new CardFilterBinding((MaterialCardView) rootView, imgFilterUsed, thumbnail,
          txtFilterName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
