package com.lanrolor.fantasyhouse.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A rule that replaces pattern with replacement in a book's text while it is enabled. */
@Entity(tableName = "replace_rules")
data class ReplaceRule(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0L,
    var name: String = "",
    var pattern: String = "",
    var replacement: String = "",
    var isEnabled: Boolean = true
)
