package com.lanrolor.fantasyhouse.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus

/** Runs block for each event posted on key while this fragment lives. */
inline fun <reified T> Fragment.observeEvent(key: String, crossinline block: (T) -> Unit) {
    LiveEventBus.get(key, T::class.java).observe(this, Observer { block(it) })
}
