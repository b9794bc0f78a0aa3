/*
 * Binds card_for_you_parent, a LinearLayout root with a RecyclerView named recyclerViewChild and a
 * TextView txtTitle. inflate either uses no parent or uses the given one for layout params,
 * attaches only on request, and always ends in bind, which returns an instance only when both
 * children are found.
 */
package com.dordelin.image.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordelin.image.R;

public final class CardForYouParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewChild;

  @NonNull
  public final TextView txtTitle;

  private CardForYouParentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewChild, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.recyclerViewChild = recyclerViewChild;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardForYouParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardForYouParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws NullPointerException at addView, after
    // inflation has already happened.
    View root = inflater.inflate(R.layout.card_for_you_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardForYouParentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a miss breaks out with its id.
    int id;
    // The labelled block lets each failed lookup jump to the shared error path with id set to that
    // child's id; for example a layout missing only txtTitle reaches the throw with id equal to
    // R.id.txtTitle.
    missingId: {
      RecyclerView recyclerViewChild = ViewBindings.findChildViewById(rootView,
          id = R.id.recyclerViewChild);
      if (recyclerViewChild == null) {
        break missingId;
      }

      TextView txtTitle = ViewBindings.findChildViewById(rootView, id = R.id.txtTitle);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new CardForYouParentBinding((LinearLayout) rootView, recyclerViewChild, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
