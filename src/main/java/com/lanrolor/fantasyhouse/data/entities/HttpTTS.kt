/*
 * Room row in the httpTTS table, keyed by a numeric id.
 */
package com.lanrolor.fantasyhouse.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "httpTTS")
data class HttpTTS(
    @PrimaryKey
    var id: Long = 0L
)
