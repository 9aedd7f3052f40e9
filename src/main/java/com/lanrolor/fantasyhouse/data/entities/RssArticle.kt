/*
 * Room row in the rssArticles table, keyed by the article link.
 */
package com.lanrolor.fantasyhouse.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "rssArticles")
data class RssArticle(
    @PrimaryKey
    var link: String = ""
)
