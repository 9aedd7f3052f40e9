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

    var name: String? = null
        private set
    var author: String? = null
        private set

    fun load(url: String?, name: String?, author: String?) {
        this.name = name
        this.author = author
        contentDescription = name
        if (url.isNullOrEmpty()) {
            Glide.with(this).clear(this)
            setImageResource(R.drawable.image_cover_default)
        } else {
            Glide.with(this).load(url).placeholder(R.drawable.image_cover_default)
                .error(R.drawable.image_cover_default).centerCrop().into(this)
        }
    }
}
