package com.lanrolor.fantasyhouse.ui.book.read

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lanrolor.fantasyhouse.databinding.ViewReadMenuBinding

/** The reader's menu over the page: the book's title bar and the chapter controls. */
class ReadMenu(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    val binding = ViewReadMenuBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.vwMenuBg.setOnClickListener { visibility = GONE }
    }
}
