/*
 * Holds a single book id as a string, empty by default.
 */
package com.lanrolor.fantasyhouse.help.http.provider.mapping

data class BookIdData(
    val bookId: String = ""
)
