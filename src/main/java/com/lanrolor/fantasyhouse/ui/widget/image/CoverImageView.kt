/*
 * Shows a book cover loaded by Glide, with the default cover standing in while loading, on
 * failure, or when there is no URL.
 */
package com.lanrolor.fantasyhouse.ui.widget.image

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.lequ.wuxian.browser.R

/**
 * A book cover: the image at the cover url, else the default cover.
 */
class CoverImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    fun load(url: String?, name: String?, author: String?) {
        contentDescription = name
        if (url.isNullOrEmpty()) {
            // Clears any earlier Glide load first, so a pending request cannot later replace the
            // default cover.
            Glide.with(this).clear(this)
            setImageResource(R.drawable.image_cover_default)
        } else {
            // centerCrop fills the view and cuts off any overflow.
            Glide.with(this).load(url).placeholder(R.drawable.image_cover_default)
                .error(R.drawable.image_cover_default).centerCrop().into(this)
        }
    }
}
