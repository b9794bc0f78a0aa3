/*
 * Wraps the card_emoji layout, whose root is itself a TextView, so no child lookup is done: bind
 * casts the root and exposes the same object both as getRoot() and as txtEmoji. Inflation goes
 * through bind as in the other bindings.
 */
package com.dordelin.image.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dordelin.image.R;

public final class CardEmojiBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txtEmoji;

  private CardEmojiBinding(@NonNull TextView rootView, @NonNull TextView txtEmoji) {
    this.rootView = rootView;
    this.txtEmoji = txtEmoji;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardEmojiBinding bind(@NonNull View rootView) {
    // Casting null would not fail, so this check is what keeps a null root from being stored in
    // the fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the layout root is not a TextView.
    TextView txtEmoji = (TextView) rootView;

    return new CardEmojiBinding((TextView) rootView, txtEmoji);
  }
}
