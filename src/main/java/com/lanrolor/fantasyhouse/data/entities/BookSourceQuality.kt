/*
 * Room entity storing request statistics for book sources, one row per bookSourceUrl; the host
 * index is not unique, so several sources may share a host.
 */
package com.lanrolor.fantasyhouse.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index

@Entity(
    tableName = "book_source_quality",
    primaryKeys = ["bookSourceUrl"],
    indices = [(Index(value = ["host"], unique = false))],

    )
data class BookSourceQuality(
    var bookSourceUrl: String = "",
    var host: String = "",
    var requestState: Int? = null,
    var requestElapsedTime: Int = 0,
    var elapsedTimeWeight: Int = 0,
    var updateTime: Long = 0,
    @ColumnInfo(defaultValue = "0", typeAffinity = ColumnInfo.INTEGER)
    var searchWeight: Int = 0,
    @ColumnInfo(defaultValue = "0")
    var transSuccessCount: Long = 0,
    @ColumnInfo(defaultValue = "0")
    var transFailureCount: Long = 0
)
