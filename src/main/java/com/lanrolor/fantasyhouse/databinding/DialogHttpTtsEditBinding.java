/*
 * Binds a dialog view rooted in a LinearLayout that holds two of the project's EditText widgets,
 * and can inflate R.layout.dialog_http_tts_edit itself. Both inflate overloads end in bind. bind
 * finds tv_name and then tv_url, and throws a NullPointerException naming the first absent ID.
 */
package com.lanrolor.fantasyhouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrolor.fantasyhouse.ui.widget.text.EditText;
import com.lequ.wuxian.browser.R;

public final class DialogHttpTtsEditBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText tvName;

    @NonNull
    public final EditText tvUrl;

    public DialogHttpTtsEditBinding(@NonNull LinearLayout rootView, @NonNull EditText tvName,
            @NonNull EditText tvUrl) {
        this.rootView = rootView;
        this.tvName = tvName;
        this.tvUrl = tvUrl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogHttpTtsEditBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_name;
            EditText tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_url;
            EditText tvUrl = rootView.findViewById(id);
            if (tvUrl == null) {
                break missingId;
            }

            return new DialogHttpTtsEditBinding((LinearLayout) rootView, tvName, tvUrl);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogHttpTtsEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent, so the inflated root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHttpTtsEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when attaching is requested, so the parent only provides
        // layout parameters during inflation. addView below does the attaching, which requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.dialog_http_tts_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
