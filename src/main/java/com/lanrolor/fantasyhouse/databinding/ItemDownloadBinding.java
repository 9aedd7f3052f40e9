/*
 * Binds the item_download layout: a ConstraintLayout root with a checkbox, a cover image, an icon,
 * a progress bar, five text views and a plain overlay view. inflate builds the tree and passes it
 * to bind, which resolves all ten children in a fixed order. Each is stored in a final field, and
 * bind throws on the first one it cannot find.
 */
package com.lanrolor.fantasyhouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrolor.fantasyhouse.ui.widget.image.CoverImageView;
import com.lequ.wuxian.browser.R;

public final class ItemDownloadBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CheckBox cbDownload;

    @NonNull
    public final CoverImageView ivBookCover;

    @NonNull
    public final ImageView ivDownload;

    @NonNull
    public final ProgressBar pbDownload;

    @NonNull
    public final TextView tvAuthor;

    @NonNull
    public final TextView tvDownload;

    @NonNull
    public final TextView tvExport;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvStatus;

    /**
     * Typed as a plain View, so whatever widget carries v_cover_layer satisfies the lookup without
     * a cast failure.
     */
    @NonNull
    public final View vCoverLayer;

    /**
     * Holds the ten views bind has found, with no lookup or validation of its own.
     */
    public ItemDownloadBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbDownload,
            @NonNull CoverImageView ivBookCover, @NonNull ImageView ivDownload, @NonNull ProgressBar pbDownload,
            @NonNull TextView tvAuthor, @NonNull TextView tvDownload, @NonNull TextView tvExport,
            @NonNull TextView tvName, @NonNull TextView tvStatus, @NonNull View vCoverLayer) {
        this.rootView = rootView;
        this.cbDownload = cbDownload;
        this.ivBookCover = ivBookCover;
        this.ivDownload = ivDownload;
        this.pbDownload = pbDownload;
        this.tvAuthor = tvAuthor;
        this.tvDownload = tvDownload;
        this.tvExport = tvExport;
        this.tvName = tvName;
        this.tvStatus = tvStatus;
        this.vCoverLayer = vCoverLayer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching, so attachment happens only through the explicit addView
        // below.
        View root = inflater.inflate(R.layout.item_download, parent, false);
        // A true flag with a null parent throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDownloadBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first view that is missing.
        int id;
        // Lookups run in field order. If everything through tv_export is found but tv_name is
        // absent, id is left as R.id.tv_name and the later children are never searched.
        missingId: {
            id = R.id.cb_download;
            // findViewById is generic, so this assignment casts the result. A view of another
            // class under cb_download throws ClassCastException instead of taking the missing-view
            // path.
            CheckBox cbDownload = rootView.findViewById(id);
            if (cbDownload == null) {
                break missingId;
            }

            id = R.id.iv_book_cover;
            // CoverImageView is a custom type, so the layout must declare exactly that class, or a
            // subclass, under iv_book_cover.
            CoverImageView ivBookCover = rootView.findViewById(id);
            if (ivBookCover == null) {
                break missingId;
            }

            id = R.id.iv_download;
            ImageView ivDownload = rootView.findViewById(id);
            if (ivDownload == null) {
                break missingId;
            }

            id = R.id.pb_download;
            ProgressBar pbDownload = rootView.findViewById(id);
            if (pbDownload == null) {
                break missingId;
            }

            id = R.id.tv_author;
            TextView tvAuthor = rootView.findViewById(id);
            if (tvAuthor == null) {
                break missingId;
            }

            id = R.id.tv_download;
            TextView tvDownload = rootView.findViewById(id);
            if (tvDownload == null) {
                break missingId;
            }

            id = R.id.tv_export;
            TextView tvExport = rootView.findViewById(id);
            if (tvExport == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.v_cover_layer;
            View vCoverLayer = rootView.findViewById(id);
            if (vCoverLayer == null) {
                break missingId;
            }

            // All ten lookups succeeded. The root is cast to ConstraintLayout, which fails if the
            // layout's top element is another type.
            return new ItemDownloadBinding((ConstraintLayout) rootView, cbDownload, ivBookCover, ivDownload,
                    pbDownload, tvAuthor, tvDownload, tvExport, tvName, tvStatus, vCoverLayer);
        }
        // Converts the id of the first missing child into its resource name so the error shows
        // which layout entry is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
