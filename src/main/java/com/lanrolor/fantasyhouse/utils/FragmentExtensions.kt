/*
 * Fragment shorthands for default shared-preference ints and for toasts.
 */
package com.lanrolor.fantasyhouse.utils

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager

/**
 * requireContext() throws if the fragment is not attached.
 */
fun Fragment.getPrefInt(key: String, defValue: Int = 0): Int =
    PreferenceManager.getDefaultSharedPreferences(requireContext()).getInt(key, defValue)

fun Fragment.putPrefInt(key: String, value: Int) {
    // apply() writes in the background without waiting.
    PreferenceManager.getDefaultSharedPreferences(requireContext()).edit().putInt(key, value).apply()
}

/** A short toast, shown on the main thread whichever thread calls. */
fun Fragment.toastOnUi(message: CharSequence) {
    // Returns silently when the fragment is detached; the application context keeps the toast from
    // holding the fragment.
    val context = context?.applicationContext ?: return
    // Posts through the fragment's view when it has one, else through a main-looper handler.
    view?.post { Toast.makeText(context, message, Toast.LENGTH_SHORT).show() }
        ?: Handler(Looper.getMainLooper()).post { Toast.makeText(context, message, Toast.LENGTH_SHORT).show() }
}
