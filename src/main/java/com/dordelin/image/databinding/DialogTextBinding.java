/*
 * Binds dialog_text: a RelativeLayout root containing btnAddText (a MaterialButton), a
 * RecyclerView and txtPhoto (a TextInputEditText). Inflation funnels into bind, which resolves the
 * children in the order btnAddText, recyclerView, txtPhoto and either returns a fully populated
 * instance or throws naming the first id it could not find.
 */
package com.dordelin.image.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordelin.image.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class DialogTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnAddText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextInputEditText txtPhoto;

  private DialogTextBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btnAddText,
      @NonNull RecyclerView recyclerView, @NonNull TextInputEditText txtPhoto) {
    this.rootView = rootView;
    this.btnAddText = btnAddText;
    this.recyclerView = recyclerView;
    this.txtPhoto = txtPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent only contributes layout params; attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTextBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a miss breaks out with its id.
    int id;
    missingId: {
      MaterialButton btnAddText = ViewBindings.findChildViewById(rootView, id = R.id.btnAddText);
      if (btnAddText == null) {
        break missingId;
      }

      // Reached only after btnAddText was found; if recyclerView is absent, id now equals
      // R.id.recyclerView and txtPhoto is never searched.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id = R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      // The result is cast to TextInputEditText on assignment, so a view with this id of another
      // type throws ClassCastException rather than the missing-view error.
      TextInputEditText txtPhoto = ViewBindings.findChildViewById(rootView, id = R.id.txtPhoto);
      if (txtPhoto == null) {
        break missingId;
      }

      return new DialogTextBinding((RelativeLayout) rootView, btnAddText, recyclerView, txtPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
