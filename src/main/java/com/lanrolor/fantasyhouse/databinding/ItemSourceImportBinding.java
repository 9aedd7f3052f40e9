/*
 * Binds the item_source_import layout, a LinearLayout row with a themed check box for the source
 * name and a state text view. inflate creates the row detached, adds it when attachToParent is
 * true, and always returns bind's result. bind looks up the check box first and then the state
 * text. On the first failed lookup it throws a NullPointerException that names the missing
 * resource, so callers never see a binding with a null view.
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

import com.lanrolor.fantasyhouse.lib.theme.view.ATECheckBox;
import com.lequ.wuxian.browser.R;

public final class ItemSourceImportBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as the app's themed ATECheckBox; the view found under cb_source_name must be that
   * class for the cast in bind.
   */
  @NonNull
  public final ATECheckBox cbSourceName;

  @NonNull
  public final TextView tvSourceState;

  public ItemSourceImportBinding(@NonNull LinearLayout rootView,
      @NonNull ATECheckBox cbSourceName, @NonNull TextView tvSourceState) {
    this.rootView = rootView;
    this.cbSourceName = cbSourceName;
    this.tvSourceState = tvSourceState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSourceImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent's layout params apply; adding to the parent happens only on
    // the next step when requested.
    View root = inflater.inflate(R.layout.item_source_import, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSourceImportBinding bind(@NonNull View rootView) {
    // Holds the id being resolved. If both views are missing, the message names cb_source_name,
    // because it is checked first.
    int id;
    missingId: {
      id = R.id.cb_source_name;
      ATECheckBox cbSourceName = (ATECheckBox) rootView.findViewById(id);
      if (cbSourceName == null) {
        break missingId;
      }

      id = R.id.tv_source_state;
      TextView tvSourceState = (TextView) rootView.findViewById(id);
      if (tvSourceState == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout.
      return new ItemSourceImportBinding((LinearLayout) rootView, cbSourceName, tvSourceState);
    }
    // Reached only through a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
