/*
 * Binds the item_group_manage layout, a LinearLayout root with a themed switch and three text
 * views. inflate builds the tree and hands it to bind. bind resolves sw_show, tv_del, tv_edit and
 * tv_group in that order, stores them in final fields, and throws naming the first id it cannot
 * find.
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

import com.lanrolor.fantasyhouse.lib.theme.view.ATESwitch;
import com.lequ.wuxian.browser.R;

public final class ItemGroupManageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ATESwitch swShow;

    @NonNull
    public final TextView tvDel;

    @NonNull
    public final TextView tvEdit;

    @NonNull
    public final TextView tvGroup;

    /**
     * Stores four views that bind has already resolved, without re-checking them.
     */
    public ItemGroupManageBinding(@NonNull LinearLayout rootView, @NonNull ATESwitch swShow,
            @NonNull TextView tvDel, @NonNull TextView tvEdit, @NonNull TextView tvGroup) {
        this.rootView = rootView;
        this.swShow = swShow;
        this.tvDel = tvDel;
        this.tvEdit = tvEdit;
        this.tvGroup = tvGroup;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGroupManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attachment is never done by the inflater; it happens only through the explicit addView
        // when the flag is true.
        View root = inflater.inflate(R.layout.item_group_manage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGroupManageBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first view that is missing.
        int id;
        // If sw_show and tv_del are found but tv_edit is not, id ends as R.id.tv_edit and tv_group
        // is never searched.
        missingId: {
            id = R.id.sw_show;
            // ATESwitch is a custom class, so the view under sw_show must be that class or a
            // subclass, or the generic lookup throws ClassCastException.
            ATESwitch swShow = rootView.findViewById(id);
            if (swShow == null) {
                break missingId;
            }

            id = R.id.tv_del;
            TextView tvDel = rootView.findViewById(id);
            if (tvDel == null) {
                break missingId;
            }

            id = R.id.tv_edit;
            TextView tvEdit = rootView.findViewById(id);
            if (tvEdit == null) {
                break missingId;
            }

            id = R.id.tv_group;
            TextView tvGroup = rootView.findViewById(id);
            if (tvGroup == null) {
                break missingId;
            }

            // All four children exist. The cast still requires the root to be a LinearLayout.
            return new ItemGroupManageBinding((LinearLayout) rootView, swShow, tvDel, tvEdit, tvGroup);
        }
        // Builds the error text from the resource name of the id left by the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
