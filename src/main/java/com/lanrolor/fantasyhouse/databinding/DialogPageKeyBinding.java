/*
 * Inflates and binds the page-key dialog, whose root is a LinearLayout holding two custom EditText
 * fields, an OK text and a title. Callers either use the two inflate overloads, which end in bind,
 * or call bind on a view they already have. bind checks four required children in order and throws
 * with the resource name of the first one it cannot find.
 */
package com.lanrolor.fantasyhouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrolor.fantasyhouse.ui.widget.text.EditText;
import com.lequ.wuxian.browser.R;

public final class DialogPageKeyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText nextEdit;

  @NonNull
  public final EditText prevEdit;

  @NonNull
  public final TextView okText;

  public DialogPageKeyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull EditText etNext, @NonNull EditText etPrev, @NonNull TextView tvOk,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.nextEdit = etNext;
    this.prevEdit = etPrev;
    this.okText = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPageKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPageKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added by hand afterwards, so passing attachToParent as
    // true needs a non-null parent; the one-argument overload passes null and false, so nothing is
    // attached.
    View root = inflater.inflate(R.layout.dialog_page_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPageKeyBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a LinearLayout fails with a
    // ClassCastException rather than the missing-view error.
    LinearLayout linearLayout = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.et_next;
      EditText etNext = rootView.findViewById(id);
      if (etNext == null) {
        break missingId;
      }

      id = R.id.et_prev;
      EditText etPrev = rootView.findViewById(id);
      if (etPrev == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = com.quadalio.tt.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The same LinearLayout fills both rootView and container, and tvTitle is only checked, not
      // stored.
      return new DialogPageKeyBinding(linearLayout, linearLayout, etNext, etPrev, tvOk,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
