package com.lanrolor.fantasyhouse.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A cached value; deadline 0 never expires (see CacheDao).
 */
@Entity(tableName = "caches")
data class Cache(
    @PrimaryKey
    val key: String = "",
    var value: String? = null,
    var deadline: Long = 0L
)
