/*
 * Room row in the rssStars table, keyed by the starred link.
 */
package com.lanrolor.fantasyhouse.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "rssStars")
data class RssStar(
    @PrimaryKey
    var link: String = ""
)
