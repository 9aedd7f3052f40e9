package com.lanrolor.fantasyhouse.lib.theme

import android.content.Context
import android.content.res.ColorStateList
import android.widget.EdgeEffect
import android.widget.TextView
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lequ.wuxian.browser.R

val Context.accentColor: Int
    get() = ContextCompat.getColor(this, R.color.accent)

/**
 * Applies the app's colours to views the theme does not reach.
 */
object ATH {

    /** Tints the pager's overscroll glow with the accent colour. */
    fun applyEdgeEffectColor(viewPager: ViewPager) {
        for (name in arrayOf("mLeftEdge", "mRightEdge")) {
            try {
                val field = ViewPager::class.java.getDeclaredField(name)
                field.isAccessible = true
                (field.get(viewPager) as? EdgeEffect)?.color = viewPager.context.accentColor
            } catch (e: ReflectiveOperationException) {
                e.printStackTrace()
            }
        }
    }

    /** The checked item in the accent colour, the others in the secondary text colour. */
    fun applyBottomNavigationColor(view: BottomNavigationView) {
        val context = view.context
        val colors = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
            intArrayOf(context.accentColor, ContextCompat.getColor(context, R.color.secondaryText))
        )
        view.setBackgroundColor(ContextCompat.getColor(context, R.color.background_menu))
        view.itemIconTintList = colors
        view.itemTextColor = colors
    }

    /** Every text under view in the primary text colour of the current day/night mode. */
    fun setTextColor(view: View) {
        when (view) {
            is TextView -> view.setTextColor(ContextCompat.getColor(view.context, R.color.primaryText))
            is ViewGroup -> for (i in 0 until view.childCount) setTextColor(view.getChildAt(i))
        }
    }
}
