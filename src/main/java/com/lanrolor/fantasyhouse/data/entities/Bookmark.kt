package com.lanrolor.fantasyhouse.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A place in a book: its chapter and the start of the text shown there. */
@Entity(tableName = "bookmarks")
data class Bookmark(
    @PrimaryKey
    var time: Long = System.currentTimeMillis(),
    var bookUrl: String = "",
    var chapterIndex: Int = 0,
    var chapterName: String = "",
    var bookText: String = ""
)
