/*
 * Draws a round slider: a circle with a wedge swept clockwise from 3 o'clock to the current angle,
 * plus an optional thumb drawable on the rim. A drag must start on the thumb. Each move then turns
 * the touch point into an angle through getAngle, and into progress as angle / 360 * max, reported
 * with fromUser true. setProgress and setMax go the other way and derive angle from progress, and
 * only setProgress notifies the listener, with fromUser false.
 */
package com.sollalor.volume.booster.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

class CircularSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle), View.OnTouchListener {

    private var paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Whole-view bounds set in onSizeChanged; the wedge fills them, while the circle is inset by
     * half of thumbWidth on each side.
     */
    private var rect = RectF()

    /**
     * Degrees in 0 to 360 from getAngle. Screen y grows downward, so increasing angles run
     * clockwise, and 90 puts the thumb straight below the centre.
     */
    private var angle = 0f
    private var maxAngle = 360f
    private var max = 100
    private var progress = 0f

    private var thumb: Drawable? = null
    private var thumbWidth = 40
    private var thumbHeight = 40

    private var listener: OnCircularSeekBarChangeListener? = null

    init {
        setOnTouchListener(this)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val cx = width / 2f
        val cy = height / 2f
        // For width 400 and thumbWidth 40 the radius is 180, so a thumb centred on the rim at x
        // 380 still ends at the view's right edge.
        val radius = (width - thumbWidth) / 2f

        val thumbX = cx + radius * cos(Math.toRadians(angle.toDouble())).toFloat()
        val thumbY = cy + radius * sin(Math.toRadians(angle.toDouble())).toFloat()

        if (thumb == null) {
            paint.color = Color.WHITE
            canvas.drawCircle(cx, cy, radius, paint)

            paint.color = Color.GRAY
            // The arc starts at 0 degrees (3 o'clock), where the thumb's angle is measured from,
            // so it ends at the thumb.
            canvas.drawArc(rect, 0f, angle, true, paint)


        } else {
            thumb?.setBounds(
                (thumbX - thumbWidth / 2).toInt(),
                (thumbY - thumbHeight / 2).toInt(),
                (thumbX + thumbWidth / 2).toInt(),
                (thumbY + thumbHeight / 2).toInt()
            )

            canvas.drawCircle(cx, cy, radius, paint)
            canvas.drawArc(rect, 0f, angle, true, paint)
            thumb?.draw(canvas)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        rect.left = 0f
        rect.top = 0f
        rect.right = w.toFloat()
        rect.bottom = h.toFloat()

        thumb?.setBounds(0, 0, thumbWidth, thumbHeight)

    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        val cx = width / 2f
        val cy = height / 2f
        val radius = (width - thumbWidth) / 2f
        // A null event counts as (0, 0) and, having no action, falls to the else branch and
        // returns false.
        val x = event?.x ?: 0f

        val y = event?.y ?: 0f

        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                val thumbX = cx + radius * cos(Math.toRadians(angle.toDouble())).toFloat()
                val thumbY = cy + radius * sin(Math.toRadians(angle.toDouble())).toFloat()

                // Returning false means the view gets no further events from this gesture, so a
                // drag has to begin inside the thumb's box. For example, at angle 0 with width 400
                // the box spans x 360 to 400.
                return (x >= thumbX - thumbWidth / 2 && x <= thumbX + thumbWidth / 2 &&
                        y >= thumbY - thumbHeight / 2 && y <= thumbY + thumbHeight / 2)
                    .also { if (it) listener?.onStartTrackingTouch(this) }
            }
            MotionEvent.ACTION_MOVE -> {
                angle = getAngle(x, y, cx, cy)
                // Example: a move at angle 90 with max 100 gives progress 25.
                progress = angle / maxAngle * max

                invalidate()

                listener?.onProgressChanged(this, progress, true)

                return true
            }
            MotionEvent.ACTION_UP -> {
                listener?.onStopTrackingTouch(this)
                return true
            }
            else -> {
                return false
            }
        }
    }

    fun setOnSeekBarChangeListener(listener: OnCircularSeekBarChangeListener) {
        this.listener = listener
    }

    /**
     * Keeps the progress (clamped to the new max only if above it) and moves the angle to match,
     * so a progress set before the max is still shown.
     */
    fun setMax(max: Int) {
        this.max = max
        progress = progress.coerceAtMost(max.toFloat())
        angle = progress / max * maxAngle
        invalidate()
    }

    fun setProgress(progress: Float) {
        this.progress = progress
        // Example: progress 50 with max 100 gives angle 180; a max of 0 makes this float division
        // yield NaN or infinity.
        angle = progress / max * maxAngle
        invalidate()
        notifyListener()
    }

    fun getProgress(): Float = progress

    private fun notifyListener() {
        listener?.onProgressChanged(this, progress, false)
    }

    interface OnCircularSeekBarChangeListener {
        fun onProgressChanged(seekBar: CircularSeekBar, progress: Float, fromUser: Boolean)
        fun onStartTrackingTouch(seekBar: CircularSeekBar)
        fun onStopTrackingTouch(seekBar: CircularSeekBar)
    }

    /**
     * atan2 returns -180 to 180 degrees, and negatives get 360 added. A point straight above the
     * centre (dx 0, dy -100) gives -90 and then 270.
     */
    fun getAngle(x: Float, y: Float, cx: Float, cy: Float): Float {
        val dx = x - cx
        val dy = y - cy
        var angle = atan2(dy.toDouble(), dx.toDouble())

        var mutableAngle = Math.toDegrees(angle).toFloat()

        mutableAngle += if (mutableAngle < 0) 360f else 0f

        return mutableAngle
    }
}
