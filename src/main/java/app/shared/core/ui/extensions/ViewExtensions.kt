/*
 * Adds onClick to every View as a shorter way to call setOnClickListener.
 */
package app.shared.core.ui.extensions

import android.view.View

fun View.onClick(action: (View) -> Unit) {
    setOnClickListener(action)
}
