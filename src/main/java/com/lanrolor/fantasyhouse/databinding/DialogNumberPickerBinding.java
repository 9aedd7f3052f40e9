/*
 * Exposes a FrameLayout root through getRoot, which returns whatever view is currently stored in
 * the public, reassignable rootView field.
 */
package com.lanrolor.fantasyhouse.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogNumberPickerBinding implements ViewBinding {

    @NonNull
    public FrameLayout rootView;

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

}
