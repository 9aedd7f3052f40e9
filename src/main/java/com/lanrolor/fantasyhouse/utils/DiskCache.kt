package com.lanrolor.fantasyhouse.utils

import android.content.Context
import java.io.File

/**
 * Strings kept on disk under a key, one file each, in the app's cache folder (or, with cacheDir
 * false, in its files folder, which the system does not clear).
 */
class DiskCache private constructor(private val dir: File) {

    companion object {
        fun get(context: Context, cacheDir: Boolean = true): DiskCache {
            val root = if (cacheDir) context.cacheDir else context.filesDir
            return DiskCache(File(root, "DiskCache").apply { mkdirs() })
        }
    }

    fun put(key: String, value: String) {
        File(dir, key).writeText(value)
    }

    fun getAsString(key: String): String? = File(dir, key).takeIf { it.exists() }?.readText()
}
