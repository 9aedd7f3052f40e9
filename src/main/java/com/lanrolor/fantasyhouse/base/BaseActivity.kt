/*
 * The base activity for screens that use view binding. It routes the options menu through
 * overridable compat hooks.
 */
package com.lanrolor.fantasyhouse.base

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * Shows the binding from inflateBinding(), then calls initView() and observeLiveEvents(). The
 * activity is a coroutine scope on the main thread, cancelled when it is destroyed.
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity(), CoroutineScope by MainScope() {

    /**
     * The first read runs inflateBinding; later reads return the same binding.
     */
    protected val binding: VB by lazy { inflateBinding() }

    protected abstract fun inflateBinding(): VB

    protected abstract fun initView(savedInstanceState: Bundle?)

    open fun observeLiveEvents() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is the first read of binding, so inflation happens here. Views are ready before
        // initView runs.
        setContentView(binding.root)
        initView(savedInstanceState)
        observeLiveEvents()
    }

    /**
     * Both platform menu callbacks are final and forward to these two hooks. Subclasses must
     * override the hooks, whose defaults fall back to AppCompatActivity's own handling.
     */
    open fun onCompatCreateOptionsMenu(menu: Menu): Boolean = super.onCreateOptionsMenu(menu)

    open fun onCompatOptionsItemSelected(item: MenuItem): Boolean = super.onOptionsItemSelected(item)

    final override fun onCreateOptionsMenu(menu: Menu): Boolean = onCompatCreateOptionsMenu(menu)

    final override fun onOptionsItemSelected(item: MenuItem): Boolean = onCompatOptionsItemSelected(item)

    override fun onDestroy() {
        super.onDestroy()
        // Cancels every coroutine launched on this activity, so none of them outlives it.
        cancel()
    }
}
