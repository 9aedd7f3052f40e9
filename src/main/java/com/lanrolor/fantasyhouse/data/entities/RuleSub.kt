/*
 * Room row in the ruleSubs table, keyed by a numeric id.
 */
package com.lanrolor.fantasyhouse.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "ruleSubs")
data class RuleSub(
    @PrimaryKey
    var id: Long = 0L
)
