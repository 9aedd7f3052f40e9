/*
 * Binds a dialog view rooted in a ConstraintLayout to a RecyclerView and two text views, after
 * checking that four children exist. bind looks each one up in a fixed order and builds the
 * binding only when none is missing. A missing child ends the sequence with a NullPointerException
 * naming its resource.
 */
package com.lanrolor.fantasyhouse.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lequ.wuxian.browser.R;

public final class DialogGroupSelectViewBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvBookGroup;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvNewGroup;

    public DialogGroupSelectViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvBookGroup, @NonNull TextView tvCancel,
            @NonNull TextView tvNewGroup, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.rvBookGroup = rvBookGroup;
        this.tvCancel = tvCancel;
        this.tvNewGroup = tvNewGroup;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGroupSelectViewBinding bind(@NonNull View rootView) {
        // Keeps the last ID tried so the failure path after the block can report it. For example,
        // a layout without tv_new_group throws with that name even though rv_book_group and
        // tv_cancel were found.
        int id;
        missingId: {
            id = R.id.rv_book_group;
            RecyclerView rvBookGroup = rootView.findViewById(id);
            if (rvBookGroup == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_new_group;
            TextView tvNewGroup = rootView.findViewById(id);
            if (tvNewGroup == null) {
                break missingId;
            }

            // tv_title must exist for bind to succeed, yet the binding exposes no field for it.
            id = com.quadalio.tt.R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast to ConstraintLayout happens only here, so a root of another type is
            // detected after the child checks.
            return new DialogGroupSelectViewBinding((ConstraintLayout) rootView, rvBookGroup,
                    tvCancel, tvNewGroup, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
