package com.lanrolor.fantasyhouse.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus

/** Runs onEvent for each value posted on the LiveEventBus channel key while this owner is active. */
fun <T> LifecycleOwner.observeEvent(key: String, onEvent: (T) -> Unit) {
    LiveEventBus.get<T>(key).observe(this, Observer { onEvent(it) })
}
