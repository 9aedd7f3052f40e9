/*
 * Draws a rounded horizontal slider whose filled part and circular thumb follow progress out of
 * max, with optional icons at both ends and an optional label beside the thumb. Initial values
 * come from layout attributes through loadAttributes, and later changes go through setters that
 * request a redraw. onDraw works out the thumb position from progress and stores it in thumbX and
 * thumbY. onTouchEvent reads those stored values to decide whether a press lands on the thumb, so
 * the hit test relies on an earlier draw. Dragging turns horizontal distance into progress and
 * reports it to the listener.
 */
package com.lanrolor.fantasyhouse.ui.widget.seekbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.core.content.res.ResourcesCompat

import com.lanrolor.fantasyhouse.R.styleable
import com.lequ.wuxian.browser.R

import com.lanrolor.fantasyhouse.utils.dp
import com.lanrolor.fantasyhouse.utils.sp

import kotlin.math.max
import kotlin.math.min

class ASeekBar : View {
    private val backgroundPaint = Paint()
    private val clipPaint = Paint()
    private val thumbPaint = Paint()
    private val auxPaint = Paint()
    private val textPaint = Paint()

    private val textPadding = 8f.dp
    private val cornerRadius = 16f.dp
    private val thumbRadius = 12f.dp
    private val textBounds = Rect()

    /**
     * Called only from touch handling: onProgressChanged when a drag changes the value and
     * onStopTrackingTouch on release. Setting progress from code does not call it.
     */
    var listener: OnProgressChangeListener? = null

    /**
     * 获取或设置文本
     */
    var text: String? = null
        set(value) {
            field = value
            invalidate()
        }

    /**
     * 是否展示文本，默认不展示
     */
    var displayText: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    /**
     * 获取或设置左端Drawable
     */
    var startDrawable: Drawable? = null
        /**
         * Private setters, so the drawables and their sizes can only be set through
         * loadAttributes.
         */
        private set(value) {
            field = value
            invalidate()
        }

    /**
     * 获取或设置右端Drawable
     */
    var endDrawable: Drawable? = null
        private set(value) {
            field = value
            invalidate()
        }

    /**
     * 获取或设置左端Drawable width
     */
    var startDrawableWidth = 0f
        private set(value) {
            field = value
            invalidate()
        }

    /**
     * 获取或设置左端Drawable height
     */
    var startDrawableHeight = 0f
        private set(value) {
            field = value
            invalidate()
        }

    /**
     * 获取或设置右端Drawable width
     */
    var endDrawableWidth = 0f
        private set(value) {
            field = value
            invalidate()
        }

    /**
     * 获取或设置右端Drawable height
     */
    var endDrawableHeight = 0f
        private set(value) {
            field = value
            invalidate()
        }

    /**
     * 获取或设定最大数值
     */
    var max = 100
        set(value) {
            // Stored with no check against zero or against progress. The next draw rescales the
            // thumb to progress / max.
            field = value
            invalidate()
        }

    /**
     * 获取或设置当前进度
     */
    var progress = 0
        set(value) {
            // Not clamped here, unlike drag input, and the listener is not notified.
            field = value
            invalidate()
        }

    /**
     * Saved at the press, so a drag is measured from where it started rather than from an absolute
     * position.
     */
    private var progressOnTouchDown = 0
    private var touchDownX = 0f
    /**
     * Thumb centre in view pixels. onDraw writes it and the ACTION_DOWN hit test reads it.
     */
    private var thumbX = 0f
    private var thumbY = 0f

