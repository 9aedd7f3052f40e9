/*
 * A fragment base whose subclasses must build their own ViewModel by implementing createViewModel.
 */
package com.lanrolor.fantasyhouse.base

import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModel

abstract class VMBaseFragment<VM : ViewModel>(@LayoutRes layoutId: Int) : BaseFragment(layoutId) {

    abstract fun createViewModel(): VM
}
