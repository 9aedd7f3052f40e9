package com.lanrolor.fantasyhouse.utils

import android.content.Context
import android.net.Uri

/** The document's text (UTF-8), or null when it cannot be opened; read errors throw. */
fun Uri.readText(context: Context): String? =
    context.contentResolver.openInputStream(this)?.use { it.bufferedReader().readText() }
