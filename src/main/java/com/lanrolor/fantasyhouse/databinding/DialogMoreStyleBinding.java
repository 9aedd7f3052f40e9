/*
 * Binds a dialog view rooted in a ConstraintLayout to a close icon and a RecyclerView, after bind
 * has checked that a subtitle TextView and a title TextView are also present. Lookups run in the
 * order iv_close, rv_style, tv_sub_title, tv_title. The first that returns null stops the
 * sequence, and its ID becomes the resource name in a NullPointerException. Only a fully checked
 * set of views reaches the constructor.
 */
package com.lanrolor.fantasyhouse.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quadalio.tt.R;

public final class DialogMoreStyleBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RecyclerView rvStyle;

    public DialogMoreStyleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
            @NonNull RecyclerView rvStyle, @NonNull TextView tvSubTitle,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.rvStyle = rvStyle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMoreStyleBinding bind(@NonNull View rootView) {
        // Updated before every lookup so the exception names the failing view. If tv_sub_title is
        // absent, the message names it and tv_title is never looked up.
        int id;
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = com.lequ.wuxian.browser.R.id.rv_style;
            RecyclerView rvStyle = rootView.findViewById(id);
            if (rvStyle == null) {
                break missingId;
            }

            id = R.id.tv_sub_title;
            TextView tvSubTitle = rootView.findViewById(id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root and runs only after all four lookups.
            return new DialogMoreStyleBinding((ConstraintLayout) rootView, ivClose, rvStyle,
                    tvSubTitle, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
