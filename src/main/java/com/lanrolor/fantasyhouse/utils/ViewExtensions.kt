/*
 * Shorthands that show a view or remove it from layout.
 */
package com.lanrolor.fantasyhouse.utils

import android.view.View

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.visible(visible: Boolean) {
    if (visible) visible() else gone()
}
