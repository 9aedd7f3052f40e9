package app.reader.core.ui.theme

import android.content.Context
import com.lequ.wuxian.browser.R

object ThemeColors {

    /** The theme's elevation for the bottom navigation bar, in px. */
    fun elevation(context: Context): Float =
        context.resources.getDimension(R.dimen.design_bottom_navigation_elevation)
}
