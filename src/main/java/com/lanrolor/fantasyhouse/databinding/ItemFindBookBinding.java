/*
 * Binds the item_find_book layout: a LinearLayout root with a flexbox container, a status image, a
 * title row, a rotating loading indicator and a name text view. inflate builds the tree and hands
 * it to bind. bind resolves the five children in order and throws naming the first id it cannot
 * find.
 */
package com.lanrolor.fantasyhouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.lanrolor.fantasyhouse.ui.widget.anima.RotateLoading;
import com.lequ.wuxian.browser.R;

public final class ItemFindBookBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FlexboxLayout flexLayout;

    @NonNull
    public final ImageView ivStatus;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final RotateLoading rotateLoading;

    @NonNull
    public final TextView tvName;

    /**
     * Stores views already found by bind, without checking them again.
     */
    public ItemFindBookBinding(@NonNull LinearLayout rootView, @NonNull FlexboxLayout flexLayout,
            @NonNull ImageView ivStatus, @NonNull LinearLayout llTitle,
            @NonNull RotateLoading rotateLoading, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.flexLayout = flexLayout;
        this.ivStatus = ivStatus;
        this.llTitle = llTitle;
        this.rotateLoading = rotateLoading;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFindBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attachment is done by hand after inflation, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.item_find_book, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFindBookBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first view that is missing.
        int id;
        // Lookups run gl_child, iv_status, ll_title, rotate_loading, tv_name. If only
        // rotate_loading is absent, id ends as R.id.rotate_loading and tv_name is never searched.
        missingId: {
            // The flexLayout field is filled from the gl_child id, so the field name and the
            // layout id differ.
            id = R.id.gl_child;
            FlexboxLayout flexLayout = rootView.findViewById(id);
            if (flexLayout == null) {
                break missingId;
            }

            id = R.id.iv_status;
            ImageView ivStatus = rootView.findViewById(id);
            if (ivStatus == null) {
                break missingId;
            }

            id = R.id.ll_title;
            // The title row is itself a child LinearLayout looked up inside the root; a view of
            // another class under ll_title throws ClassCastException from the generic lookup.
            LinearLayout llTitle = rootView.findViewById(id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.rotate_loading;
            // RotateLoading is a custom widget, so the layout must declare that class, or a
            // subclass, under rotate_loading.
            RotateLoading rotateLoading = rootView.findViewById(id);
            if (rotateLoading == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout.
            return new ItemFindBookBinding((LinearLayout) rootView, flexLayout, ivStatus, llTitle,
                    rotateLoading, tvName);
        }
        // Turns the id left by the failed lookup into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
