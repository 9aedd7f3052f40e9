package com.lanrolor.fantasyhouse.base

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

/**
 * A fragment with the given layout; onFragmentCreated() runs once its view exists. A fragment
 * that sets its own toolbar fills that toolbar's menu itself, so pages side by side in a pager
 * keep their menus apart.
 */
abstract class BaseFragment(@LayoutRes layoutId: Int) : Fragment(layoutId) {

    val menuInflater: MenuInflater
        get() = requireActivity().menuInflater

    abstract fun onFragmentCreated(view: View, savedInstanceState: Bundle?)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onFragmentCreated(view, savedInstanceState)
    }

    open fun onCreateOptionsMenu(menu: Menu) {
    }

    open fun onCompatOptionsItemSelected(item: MenuItem) {
    }

    fun setSupportToolbar(toolbar: Toolbar) {
        toolbar.menu.clear()
        onCreateOptionsMenu(toolbar.menu)
        toolbar.setOnMenuItemClickListener {
            onCompatOptionsItemSelected(it)
            true
        }
    }
}
