/*
 * Binds the item_download_title layout, a ConstraintLayout root with two text views. inflate
 * creates the tree and hands it to bind. bind finds tv_launch from the app's R and tv_title from a
 * separate R class, and throws naming the first id it cannot find.
 */
package com.lanrolor.fantasyhouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lequ.wuxian.browser.R;

public final class ItemDownloadTitleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvLaunch;

    @NonNull
    public final TextView tvTitle;

    /**
     * Stores the two views bind has already found; nothing is checked here.
     */
    public ItemDownloadTitleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvLaunch,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvLaunch = tvLaunch;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDownloadTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflated with attachment off, so the view is added to parent only through the
        // explicit branch below.
        View root = inflater.inflate(R.layout.item_download_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDownloadTitleBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first view that is missing.
        int id;
        // If tv_launch exists but tv_title does not, id is left as the com.quadalio.tt tv_title
        // id, and getResourceName below must be able to resolve that id for the message to be
        // built.
        missingId: {
            id = R.id.tv_launch;
            TextView tvLaunch = rootView.findViewById(id);
            if (tvLaunch == null) {
                break missingId;
            }

            // tv_title is resolved through the com.quadalio.tt R class, not the app's R.
            id = com.quadalio.tt.R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout.
            return new ItemDownloadTitleBinding((ConstraintLayout) rootView, tvLaunch, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
