/*
 * A saved web page keyed by its creation time, so the same url may appear more than once.
 */
package com.lanrolor.fantasyhouse.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "web_bookmarks")
data class WebBookmark(
    var url: String = "",
    var title: String = "",
    @PrimaryKey
    var time: Long = System.currentTimeMillis()
)
