/*
 * Shows one chapter as a title above its text, in a padded vertical column inside a scroll view.
 * setContent replaces both texts together and then scrolls back to the top.
 */
package com.lanrolor.fantasyhouse.ui.book.read.page

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.lanrolor.fantasyhouse.utils.dp

/** The reader's page: a chapter's title and text, scrolled from the top. */
class ReadView(context: Context, attrs: AttributeSet?) : ScrollView(context, attrs) {

    val titleView = TextView(context).apply { textSize = 20f }
    val contentView = TextView(context).apply { textSize = 18f }

    init {
        // 16 dp is converted to pixels once and used on all four sides of the column.
        val padding = 16f.dp.toInt()
        addView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(titleView)
            addView(contentView)
        })
    }

    fun setContent(title: String, text: String) {
        titleView.text = title
        contentView.text = text
        // Without this, a new chapter would open at the scroll offset where the last one was left.
        scrollTo(0, 0)
    }
}
