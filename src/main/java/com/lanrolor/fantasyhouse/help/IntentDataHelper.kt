package com.lanrolor.fantasyhouse.help

/**
 * Hands data too large for an intent extra from one screen to the next: putData() keeps it under
 * a new key, which goes in the intent instead.
 */
object IntentDataHelper {

    private val dataMap = HashMap<String, Any>()

    @Synchronized
    fun putData(data: Any): String {
        val key = System.nanoTime().toString()
        dataMap[key] = data
        return key
    }

    /** The data put under this key, handed over once. */
    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T> getData(key: String): T? = dataMap.remove(key) as? T
}
