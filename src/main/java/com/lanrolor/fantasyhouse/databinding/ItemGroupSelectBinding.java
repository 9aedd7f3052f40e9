/*
 * Binds the item_group_select layout, a LinearLayout root with a themed checkbox and an edit text
 * view. inflate creates the tree and passes it to bind. bind finds cb_group and then tv_edit, and
 * throws naming the first one absent.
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

public final class ItemGroupSelectBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ATECheckBox cbGroup;

    @NonNull
    public final TextView tvEdit;

    /**
     * Holds the two views found by bind; nothing is validated here.
     */
    public ItemGroupSelectBinding(@NonNull LinearLayout rootView, @NonNull ATECheckBox cbGroup,
            @NonNull TextView tvEdit) {
        this.rootView = rootView;
        this.cbGroup = cbGroup;
        this.tvEdit = tvEdit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGroupSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachment off, so the view is added to parent only in the branch below,
        // which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_group_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGroupSelectBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first view that is missing.
        int id;
        // With cb_group present and tv_edit absent, id ends as R.id.tv_edit. A missing cb_group
        // stops the lookup before tv_edit.
        missingId: {
            id = R.id.cb_group;
            // ATECheckBox is a custom type; a view of another class under cb_group throws
            // ClassCastException from the generic lookup.
            ATECheckBox cbGroup = rootView.findViewById(id);
            if (cbGroup == null) {
                break missingId;
            }

            id = R.id.tv_edit;
            TextView tvEdit = rootView.findViewById(id);
            if (tvEdit == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout.
            return new ItemGroupSelectBinding((LinearLayout) rootView, cbGroup, tvEdit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
