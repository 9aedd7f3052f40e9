/*
 * Pairs a Long version and Int type with a rulesurl string.
 */
package com.lanrolor.fantasyhouse.help.http.provider.mapping

data class RuleVersion(
    val version: Long,
    val type: Int,
    val rulesurl: String
)
