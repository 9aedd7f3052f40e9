package com.lanrolor.fantasyhouse.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A book found by searching a book source; origin is the url of that source.
 */
@Entity(tableName = "searchBooks")
data class SearchBook(
    @PrimaryKey
    var bookUrl: String = "",
    var origin: String = "",
    var name: String = "",
    var author: String = "",
    var coverUrl: String? = null,
    var intro: String? = null,
    var latestChapterTitle: String? = null,
) {
    fun toBook() = Book(
        bookUrl = bookUrl,
        name = name,
        author = author,
        origin = origin,
        coverUrl = coverUrl,
        latestChapterTitle = latestChapterTitle,
        intro = intro,
    )
}
