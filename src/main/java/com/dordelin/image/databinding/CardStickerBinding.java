/*
 * Binds card_sticker, whose root is a SquareImageView from this app's utils package; bind casts
 * that root and stores it as both rootView and imgSticker, so no child lookup is needed. The
 * inflate overloads go through bind the same way as the other bindings.
 */
package com.dordelin.image.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dordelin.image.R;
import com.dordelin.image.utils.SquareImageView;

public final class CardStickerBinding implements ViewBinding {
  @NonNull
  private final SquareImageView rootView;

  @NonNull
  public final SquareImageView imgSticker;

  private CardStickerBinding(@NonNull SquareImageView rootView,
      @NonNull SquareImageView imgSticker) {
    this.rootView = rootView;
    this.imgSticker = imgSticker;
  }

  @Override
  @NonNull
  public SquareImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardStickerBinding bind(@NonNull View rootView) {
    // A null root would otherwise pass the casts and end up stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the layout root is not a SquareImageView.
    SquareImageView imgSticker = (SquareImageView) rootView;

    return new CardStickerBinding((SquareImageView) rootView, imgSticker);
  }
}
