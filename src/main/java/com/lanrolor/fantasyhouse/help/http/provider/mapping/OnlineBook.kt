/*
 * Immutable record of one shelved book: URLs, read index and time, group, Long bookId.
 */
package com.lanrolor.fantasyhouse.help.http.provider.mapping

data class OnlineBook(
    val bookName: String,
    val author: String,
    val catalogUrl: String,
    val readIndex: Long,
    val coverImageUrl: String,
    val readTime: Long,
    val groupName: String,
    val bookId: Long,
    val readIndexSum: Long
)
