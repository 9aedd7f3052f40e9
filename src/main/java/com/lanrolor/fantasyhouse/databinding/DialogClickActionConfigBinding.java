/*
 * Binds a dialog view rooted in a LinearLayout to typed references for a close icon and eight
 * positioned text views. The static bind method looks up every required child by resource ID in a
 * fixed order. Only when all lookups succeed does it pass the views to the constructor, whose
 * final fields then give callers direct access. A lookup that returns null stops the sequence and
 * becomes a NullPointerException naming that resource, so bind never returns a partly bound
 * instance.
 */
package com.lanrolor.fantasyhouse.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadalio.tt.R;

public final class DialogClickActionConfigBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvBottomCenter;

    @NonNull
    public final TextView tvBottomLeft;

    @NonNull
    public final TextView tvBottomRight;

    @NonNull
    public final TextView tvMiddleLeft;

    @NonNull
    public final TextView tvMiddleRight;

    @NonNull
    public final TextView tvTopCenter;

    @NonNull
    public final TextView tvTopLeft;

    @NonNull
    public final TextView tvTopRight;

    public DialogClickActionConfigBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
            @NonNull LinearLayout llRoot, @NonNull TextView tvBottomCenter,
            @NonNull TextView tvBottomLeft, @NonNull TextView tvBottomRight,
            @NonNull TextView tvMiddleCenter, @NonNull TextView tvMiddleLeft,
            @NonNull TextView tvMiddleRight, @NonNull TextView tvTopCenter,
            @NonNull TextView tvTopLeft, @NonNull TextView tvTopRight) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvBottomCenter = tvBottomCenter;
        this.tvBottomLeft = tvBottomLeft;
        this.tvBottomRight = tvBottomRight;
        this.tvMiddleLeft = tvMiddleLeft;
        this.tvMiddleRight = tvMiddleRight;
        this.tvTopCenter = tvTopCenter;
        this.tvTopLeft = tvTopLeft;
        this.tvTopRight = tvTopRight;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The root is cast to LinearLayout twice below, so it must be one. findViewById searches the
     * root and all its descendants, so the required views may sit at any depth.
     */
    @NonNull
    public static DialogClickActionConfigBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the code after the block can still read the ID of
        // the lookup that failed.
        int id;
        // A break leaves this block, skips the return and falls through to the exception. The
        // block can't finish normally because it ends in a return.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            // The root itself is passed as llRoot. This cast throws ClassCastException for a
            // non-LinearLayout root, but only after the close icon has been found.
            LinearLayout llRoot = (LinearLayout) rootView;

            // Each step sets id before its lookup. For example, if tv_bottom_center is found but
            // tv_bottom_left is missing, id holds the tv_bottom_left ID at the break, and the
            // message names that view.
            id = com.lequ.wuxian.browser.R.id.tv_bottom_center;
            TextView tvBottomCenter = rootView.findViewById(id);
            if (tvBottomCenter == null) {
                break missingId;
            }

            id = com.lequ.wuxian.browser.R.id.tv_bottom_left;
            TextView tvBottomLeft = rootView.findViewById(id);
            if (tvBottomLeft == null) {
                break missingId;
            }

            id = com.lequ.wuxian.browser.R.id.tv_bottom_right;
            TextView tvBottomRight = rootView.findViewById(id);
            if (tvBottomRight == null) {
                break missingId;
            }

            id = com.lequ.wuxian.browser.R.id.tv_middle_center;
            TextView tvMiddleCenter = rootView.findViewById(id);
            if (tvMiddleCenter == null) {
                break missingId;
            }

            id = com.lequ.wuxian.browser.R.id.tv_middle_left;
            TextView tvMiddleLeft = rootView.findViewById(id);
            if (tvMiddleLeft == null) {
                break missingId;
            }

            id = com.lequ.wuxian.browser.R.id.tv_middle_right;
            TextView tvMiddleRight = rootView.findViewById(id);
            if (tvMiddleRight == null) {
                break missingId;
            }

            id = com.lequ.wuxian.browser.R.id.tv_top_center;
            TextView tvTopCenter = rootView.findViewById(id);
            if (tvTopCenter == null) {
                break missingId;
            }

            id = com.lequ.wuxian.browser.R.id.tv_top_left;
            TextView tvTopLeft = rootView.findViewById(id);
            if (tvTopLeft == null) {
                break missingId;
            }

            id = com.lequ.wuxian.browser.R.id.tv_top_right;
            TextView tvTopRight = rootView.findViewById(id);
            if (tvTopRight == null) {
                break missingId;
            }

            return new DialogClickActionConfigBinding((LinearLayout) rootView, ivClose, llRoot,
                    tvBottomCenter, tvBottomLeft, tvBottomRight, tvMiddleCenter, tvMiddleLeft,
                    tvMiddleRight, tvTopCenter, tvTopLeft, tvTopRight);
        }
        // getResourceName returns the package:type/entry form of the ID, so the message shows a
        // readable name rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
