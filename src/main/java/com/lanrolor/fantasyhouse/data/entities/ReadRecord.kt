/*
 * Room row in the readRecord table, keyed by a book's name.
 */
package com.lanrolor.fantasyhouse.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "readRecord")
data class ReadRecord(
    @PrimaryKey
    var bookName: String = ""
)
