package com.lanrolor.fantasyhouse.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A searched key: usage counts the searches for it, lastUseTime is when it was last searched.
 */
@Entity(tableName = "search_keywords")
data class SearchKeyword(
    @PrimaryKey
    var word: String = "",
    var usage: Int = 1,
    var lastUseTime: Long = System.currentTimeMillis()
)
