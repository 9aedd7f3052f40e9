/*
 * An activity base that also requires each subclass to supply its ViewModel.
 */
package com.lanrolor.fantasyhouse.base

import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding

abstract class VMBaseActivity<VB : ViewBinding, VM : ViewModel> : BaseActivity<VB>() {

    protected abstract val viewModel: VM
}
