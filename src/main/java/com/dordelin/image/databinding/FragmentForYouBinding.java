/*
 * Binds the fragment_for_you layout to typed fields: a CoordinatorLayout root with a collapsing
 * toolbar, a PlayerView, a RecyclerView and an included no-data layout. inflate creates the tree
 * and hands it to bind, which finds each required view in order and throws on the first one
 * missing. The included layout is wrapped in its own LayoutNoDataBinding, so its inner views are
 * reached through that nested object rather than through this class.
 */
package com.dordelin.image.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordelin.image.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentForYouBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Stores the binding of the included layout, not its root View.
   */
  @NonNull
  public final LayoutNoDataBinding layoutNoData;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentForYouBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull LayoutNoDataBinding layoutNoData, @NonNull PlayerView playerView,
      @NonNull RecyclerView recyclerView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.collapsingToolbar = collapsingToolbar;
    this.layoutNoData = layoutNoData;
    this.playerView = playerView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root; parent, if non-null, only
    // supplies layout params until the addView below.
    View root = inflater.inflate(R.layout.fragment_for_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForYouBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.layoutNoData;
      // Looked up as a plain View because only its id is needed here; it is then passed to
      // LayoutNoDataBinding.bind.
      View layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }
      // Binding happens straight after the lookup and before playerView is checked, so the nested
      // binding is built even if a later view turns out to be missing.
      LayoutNoDataBinding binding_layoutNoData = LayoutNoDataBinding.bind(layoutNoData);

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout, so bind accepts only a tree whose top view is of
      // that type.
      return new FragmentForYouBinding((CoordinatorLayout) rootView, collapsingToolbar,
          binding_layoutNoData, playerView, recyclerView, toolbar);
    }
    // Turns the id left by the failed check into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