    /**
     * Each constructor repeats the same paint setup. Only the two that take attributes call
     * loadAttributes, so a bar created in code keeps the property defaults.
     */
    constructor(context: Context) : super(context) {
        backgroundPaint.isAntiAlias = true
        backgroundPaint.color =
            ResourcesCompat.getColor(context.resources, R.color.progress_bar_bg, context.theme)
        clipPaint.isAntiAlias = true
        clipPaint.color =
            ResourcesCompat.getColor(context.resources, R.color.progress_bar_clip, context.theme)
        thumbPaint.isAntiAlias = true
        thumbPaint.color =
            ResourcesCompat.getColor(context.resources, R.color.progress_bar_thumb, context.theme)
        textPaint.isAntiAlias = true
        textPaint.color = ResourcesCompat.getColor(context.resources, R.color.accent, context.theme)
        textPaint.textSize = 12f.sp
        auxPaint.isAntiAlias = true
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        backgroundPaint.isAntiAlias = true
        backgroundPaint.color =
            ResourcesCompat.getColor(context.resources, R.color.progress_bar_bg, context.theme)
        clipPaint.isAntiAlias = true
        clipPaint.color =
            ResourcesCompat.getColor(context.resources, R.color.progress_bar_clip, context.theme)
        thumbPaint.isAntiAlias = true
        thumbPaint.color =
            ResourcesCompat.getColor(context.resources, R.color.progress_bar_thumb, context.theme)
        textPaint.isAntiAlias = true
        textPaint.color = ResourcesCompat.getColor(context.resources, R.color.accent, context.theme)
        textPaint.textSize = 12f.sp
        auxPaint.isAntiAlias = true
        loadAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        backgroundPaint.isAntiAlias = true
        backgroundPaint.color =
            ResourcesCompat.getColor(context.resources, R.color.progress_bar_bg, context.theme)
        clipPaint.isAntiAlias = true
        clipPaint.color =
            ResourcesCompat.getColor(context.resources, R.color.progress_bar_clip, context.theme)
        thumbPaint.isAntiAlias = true
        thumbPaint.color =
            ResourcesCompat.getColor(context.resources, R.color.progress_bar_thumb, context.theme)
        textPaint.isAntiAlias = true
        textPaint.color = ResourcesCompat.getColor(context.resources, R.color.accent, context.theme)
        textPaint.textSize = 12f.sp
        auxPaint.isAntiAlias = true
        loadAttributes(attrs)
    }

