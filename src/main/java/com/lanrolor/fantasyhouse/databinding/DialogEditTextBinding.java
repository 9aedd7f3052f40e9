/*
 * Binds a dialog view rooted in a ScrollView that holds one AutoCompleteTextView, and can inflate
 * that layout itself. Both inflate overloads build the tree from R.layout.dialog_edit_text and
 * pass it to bind. bind looks up edit_view and throws a NullPointerException naming the ID if it
 * is absent.
 */
package com.lanrolor.fantasyhouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrolor.fantasyhouse.ui.widget.text.AutoCompleteTextView;
import com.lequ.wuxian.browser.R;

public final class DialogEditTextBinding implements ViewBinding {

    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final AutoCompleteTextView editView;

    public DialogEditTextBinding(@NonNull ScrollView rootView,
            @NonNull AutoCompleteTextView editView) {
        this.rootView = rootView;
        this.editView = editView;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogEditTextBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.edit_view;
            AutoCompleteTextView editView = rootView.findViewById(id);
            if (editView == null) {
                break missingId;
            }

            return new DialogEditTextBinding((ScrollView) rootView, editView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogEditTextBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout parameters are not resolved against any container, and
        // the inflated view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEditTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching is requested, so the parent only supplies
        // layout parameters during inflation. addView then does the attaching, which needs a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_edit_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
