/*
 * An image view that owns a GlideProvider aimed at itself and paints an extra foreground drawable
 * over its content. load(url) clears the provider's other models and returns it as a ShapeOption,
 * so the caller can shape the image and then start the request. setForeground wires up the
 * drawable's callback and state. onMeasure sizes the drawable to the view, and draw paints it
 * after the content. The touch, state and verify overrides keep the drawable animating and in step
 * with the view.
 */
package com.next.base.ui.image

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import com.next.base.ui.image.glide.GlideProvider
import res.DrawableResources

open class NImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : AppCompatImageView(context, attrs, 0), ShapeOption  {
    private var foregroundDrawable: Drawable? = null

    val provider = GlideProvider()

    init {
        if (isInEditMode) {
            // Layout previews show a solid background instead of a loaded image.
            setBackgroundColor(0xFF0000FF.toInt())
        }
        // GlideProvider.load reads target first, so it must be set before any load.
        provider.target = this
    }

    /**
     * Clearing uri, path, placeholderRes and drawableModel leaves url as the only model; a null or
     * empty url then leaves no model at all.
     */
    fun load(url: String?): ShapeOption {
        provider.url = url
        provider.uri = null
        provider.path = null
        provider.placeholderRes = 0
        provider.drawableModel = null
        return provider
    }

    override fun setForeground(drawable: Drawable?) {
        // Setting the same drawable again does nothing.
        if (foregroundDrawable != drawable) {
            if (foregroundDrawable != null) {
                // The old drawable is detached so it can no longer invalidate this view or
                // schedule work on it.
                foregroundDrawable!!.callback = null
                unscheduleDrawable(foregroundDrawable)
            }
            if (drawable != null) {
                setWillNotDraw(false)
                // The callback lets the drawable invalidate this view, and verifyDrawable below
                // accepts those invalidations.
                drawable.callback = this
                if (drawable.isStateful) {
                    drawable.state = drawableState
                }
            } else {
                // The image content is painted in onDraw, so draw() must still run.
                setWillNotDraw(false)
            }
            // requestLayout leads to onMeasure, which gives the new drawable its bounds.
            requestLayout()
            invalidate()
            foregroundDrawable = drawable
        }
    }




    /**
     * A resId of 0 removes the foreground.
     */
    fun setForeground(@DrawableRes resId: Int) {
        val context = getContext()
        setForeground(if (resId == 0) null else DrawableResources.getDrawable(context, resId))
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (foregroundDrawable != null) {
            // The bounds cover the whole measured view and are set only here.
            foregroundDrawable?.setBounds(0, 0, measuredWidth, measuredHeight)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            if (foregroundDrawable != null) {
                // Moves the hotspot, such as a ripple's origin, to the touch point.
                foregroundDrawable!!.setHotspot(event.x, event.y)
            }
        }
        return super.onTouchEvent(event)
    }

    override fun draw(canvas: Canvas) {
        // The foreground is drawn after super so it lies over the image.
        super.draw(canvas)
        if (foregroundDrawable != null) {
            foregroundDrawable!!.draw(canvas)
        }
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        if (foregroundDrawable != null && foregroundDrawable!!.isStateful) {
            // Pressed and other states are copied so a stateful foreground redraws to match the
            // view.
            foregroundDrawable!!.state = getDrawableState()
        }
    }

    override fun jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState()
        if (foregroundDrawable != null) {
            foregroundDrawable!!.jumpToCurrentState()
        }
    }

    override fun verifyDrawable(drawable: Drawable): Boolean {
        // Without this, the view would ignore invalidations coming from the foreground's callback.
        return super.verifyDrawable(drawable) || drawable == foregroundDrawable
    }
}
