/*
 * Draws an accent-coloured segment that slides left to right across the view while isAutoLoading
 * is true, by asking for a new frame from each draw.
 */
package com.lanrolor.fantasyhouse.ui.widget.anima

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.lequ.wuxian.browser.R

/**
 * A thin bar that shows work going on: while isAutoLoading, a segment runs across it.
 */
class RefreshProgressBar(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val paint = Paint().apply { color = ContextCompat.getColor(context, R.color.accent) }
    /**
     * Right edge of the segment in pixels, advanced on every frame.
     */
    private var offset = 0f

    var isAutoLoading = false
        set(value) {
            field = value
            // Redraws so that setting the flag starts the frame loop or clears the bar.
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        if (!isAutoLoading) return
        val segment = width / 3f
        canvas.drawRect(offset - segment, 0f, offset, height.toFloat(), paint)
        // With a width of 300 the segment is 100 wide and moves 10 per frame; offset wraps at 400,
        // so the segment fully leaves before it starts again at the left.
        offset = (offset + segment / 10f) % (width + segment)
        postInvalidateOnAnimation()
    }
}
