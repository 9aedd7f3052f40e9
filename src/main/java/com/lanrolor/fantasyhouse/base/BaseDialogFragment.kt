/*
 * The base for dialogs. Both hooks are called from onViewCreated, so a dialog that creates no view
 * never runs them.
 */
package com.lanrolor.fantasyhouse.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment

/**
 * onFragmentCreated() runs once the dialog's view exists, then observeEvents().
 */
abstract class BaseDialogFragment : DialogFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onFragmentCreated(view, savedInstanceState)
        observeEvents()
    }

    abstract fun onFragmentCreated(view: View, savedInstanceState: Bundle?)

    open fun observeEvents() {
    }
}
