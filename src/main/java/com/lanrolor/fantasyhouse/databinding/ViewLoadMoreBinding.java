/*
 * Attaches the load-more layout to a given parent and binds a RotateLoading and a TextView found
 * inside it. inflate adds the layout straight into parent and then binds against parent itself, so
 * the binding's root is that parent rather than a separately inflated view.
 */
package com.lanrolor.fantasyhouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lanrolor.fantasyhouse.ui.widget.anima.RotateLoading;
import com.lequ.wuxian.browser.R;

public final class ViewLoadMoreBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RotateLoading rotateLoading;

  @NonNull
  public final TextView text;

  public ViewLoadMoreBinding(@NonNull View rootView, @NonNull RotateLoading rotateLoading,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.rotateLoading = rotateLoading;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent, which is why the next line searches
    // for the views from parent.
    inflater.inflate(R.layout.view_load_more, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewLoadMoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.rotate_loading;
      RotateLoading rotateLoading = rootView.findViewById(id);
      if (rotateLoading == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // rootView is kept uncast as a plain View, matching the parent that inflate passes in.
      return new ViewLoadMoreBinding(rootView, rotateLoading, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
