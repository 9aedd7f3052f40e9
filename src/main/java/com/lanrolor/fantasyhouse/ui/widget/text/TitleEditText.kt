package com.lanrolor.fantasyhouse.ui.widget.text

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.lanrolor.fantasyhouse.utils.sp

/**
 * An edit text with a small tip drawn at its end, over the text's baseline; a null tip shows none.
 */
class TitleEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {

    private var tip: String? = null

    private val tipPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = 12f.sp }

    fun setTip(tip: String?) {
        this.tip = tip
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val tip = tip ?: return
        tipPaint.color = currentHintTextColor
        val x = scrollX + width - paddingRight - tipPaint.measureText(tip)
        canvas.drawText(tip, x, baseline.toFloat(), tipPaint)
    }
}
