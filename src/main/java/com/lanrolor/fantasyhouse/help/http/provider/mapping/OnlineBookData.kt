/*
 * Wraps a list of OnlineBook entries under one bookcaseInfoList field.
 */
package com.lanrolor.fantasyhouse.help.http.provider.mapping

data class OnlineBookData(
    val bookcaseInfoList: List<OnlineBook>
)
