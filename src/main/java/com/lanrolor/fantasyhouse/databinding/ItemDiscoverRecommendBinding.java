/*
 * Wraps the inflated item_discover_recommend layout, a ConstraintLayout root with an icon and
 * three text views, so callers reach those children through final fields instead of repeated
 * lookups. Callers either inflate, which builds the view tree and hands it to bind, or call bind
 * on an existing tree. bind resolves each child id once and throws if any is absent, so a binding
 * it returns holds every view it looks up.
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

import com.lanrolor.fantasyhouse.ui.widget.AImageView;
import com.lequ.wuxian.browser.R;

public final class ItemDiscoverRecommendBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AImageView favicon;

    @NonNull
    public final TextView tvCategory;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRank;

    /**
     * bind passes in views it has already looked up; the constructor itself does no lookup or
     * checking.
     */
    public ItemDiscoverRecommendBinding(@NonNull ConstraintLayout rootView, @NonNull AImageView favicon,
            @NonNull TextView line, @NonNull TextView tvCategory, @NonNull TextView tvName,
            @NonNull TextView tvRank) {
        this.rootView = rootView;
        this.favicon = favicon;
        this.tvCategory = tvCategory;
        this.tvName = tvName;
        this.tvRank = tvRank;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Uses the three-argument form with no parent and no attachment, so the root's XML layout
     * params are not resolved against any parent.
     */
    @NonNull
    public static ItemDiscoverRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDiscoverRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach, and attaching is done by hand below. The view
        // still gets layout params built from parent, but it joins the parent only when asked.
        View root = inflater.inflate(R.layout.item_discover_recommend, parent, false);
        // parent is dereferenced here when attachToParent is true, so a null parent is only usable
        // with false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDiscoverRecommendBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first view that is missing.
        int id;
        // If favicon, line and tv_category are found but tv_name is not, id is left as
        // R.id.tv_name when the block is exited, and the thrown message names that entry.
        missingId: {
            id = R.id.iv_favicon;
            AImageView favicon = rootView.findViewById(id);
            if (favicon == null) {
                break missingId;
            }

            // This id is taken from the com.quadalio.tt R class, not the app's own R.
            id = com.quadalio.tt.R.id.line;
            TextView line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.tv_category;
            TextView tvCategory = rootView.findViewById(id);
            if (tvCategory == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_rank;
            TextView tvRank = rootView.findViewById(id);
            if (tvRank == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a tree with another root type fails with
            // ClassCastException even when every child exists.
            return new ItemDiscoverRecommendBinding((ConstraintLayout) rootView, favicon, line, tvCategory, tvName,
                    tvRank);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message, and throws Resources.NotFoundException for an id it cannot resolve.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
