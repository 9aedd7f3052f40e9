/*
 * Binds the item_source_edit layout, whose root is a TextInputLayout wrapping an EditText. inflate
 * inflates the layout detached, optionally adds it to the parent, and delegates to bind. bind
 * looks up only the editText id. It exposes the root twice: as rootView, and as textInputLayout,
 * both pointing at the same object. If the editText id cannot be found, bind throws a
 * NullPointerException with that id's resource name.
 */
package com.lanrolor.fantasyhouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrolor.fantasyhouse.ui.widget.text.EditText;
import com.lanrolor.fantasyhouse.ui.widget.text.TextInputLayout;
import com.lequ.wuxian.browser.R;

public final class ItemSourceEditBinding implements ViewBinding {
  @NonNull
  public final TextInputLayout rootView;

  /**
   * This EditText and the TextInputLayout are the app's own widget classes, not the platform ones,
   * so the layout must declare these types.
   */
  @NonNull
  public final EditText editText;

  /**
   * The same instance as rootView; code may use either field.
   */
  @NonNull
  public final TextInputLayout textInputLayout;

  public ItemSourceEditBinding(@NonNull TextInputLayout rootView,
      @NonNull EditText editText, @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.editText = editText;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSourceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the root's layout params come from the parent while adding it
    // stays under the caller's control.
    View root = inflater.inflate(R.layout.item_source_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSourceEditBinding bind(@NonNull View rootView) {
    // Only editText is looked up, so a break always leaves R.id.editText in id.
    int id;
    missingId: {
      id = R.id.editText;
      EditText editText = (EditText) rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      // The root view itself is the text input layout
      TextInputLayout textInputLayout = (TextInputLayout) rootView;

      // The cast requires the layout's top element to be this app's TextInputLayout, or it throws
      // ClassCastException.
      return new ItemSourceEditBinding((TextInputLayout) rootView, editText, textInputLayout);
    }
    // The thrown message can only ever name the editText id, since that is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
