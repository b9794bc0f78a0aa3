/*
 * Holds typed references to the views of the card_color layout: a RelativeLayout root with two
 * ImageView children, imgColor and imgColorUsed. Both inflate overloads funnel into bind, which
 * resolves each child by id and only then builds the instance through the private constructor, so
 * any instance always has all three references set.
 */
package com.dordelin.image.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordelin.image.R;

public final class CardColorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgColor;

  @NonNull
  public final ImageView imgColorUsed;

  private CardColorBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgColor,
      @NonNull ImageView imgColorUsed) {
    this.rootView = rootView;
    this.imgColor = imgColor;
    this.imgColorUsed = imgColorUsed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can produce layout params for it; attachment is
    // left to the next step, so attachToParent true with a null parent fails there with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.card_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardColorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a miss breaks out with its id.
    int id;
    missingId: {
      ImageView imgColor = ViewBindings.findChildViewById(rootView, id = R.id.imgColor);
      if (imgColor == null) {
        break missingId;
      }

      ImageView imgColorUsed = ViewBindings.findChildViewById(rootView, id = R.id.imgColorUsed);
      if (imgColorUsed == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new CardColorBinding((RelativeLayout) rootView, imgColor, imgColorUsed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
