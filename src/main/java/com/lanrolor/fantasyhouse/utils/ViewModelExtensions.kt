package com.lanrolor.fantasyhouse.utils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.lanrolor.fantasyhouse.App

/**
 * The owner's view model of this class, made on first use; AndroidViewModels get the App.
 */
fun <VM : ViewModel> ViewModelStoreOwner.getViewModel(cls: Class<VM>): VM =
    ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)).get(cls)
