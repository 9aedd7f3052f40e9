/*
 * Binds item_fillet_text, whose root element is itself a TextView, so the root and the single
 * textView field refer to the same object. inflate passes the new view to bind, which does no
 * child lookup and only casts the root.
 */
package com.lanrolor.fantasyhouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lequ.wuxian.browser.R;

import java.util.Objects;

public final class ItemFilletTextBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    @NonNull
    public final TextView textView;

    /**
     * bind passes the same view for both arguments.
     */
    public ItemFilletTextBinding(@NonNull TextView rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFilletTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching, so a true flag is carried out by the explicit addView below.
        View root = inflater.inflate(R.layout.item_fillet_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFilletTextBinding bind(@NonNull View rootView) {
        // A null root throws NullPointerException with the message rootView before any cast is
        // attempted.
        Objects.requireNonNull(rootView, "rootView");

        // There is no id lookup, so a missing view cannot be reported by name. A root that is not
        // a TextView throws ClassCastException instead.
        TextView textView = (TextView) rootView;

        return new ItemFilletTextBinding((TextView) rootView, textView);
    }
}
