/*
 * Gives an album card typed access to its thumbnail grid and its name and item-count labels. bind
 * first finds the included thumbnail view and wraps it in LayoutImgAlbumGridBinding. It then looks
 * up the two labels, throwing on the first missing view, so a built card has every field set.
 */
package com.dordelin.image.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordelin.image.R;

/**
 * Binds R.layout.card_album. thumbnail is the included layout_img_album_grid, held as its own
 * binding.
 */
public final class CardAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Its images are reached as thumbnail.layout1 through thumbnail.layout4 and thumbnail.play. Its
   * root is the view found under R.id.thumbnail.
   */
  @NonNull
  public final LayoutImgAlbumGridBinding thumbnail;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNrItems;

  private CardAlbumBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutImgAlbumGridBinding thumbnail, @NonNull TextView txtName,
      @NonNull TextView txtNrItems) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
    this.txtName = txtName;
    this.txtNrItems = txtNrItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardAlbumBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.thumbnail;
      View thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }
      // The nested bind checks the grid's five image views before the labels are looked up. A
      // missing grid image is therefore reported with its own id, such as R.id.layout3, not
      // R.id.thumbnail. The thumbnail view must also be a ConstraintLayout for that binding's cast
      // to succeed.
      LayoutImgAlbumGridBinding binding_thumbnail = LayoutImgAlbumGridBinding.bind(thumbnail);

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtNrItems;
      TextView txtNrItems = ViewBindings.findChildViewById(rootView, id);
      if (txtNrItems == null) {
        break missingId;
      }

      // Reached only when the grid and both labels were found; the card root must be a
      // LinearLayout for this cast.
      return new CardAlbumBinding((LinearLayout) rootView, binding_thumbnail, txtName, txtNrItems);
    }
    // id holds the id assigned just before the failed lookup, so the message names the view that
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
