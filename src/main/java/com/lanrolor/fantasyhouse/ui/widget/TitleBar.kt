package com.lanrolor.fantasyhouse.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.google.android.material.appbar.AppBarLayout
import com.lequ.wuxian.browser.R

/**
 * A screen's title bar: an app bar holding a toolbar with the title from app:title. Views
 * written inside it in a layout go into the toolbar, after the title.
 */
class TitleBar(context: Context, attrs: AttributeSet?) : AppBarLayout(context, attrs) {

    val toolbar: Toolbar = Toolbar(context)

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar)
        toolbar.title = a.getText(R.styleable.TitleBar_title)
        a.recycle()
        addView(toolbar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val children = (0 until childCount).map { getChildAt(it) }.filter { it !== toolbar }
        children.forEach { child: View ->
            removeView(child)
            toolbar.addView(child, Toolbar.LayoutParams(child.layoutParams))
        }
    }
}
