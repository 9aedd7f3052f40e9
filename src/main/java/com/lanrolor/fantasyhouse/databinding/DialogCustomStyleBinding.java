/*
 * Binds a dialog view rooted in a ConstraintLayout to a close icon and three text views, after
 * checking that seven required children exist. bind checks the children in a fixed order and calls
 * the constructor only when every lookup returned a view. Otherwise it throws a
 * NullPointerException naming the first missing resource ID.
 */
package com.lanrolor.fantasyhouse.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadalio.tt.R;

public final class DialogCustomStyleBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvBackgroundColor;

    @NonNull
    public final TextView tvFontColor;

    @NonNull
    public final TextView tvSelectImg;

    public DialogCustomStyleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
            @NonNull View line, @NonNull View line2, @NonNull TextView tvBackgroundColor,
            @NonNull TextView tvFontColor, @NonNull TextView tvSelectImg,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvBackgroundColor = tvBackgroundColor;
        this.tvFontColor = tvFontColor;
        this.tvSelectImg = tvSelectImg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The root is cast to ConstraintLayout only at the end, so a missing child is reported before
     * any ClassCastException for a wrong root type.
     */
    @NonNull
    public static DialogCustomStyleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            // line, line2 and tv_title are required like the other views: if any of them is
            // absent, bind throws, even though the returned binding exposes no field for them.
            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = com.lequ.wuxian.browser.R.id.line2;
            View line2 = rootView.findViewById(id);
            if (line2 == null) {
                break missingId;
            }

            id = com.lequ.wuxian.browser.R.id.tv_background_color;
            TextView tvBackgroundColor = rootView.findViewById(id);
            if (tvBackgroundColor == null) {
                break missingId;
            }

            id = com.lequ.wuxian.browser.R.id.tv_font_color;
            TextView tvFontColor = rootView.findViewById(id);
            if (tvFontColor == null) {
                break missingId;
            }

            id = com.lequ.wuxian.browser.R.id.tv_select_img;
            TextView tvSelectImg = rootView.findViewById(id);
            if (tvSelectImg == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogCustomStyleBinding((ConstraintLayout) rootView, ivClose, line, line2,
                    tvBackgroundColor, tvFontColor, tvSelectImg, tvTitle);
        }
        // id still holds the last ID tried, so the message names the first view that was not
        // found, such as tv_font_color when that lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
