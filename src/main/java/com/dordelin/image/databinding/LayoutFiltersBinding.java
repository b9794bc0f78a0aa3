/*
 * Binds the layout_filters layout to typed fields: a LinearLayout root with six image buttons, an
 * arrow image, a button row, two RecyclerViews and a slider. bind fills them by looking up each
 * required child id in a fixed order and throws, naming the first absent one. Both inflate methods
 * end in bind. One field, parent, is not looked up at all but is the root view itself, so it and
 * getRoot() return the same LinearLayout.
 */
package com.dordelin.image.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordelin.image.R;
import com.google.android.material.slider.Slider;

public final class LayoutFiltersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBrush;

  @NonNull
  public final ImageButton btnCrop;

  @NonNull
  public final ImageButton btnEmoji;

  @NonNull
  public final ImageButton btnEraser;

  @NonNull
  public final ImageButton btnSticker;

  @NonNull
  public final ImageButton btnText;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final LinearLayout layoutButtons;

  /**
   * Same object as rootView; changes made through either affect the one root layout.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final RecyclerView recyclerViewColors;

  @NonNull
  public final RecyclerView recyclerViewFilters;

  @NonNull
  public final Slider sliderFilter;

  /**
   * Private; rootView and parent both receive the same view from bind.
   */
  private LayoutFiltersBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnBrush,
      @NonNull ImageButton btnCrop, @NonNull ImageButton btnEmoji, @NonNull ImageButton btnEraser,
      @NonNull ImageButton btnSticker, @NonNull ImageButton btnText, @NonNull ImageView imgArrow,
      @NonNull LinearLayout layoutButtons, @NonNull LinearLayout parent,
      @NonNull RecyclerView recyclerViewColors, @NonNull RecyclerView recyclerViewFilters,
      @NonNull Slider sliderFilter) {
    this.rootView = rootView;
    this.btnBrush = btnBrush;
    this.btnCrop = btnCrop;
    this.btnEmoji = btnEmoji;
    this.btnEraser = btnEraser;
    this.btnSticker = btnSticker;
    this.btnText = btnText;
    this.imgArrow = imgArrow;
    this.layoutButtons = layoutButtons;
    this.parent = parent;
    this.recyclerViewColors = recyclerViewColors;
    this.recyclerViewFilters = recyclerViewFilters;
    this.sliderFilter = sliderFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater returns the layout root because attachToRoot is false; parent, if any,
    // supplies layout params only.
    View root = inflater.inflate(R.layout.layout_filters, parent, false);
    // A true attachToParent needs a non-null parent because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFiltersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run in field order; if btnEraser and sliderFilter are both absent, the break happens
    // at btnEraser and id names that view.
    missingId: {
      id = R.id.btnBrush;
      ImageButton btnBrush = ViewBindings.findChildViewById(rootView, id);
      if (btnBrush == null) {
        break missingId;
      }

      id = R.id.btnCrop;
      ImageButton btnCrop = ViewBindings.findChildViewById(rootView, id);
      if (btnCrop == null) {
        break missingId;
      }

      id = R.id.btnEmoji;
      ImageButton btnEmoji = ViewBindings.findChildViewById(rootView, id);
      if (btnEmoji == null) {
        break missingId;
      }

      id = R.id.btnEraser;
      ImageButton btnEraser = ViewBindings.findChildViewById(rootView, id);
      if (btnEraser == null) {
        break missingId;
      }

      id = R.id.btnSticker;
      ImageButton btnSticker = ViewBindings.findChildViewById(rootView, id);
      if (btnSticker == null) {
        break missingId;
      }

      id = R.id.btnText;
      ImageButton btnText = ViewBindings.findChildViewById(rootView, id);
      if (btnText == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.layoutButtons;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      // The root itself fills this field instead of a child lookup, so no id check is needed; the
      // cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.recyclerViewColors;
      RecyclerView recyclerViewColors = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewColors == null) {
        break missingId;
      }

      id = R.id.recyclerViewFilters;
      RecyclerView recyclerViewFilters = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFilters == null) {
        break missingId;
      }

      id = R.id.sliderFilter;
      Slider sliderFilter = ViewBindings.findChildViewById(rootView, id);
      if (sliderFilter == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; rootView is cast again and passed alongside
      // parent, so the constructor gets the same view twice.
      return new LayoutFiltersBinding((LinearLayout) rootView, btnBrush, btnCrop, btnEmoji,
          btnEraser, btnSticker, btnText, imgArrow, layoutButtons, parent, recyclerViewColors,
          recyclerViewFilters, sliderFilter);
    }
    // Turns the id left by the failed check into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always ends here; no partially filled binding escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
