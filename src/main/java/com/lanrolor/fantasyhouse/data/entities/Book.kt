package com.lanrolor.fantasyhouse.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A book on the shelf. origin is "loc_book" for a local book, else the url of its book source;
 * group is a bit mask of custom group ids; a hidden book is kept but shown in no group.
 */
@Entity(tableName = "books")
data class Book(
    @PrimaryKey
    var bookUrl: String = "",
    var name: String = "",
    var author: String = "",
    @ColumnInfo(defaultValue = "loc_book")
    var origin: String = "loc_book",
    var coverUrl: String? = null,
    var customCoverUrl: String? = null,
    var latestChapterTitle: String? = null,
    var intro: String? = null,
    var totalChapterNum: Int = 0,
    var durChapterIndex: Int = 0,
    var lastCheckCount: Int = 0,
    // 1 = audio
    var type: Int = 0,
    var group: Long = 0,
    var hide: Boolean = false,
) {
    /** The cover the user chose, else the source's. */
    val displayCover: String?
        get() = if (customCoverUrl.isNullOrEmpty()) coverUrl else customCoverUrl

    /** Chapters after the one being read. */
    val unreadChapterNum: Int
        get() = (totalChapterNum - durChapterIndex - 1).coerceAtLeast(0)
}
