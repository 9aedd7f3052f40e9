/*
 * Binds a dialog view rooted in a ConstraintLayout and keeps its close icon as a field. bind first
 * confirms that a container FrameLayout, the close icon and a title TextView all exist. The first
 * missing one stops the lookups and raises a NullPointerException naming its resource ID.
 */
package com.lanrolor.fantasyhouse.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lequ.wuxian.browser.R;

public final class DialogMoreConfigBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    public DialogMoreConfigBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout container, @NonNull ImageView ivClose,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMoreConfigBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // container is checked first, so a layout missing both container and iv_close reports
            // container.
            id = R.id.container;
            FrameLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            // iv_close and tv_title are resolved through a different R class than container, but
            // findViewById searches the same root for all of them.
            id = com.quadalio.tt.R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = com.quadalio.tt.R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; the cast runs only after all three lookups
            // succeed.
            return new DialogMoreConfigBinding((ConstraintLayout) rootView, container, ivClose,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
