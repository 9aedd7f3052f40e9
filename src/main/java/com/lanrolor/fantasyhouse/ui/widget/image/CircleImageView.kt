/*
 * Clips the image to an oval that fills the view's bounds, so a square view shows a circle.
 */
package com.lanrolor.fantasyhouse.ui.widget.image

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView

/** An image clipped to a circle. */
class CircleImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    init {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // Uses the view's size at the time the outline is asked for, so a non-square view
                // gives an ellipse.
                outline.setOval(0, 0, view.width, view.height)
            }
        }
        // Without this flag the outline only shapes shadows, not drawing.
        clipToOutline = true
    }
}
