/*
 * Exposes a LinearLayout root through getRoot, which returns whatever view is currently held in
 * the public, reassignable rootView field.
 */
package com.lanrolor.fantasyhouse.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogDownloadChoiceBinding implements ViewBinding {

    @NonNull
    public LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
