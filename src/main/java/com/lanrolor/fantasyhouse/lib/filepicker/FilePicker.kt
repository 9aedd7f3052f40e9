package com.lanrolor.fantasyhouse.lib.filepicker

import android.content.Intent
import android.webkit.MimeTypeMap
import androidx.fragment.app.Fragment

/**
 * Picks a file through the system's document picker; the fragment gets its Uri in
 * onActivityResult under requestCode.
 */
object FilePicker {

    fun selectFile(fragment: Fragment, requestCode: Int, allowExtensions: Array<String>) {
        val mimeTypes = allowExtensions.map {
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(it) ?: "application/octet-stream"
        }.distinct().toTypedArray()
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType("*/*")
            .putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        fragment.startActivityForResult(intent, requestCode)
    }
}