    fun loadAttributes(attrs: AttributeSet?) {
        // The array is recycled at the end and must not be read after that.
        val array = context.obtainStyledAttributes(attrs, styleable.ASeekBar)
        // Each assignment goes through a setter that calls invalidate, so loading queues a redraw.
        displayText = array.getBoolean(styleable.ASeekBar_displayText, false)
        text = array.getString(styleable.ASeekBar_text)
        startDrawable = array.getDrawable(styleable.ASeekBar_startSrc)
        endDrawable = array.getDrawable(styleable.ASeekBar_endSrc)
        // max is read before progress, but neither is checked against the other.
        max = array.getInt(styleable.ASeekBar_max, 100)
        progress = array.getInt(styleable.ASeekBar_progress, 0)
        startDrawableWidth = array.getDimension(styleable.ASeekBar_startDrawableWidth, 0f)
        startDrawableHeight = array.getDimension(styleable.ASeekBar_startDrawableHeight, 0f)
        endDrawableWidth = array.getDimension(styleable.ASeekBar_endDrawableWidth, 0f)
        endDrawableHeight = array.getDimension(styleable.ASeekBar_endDrawableHeight, 0f)
        array.recycle()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        canvas?.let {
            val canvasWidth = it.width.toFloat()
            val canvasHeight = it.height.toFloat()

            it.drawRoundRect(0f, 0f, canvasWidth, canvasHeight, cornerRadius, cornerRadius, backgroundPaint)

            // The thumb centre moves over a track inset by one radius on each side. For example,
            // with width 300, radius 36, progress 50 and max 100, thumbX = 36 + 228 * 0.5 = 150.
            thumbX = thumbRadius + (canvasWidth - 2 * thumbRadius) * (progress.toFloat() / max);
            // The thumb centre sits one radius below the top, whatever the view height is.
            thumbY = thumbRadius;
            // The filled part runs to the thumb's right edge, 186 in the example above, so it
            // reaches under the whole thumb.
            it.drawRoundRect(0f, 0f, thumbX + thumbRadius, canvasHeight, thumbRadius, thumbRadius, clipPaint);

            startDrawable?.let { drawable ->
                val x = thumbRadius.toInt()
                // This centres the icon vertically, because the bottom bound mirrors the top. With
                // height 48 and icon height 20, y = 14 and the bounds run from 14 to 34.
                val y = (canvasHeight - startDrawableHeight).toInt() / 2
                drawable.setBounds(x, y, x + startDrawableWidth.toInt(), it.height - y)
                drawable.draw(it)
            }

            endDrawable?.let { drawable ->
                val x = it.width - thumbRadius.toInt() - endDrawableWidth.toInt()
                val y = (canvasHeight - endDrawableHeight).toInt() / 2
                drawable.setBounds(x, y, it.width - thumbRadius.toInt(), it.height - y)
                drawable.draw(it)
            }

            if (displayText) {
                text?.let { text ->
                    textPaint.getTextBounds(text, 0, text.length, textBounds)
                    // The label starts one radius plus padding to the right of the thumb centre.
                    // The baseline is placed so the text height is centred: with height 48 and
                    // text height 12, the baseline is 48 - 18 = 30.
                    it.drawText(
                        text,
                        thumbRadius + thumbX + textPadding,
                        canvasHeight - (canvasHeight - textBounds.height()) / 2,
                        textPaint
                    )
                }
            }

            // The shadow colour is resolved again on every draw. The shadow spreads one thumb
            // radius around the circle.
            thumbPaint.setShadowLayer(thumbRadius, 0f, 0f, ResourcesCompat.getColor(context.resources, R.color.shadow, context.theme))
            it.drawCircle(thumbX, thumbY, thumbRadius, thumbPaint)
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event?.let {
            when (it.action) {
                MotionEvent.ACTION_DOWN -> {
                    progressOnTouchDown = progress
                    touchDownX = it.x
                    // A press is accepted only when the view is enabled and the touch falls inside
                    // the thumb's bounding square. Returning false here means the view gets no
                    // further events for that gesture.
                    return isEnabled && touchDownX >= (thumbX - thumbRadius) &&
                            touchDownX <= (thumbX + thumbRadius) &&
                            it.y >= thumbY - thumbRadius &&
                            it.y <= thumbY + thumbRadius
                }
                MotionEvent.ACTION_MOVE -> {
                    // The drag distance is scaled by the track width (width minus both radii).
                    // With track 228, max 100 and a 57 px drag from 40, the result is 40 + 25 =
                    // 65. toInt truncates toward zero.
                    val newProgress =
                        progressOnTouchDown + ((it.x - touchDownX) / (width - thumbRadius * 2) * max).toInt()
                    // Keeps the result within 0..max, so dragging past either end stops at the
                    // limit.
                    val clampedProgress = min(max(0, newProgress), max)
                    // The listener fires only when the whole-number value actually changes, not on
                    // every move event.
                    if (clampedProgress != progress) {
                        progress = clampedProgress
                        listener?.onProgressChanged(progress)
                    }
                }
                MotionEvent.ACTION_UP -> {
                    // Sent on every release of an accepted press, even when the value never moved.
                    listener?.onStopTrackingTouch(progress)
                }
            }
        }
        // Release goes through performClick so that click listeners and accessibility see a click.
        if (event?.action == MotionEvent.ACTION_UP) performClick()
        // Events after an accepted press are always consumed. Only the ACTION_DOWN case can
        // decline a gesture.
        return true
    }

    override fun performClick(): Boolean {
        return super.performClick()
    }

    interface OnProgressChangeListener {
        fun onProgressChanged(progress: Int)
        fun onStopTrackingTouch(progress: Int)
    }
}
