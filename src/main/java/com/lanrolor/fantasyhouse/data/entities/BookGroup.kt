package com.lanrolor.fantasyhouse.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A shelf group. Custom group ids are single bits (see Book.group); -1 to -4 are the built-in
 * groups that AppDatabase seeds on open.
 */
@Entity(tableName = "book_groups")
data class BookGroup(
    @PrimaryKey
    val groupId: Long,
    var groupName: String,
    @ColumnInfo(defaultValue = "0")
    var order: Int = 0,
    @ColumnInfo(defaultValue = "1")
    var show: Boolean = true
)
