/*
 * Binds the translucent activity layout: a ConstraintLayout root with one RotateLoading child.
 * inflate builds the tree, attaches it only when the caller asks, and passes it to bind. bind
 * finds the one required child or throws an exception that names its ID.
 */
package com.lanrolor.fantasyhouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrolor.fantasyhouse.ui.widget.anima.RotateLoading;
import com.lequ.wuxian.browser.R;

public final class ActivityTranslucenceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RotateLoading rotateLoading;

  public ActivityTranslucenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RotateLoading rotateLoading) {
    this.rootView = rootView;
    this.rotateLoading = rotateLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTranslucenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTranslucenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.activity_translucence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTranslucenceBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the labelled block exits either by returning the binding or by
    // breaking to the error path with id set to rotate_loading.
    missingId: {
      id = R.id.rotate_loading;
      RotateLoading rotateLoading = rootView.findViewById(id);
      if (rotateLoading == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, and it fails with a ClassCastException
      // otherwise.
      return new ActivityTranslucenceBinding((ConstraintLayout) rootView, rotateLoading);
    }
    // Resolves the failed ID to its resource name and throws, so a layout without the child never
    // produces a binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
