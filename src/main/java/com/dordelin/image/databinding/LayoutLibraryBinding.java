/*
 * Gives the shared library layout typed access to its app bar, collapsing toolbar, toolbar, search
 * field, media list and empty-state panel under a CoordinatorLayout root. inflate creates the tree
 * and passes the root to bind. bind looks up each view in a fixed order and throws naming the
 * first one missing. The empty-state panel is an include, so its root goes to LayoutNoDataBinding,
 * which checks the icon and text inside it. Every field is final and non-null once bind returns.
 */
package com.dordelin.image.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordelin.image.R;
import com.dordelin.image.ui.custom.RecyclerViewScale;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binds R.layout.layout_library, the media grid under a collapsing toolbar that the Library,
 * Search, Favorites and album screens share. searchView is gone until a screen shows it.
 */
public final class LayoutLibraryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Wraps the included empty-state panel; its icon and txtNoData are reached through this object.
   */
  @NonNull
  public final LayoutNoDataBinding layoutNoData;

  /**
   * The lookup result is cast to RecyclerViewScale on assignment. A view of another class under
   * R.id.recyclerView therefore throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final RecyclerViewScale recyclerView;

  /**
   * Required even though it starts gone: visibility does not affect the id lookup, so the view
   * must stay in the layout.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final MaterialToolbar toolbar;

  private LayoutLibraryBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull LayoutNoDataBinding layoutNoData,
      @NonNull RecyclerViewScale recyclerView, @NonNull SearchView searchView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.layoutNoData = layoutNoData;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the return value is the layout root; parent, when given,
    // still provides its layout params.
    View root = inflater.inflate(R.layout.layout_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLibraryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.layoutNoData;
      View layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }
      // LayoutNoDataBinding.bind throws for a missing icon or txtNoData and names that inner id.
      // This happens before recyclerView, searchView and toolbar are looked up.
      LayoutNoDataBinding binding_layoutNoData = LayoutNoDataBinding.bind(layoutNoData);

      id = R.id.recyclerView;
      RecyclerViewScale recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // If the layout lacked searchView, every view up to recyclerView would be found and the
      // error would name R.id.searchView; toolbar would never be looked up.
      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All six lookups succeeded here; the root must be a CoordinatorLayout for this cast.
      return new LayoutLibraryBinding((CoordinatorLayout) rootView, appBar, collapsingToolbar,
          binding_layoutNoData, recyclerView, searchView, toolbar);
    }
    // id holds the last id assigned, which belongs to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
