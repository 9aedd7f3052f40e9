package app.reader.core.utils

import android.view.View

object ViewUtils {

    /** Takes the focus away from whatever inside view holds it, and hides the soft keyboard. */
    fun resetFocus(view: View) {
        view.findFocus()?.let {
            it.clearFocus()
            (view.context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE)
                    as? android.view.inputmethod.InputMethodManager)
                ?.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }
}
