package com.lanrolor.fantasyhouse.data.entities

import androidx.room.Entity

/** A chapter of a book's table of contents; content is its text (an audio book's: the audio's url) once stored, else null. */
@Entity(tableName = "chapters", primaryKeys = ["url", "bookUrl"])
data class BookChapter(
    var url: String = "",
    var bookUrl: String = "",
    var index: Int = 0,
    var title: String = "",
    // the chapter's text once stored (a local book's on import, a web book's once cached)
    var content: String? = null
)
