/*
 * Binds the item_font layout, a LinearLayout root holding a check-mark image and a font text view.
 * inflate creates the tree and passes it to bind. bind looks up iv_checked and then tv_font, and
 * throws naming the first one missing.
 */
package com.lanrolor.fantasyhouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.lequ.wuxian.browser.R;

public final class ItemFontBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivChecked;

    @NonNull
    public final TextView tvFont;

    /**
     * Receives the two views found by bind; no lookup happens here.
     */
    public ItemFontBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivChecked,
            @NonNull TextView tvFont) {
        this.rootView = rootView;
        this.ivChecked = ivChecked;
        this.tvFont = tvFont;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFontBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachment off; the explicit branch below adds the view to parent when
        // asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_font, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFontBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first view that is missing.
        int id;
        // If iv_checked is found and tv_font is not, id holds R.id.tv_font when the block is
        // exited. If iv_checked is absent, tv_font is never searched.
        missingId: {
            id = R.id.iv_checked;
            // The generic lookup casts to AppCompatImageView, so a plain ImageView under
            // iv_checked throws ClassCastException.
            AppCompatImageView ivChecked = rootView.findViewById(id);
            if (ivChecked == null) {
                break missingId;
            }

            id = R.id.tv_font;
            TextView tvFont = rootView.findViewById(id);
            if (tvFont == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout.
            return new ItemFontBinding((LinearLayout) rootView, ivChecked, tvFont);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
