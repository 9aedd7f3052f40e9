/*
 * Mirrors BookSourceQuality's request fields without Room mapping, searchWeight or the count
 * fields; bookSourceUrl must always be supplied.
 */
package com.lanrolor.fantasyhouse.data.entities

data class BookSourceUrlQuality(
    var bookSourceUrl: String,
    var host: String = "",
    var requestState: Int? = null,
    var requestElapsedTime: Int = 0,
    var elapsedTimeWeight: Int = 0,
    var updateTime: Long = 0,
)
