/*
 * Binds item_histroy_fillet_text, whose root element is itself a TextView, so rootView and
 * textView are the same object. inflate hands the new view to bind, which only checks for null and
 * casts, with no child lookup.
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

public final class ItemHistroyFilletTextBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    @NonNull
    public final TextView textView;

    /**
     * bind passes the same view as both arguments.
     */
    public ItemHistroyFilletTextBinding(@NonNull TextView rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHistroyFilletTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater does not attach; the view joins parent only through the explicit addView
        // below.
        View root = inflater.inflate(R.layout.item_histroy_fillet_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHistroyFilletTextBinding bind(@NonNull View rootView) {
        // A null root throws NullPointerException with the message rootView before the cast.
        Objects.requireNonNull(rootView, "rootView");

        // A root that is not a TextView throws ClassCastException here, because no id lookup is
        // done.
        TextView textView = (TextView) rootView;

        return new ItemHistroyFilletTextBinding((TextView) rootView, textView);
    }
}
