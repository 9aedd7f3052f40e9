/*
 * Bridges WebView file-upload requests to the system content picker and hands the picked URI back
 * to the page. The openFileChooser path and the onShowFileChooser path each store the page's
 * callback in their own field, then launch ACTION_GET_CONTENT with FILE_CHOOSER_REQUEST_CODE. The
 * host activity must forward its activity-result arguments to onFileChooseResult, which answers
 * the stored callback and clears its field so it is not answered twice.
 */
package com.lanrolor.fantasyhouse.web.browser.helper

import android.annotation.TargetApi
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * 文件选择
 */
class WebFileChooseHelper(private val activity: Activity?) {
    private var filePathCallbackApi16: ValueCallback<Uri>? = null
    private var filePathCallbackApi21: ValueCallback<Array<Uri>>? = null

    companion object {
        const val FILE_CHOOSER_REQUEST_CODE = 1542
    }

    private fun goChooserApi16(acceptType: String?, capture: String? = null) {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = if (TextUtils.isEmpty(acceptType)) "*/*" else acceptType
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        activity?.startActivityForResult(intent, FILE_CHOOSER_REQUEST_CODE)
    }

    private fun goChooserApi21(fileChooserParams: WebChromeClient.FileChooserParams?) {
        if (fileChooserParams == null) {
            return
        }
        val acceptTypes = fileChooserParams.acceptTypes
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        val mimeTypes = acceptTypes.filter { !TextUtils.isEmpty(it) }
        intent.type = if (mimeTypes.size == 1) mimeTypes[0] else "*/*"
        if (mimeTypes.size > 1) intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes.toTypedArray())
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        activity?.startActivityForResult(intent, FILE_CHOOSER_REQUEST_CODE)
    }

    /**
     * Returns true for this request code whatever the outcome, so the caller knows the result was
     * consumed; other codes return false untouched.
     */
    fun onFileChooseResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            var result: Uri? = null
            var results: Array<Uri>?=null
            if (resultCode == Activity.RESULT_OK) {
                if (filePathCallbackApi16 != null) {
                    // The older callback is checked first and receives the single picked URI.
                    filePathCallbackApi16!!.onReceiveValue(data!!.data)
                    filePathCallbackApi16 = null
                } else if (filePathCallbackApi21 != null) {
                    // A missing intent or missing URI passes null instead of a one-element array.
                    if (data != null)
                        result = data.data
                    if (result != null) {
                        results = arrayOf(result)
                    }
                    filePathCallbackApi21!!.onReceiveValue(results)
                    filePathCallbackApi21 = null
                }
            } else {
                // On cancel or any non-OK code both callbacks get null, so a pending upload is
                // released instead of left waiting.
                if (filePathCallbackApi16 != null) {
                    filePathCallbackApi16!!.onReceiveValue(null)
                    filePathCallbackApi16 = null
                }
                if (filePathCallbackApi21 != null) {
                    filePathCallbackApi21!!.onReceiveValue(null)
                    filePathCallbackApi21 = null
                }
            }
            return true
        }
        return false

    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: WebChromeClient.FileChooserParams?): Boolean {
        // Replaces any earlier stored callback; returning true tells the WebView the app will
        // answer the callback itself.
        filePathCallbackApi21 = filePathCallback
        goChooserApi21(fileChooserParams)
        return true
    }

    fun openFileChooser(uploadMsg: ValueCallback<Uri>?, acceptType: String?) {}

    fun openFileChooser(uploadMsg: ValueCallback<Uri>? , acceptType: String?, capture: String?) {
        filePathCallbackApi16 = uploadMsg
        goChooserApi16(acceptType, capture)
    }

}
