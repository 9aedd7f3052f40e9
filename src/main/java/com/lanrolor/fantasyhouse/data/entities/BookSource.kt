/*
 * Room row for a book source keyed by its url, holding a name, an enabled flag and a weight.
 */
package com.lanrolor.fantasyhouse.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "book_sources")
data class BookSource(
    @PrimaryKey
    var bookSourceUrl: String = "",
    var bookSourceName: String = "",
    var enabled: Boolean = true,
    // a higher weight is tried first
    var weight: Int = 0
)
