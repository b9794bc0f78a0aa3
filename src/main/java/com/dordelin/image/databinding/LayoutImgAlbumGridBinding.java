/*
 * Gives a two by two grid of thumbnails and its play icon typed fields under a ConstraintLayout
 * root. It can be inflated on its own or bound to an already inflated include, as CardAlbumBinding
 * does. bind resolves layout1 to layout4 and then play, throwing on the first one missing.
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

/**
 * Binds R.layout.layout_img_album_grid: four square thumbnails, two by two, and a play icon
 * (gone by default) over the first one.
 */
public final class LayoutImgAlbumGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Never null after bind, even when there are fewer than four items to show. Callers must handle
   * unused cells through the view's content or visibility, not through a null check.
   */
  @NonNull
  public final ImageView layout1;

  @NonNull
  public final ImageView layout2;

  @NonNull
  public final ImageView layout3;

  @NonNull
  public final ImageView layout4;

  /**
   * A hidden view still counts as present, because the lookup matches by id regardless of
   * visibility. play must therefore exist in the layout even while it is gone.
   */
  @NonNull
  public final ImageView play;

  private LayoutImgAlbumGridBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView layout1,
      @NonNull ImageView layout2, @NonNull ImageView layout3, @NonNull ImageView layout4,
      @NonNull ImageView play) {
    this.rootView = rootView;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.play = play;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImgAlbumGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImgAlbumGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_img_album_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImgAlbumGridBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so the break below reports the right view. For instance, a
      // grid lacking layout4 fails with R.id.layout4 after layout1 to layout3 were found.
      id = R.id.layout1;
      ImageView layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      ImageView layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      ImageView layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layout4;
      ImageView layout4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; when bound from an include, that means the included
      // view itself.
      return new LayoutImgAlbumGridBinding((ConstraintLayout) rootView, layout1, layout2, layout3,
          layout4, play);
    }
    // The message uses the resource name of the last assigned id, which belongs to the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
