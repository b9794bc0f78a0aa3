/*
 * Wraps the processing panel, which has no child ids to resolve, so bind only checks and casts the
 * root. ActivityVideoEditBinding builds one from its included layoutProcessing view.
 */
package com.dordelin.image.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dordelin.image.R;

/**
 * Binds R.layout.layout_processing, the panel shown while an edit runs. It has no views with
 * ids, so the binding holds only the root.
 */
public final class LayoutProcessingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutProcessingBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProcessingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the call returns the panel root rather than parent; the root is added
    // to parent below only when asked.
    View root = inflater.inflate(R.layout.layout_processing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProcessingBinding bind(@NonNull View rootView) {
    // No child lookups follow, so this check is the only guard. Without it, a null root would pass
    // the cast and be stored as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a FrameLayout; another type throws ClassCastException.
    return new LayoutProcessingBinding((FrameLayout) rootView);
  }
}
