package com.lanrolor.fantasyhouse.ui.widget.text

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.lequ.wuxian.browser.R

/**
 * A count in a small round badge, gone at 0; a highlighted badge is drawn in the accent colour.
 */
class BadgeView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    fun setBadgeCount(count: Int) {
        text = count.toString()
        visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    fun setHighlight(highlight: Boolean) {
        setBackgroundColor(ContextCompat.getColor(context, if (highlight) R.color.accent else R.color.badge))
    }
}
