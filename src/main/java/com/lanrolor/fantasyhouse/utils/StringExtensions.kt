package com.lanrolor.fantasyhouse.utils

/** The pieces between the delimiters, blank ones left out. */
fun String.splitNotBlank(delimiter: String): List<String> = split(delimiter).filter { it.isNotBlank() }
