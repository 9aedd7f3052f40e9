/*
 * Draws a 270-degree accent arc that turns a little on every frame, for as long as the view is
 * visible.
 */
package com.lanrolor.fantasyhouse.ui.widget.anima

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.lanrolor.fantasyhouse.utils.dp
import com.lequ.wuxian.browser.R

/**
 * A turning arc that shows work going on: show() starts it, hide() removes it.
 */
class RotateLoading(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 3f.dp
        color = ContextCompat.getColor(context, R.color.accent)
    }
    private val bounds = RectF()
    private var angle = 0f

    fun show() {
        visibility = VISIBLE
        invalidate()
    }

    fun hide() {
        visibility = GONE
    }

    override fun onDraw(canvas: Canvas) {
        val inset = paint.strokeWidth
        // Insets the box by the stroke width, which keeps the stroke, centred on the arc's path,
        // inside the view's edges.
        bounds.set(inset, inset, width - inset, height - inset)
        canvas.drawArc(bounds, angle, 270f, false, paint)
        // Turns 10 degrees a frame, so a full turn takes 36 frames.
        angle = (angle + 10f) % 360f
        // A new frame is asked for only while visible, so after hide() the loop stops at the next
        // draw.
        if (visibility == VISIBLE) postInvalidateOnAnimation()
    }
}
