/*
 * Binds dialog_brush: a LinearLayout root holding a brush preview ImageView, a RecyclerView and
 * two Material Slider views, sliderBrushSize and sliderOpacity. Both inflate overloads end in
 * bind, which resolves the four children in a fixed order and builds an instance only when all are
 * found. The fields are final and set once in the private constructor, so every reference stays
 * fixed for the life of the binding.
 */
package com.dordelin.image.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordelin.image.R;
import com.google.android.material.slider.Slider;

public final class DialogBrushBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBrushPreview;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Slider sliderBrushSize;

  @NonNull
  public final Slider sliderOpacity;

  private DialogBrushBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBrushPreview,
      @NonNull RecyclerView recyclerView, @NonNull Slider sliderBrushSize,
      @NonNull Slider sliderOpacity) {
    this.rootView = rootView;
    this.imgBrushPreview = imgBrushPreview;
    this.recyclerView = recyclerView;
    this.sliderBrushSize = sliderBrushSize;
    this.sliderOpacity = sliderOpacity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBrushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBrushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only informs the inflated root's layout params here; the root is added
    // to parent below only if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_brush, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBrushBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a miss breaks out with its id.
    int id;
    // Order matters for the error: if imgBrushPreview and sliderOpacity are both missing, the
    // first break leaves id at R.id.imgBrushPreview, and sliderOpacity is never looked up.
    missingId: {
      ImageView imgBrushPreview = ViewBindings.findChildViewById(rootView,
          id = R.id.imgBrushPreview);
      if (imgBrushPreview == null) {
        break missingId;
      }

      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id = R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      Slider sliderBrushSize = ViewBindings.findChildViewById(rootView, id = R.id.sliderBrushSize);
      if (sliderBrushSize == null) {
        break missingId;
      }

      Slider sliderOpacity = ViewBindings.findChildViewById(rootView, id = R.id.sliderOpacity);
      if (sliderOpacity == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens last, so a wrong root type surfaces as
      // ClassCastException only after all four children were found.
      return new DialogBrushBinding((LinearLayout) rootView, imgBrushPreview, recyclerView,
          sliderBrushSize, sliderOpacity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
