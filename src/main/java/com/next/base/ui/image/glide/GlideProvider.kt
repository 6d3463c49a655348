/*
 * Holds the settings for one image request and turns them into a Glide request into the target
 * view. Callers set the fields for model, placeholder, error image, size, shaper and scale type,
 * then call load or submit. load returns early when the view's context is gone; otherwise it picks
 * a bitmap or drawable request builder and hands it to an inner loader. The loader's execute
 * applies cache options, model, placeholder, error image, size, a combined transform and priority,
 * and calls into last. Fields keep their values between loads, so the caller must reset any it
 * does not want reused.
 */
package com.next.base.ui.image.glide

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.request.RequestOptions
import com.next.base.ui.image.CircleShaper
import com.next.base.ui.image.CircleTransform
import com.next.base.ui.image.CornerShaper
import com.next.base.ui.image.RoundCornersShaper
import com.next.base.ui.image.ScaleType
import com.next.base.ui.image.Shaper
import com.next.base.ui.image.ShapeOption
import com.next.base.ui.image.glide.GlideRequestManager as ImageLoader
import app.image.transform.CircleCrop
import app.image.transform.CornerTransform
import app.image.transform.IrregularCrop
import app.image.transform.RoundedCornersWithBorder
import android.content.ContextWrapper

class GlideProvider : ShapeOption {
    /**
     * Passed unchanged to applyIntOptionSafely just before the request starts.
     */
    var priority = 0
    /**
     * True builds a bitmap request through BitmapLoader; false builds a drawable request through
     * DrawableLoader.
     */
    var asBitmap = false
    /**
     * Must be set before load, which reads it first; NImageView sets it to itself on creation.
     */
    lateinit var target: ImageView
    var scaleType = ScaleType.CENTER_CROP
    /**
     * url, uri, path and drawableModel are alternative models; execute uses the first one that is
     * set, in that order, and ignores the rest.
     */
    var url: String? = null
    var uri: Uri? = null
    var path: String? = null
    var drawableModel: Drawable? = null
    /**
     * Applied only when both override sizes are non-zero.
     */
    var overrideHeight = 0
    var overrideWidth = 0
    /**
     * When non-zero, this resource id becomes the model itself, overriding url, uri, path and
     * drawableModel, and disk caching is turned off.
     */
    var placeholderRes = 0

    /** Shown while the image loads, when non-zero. */
    var placeholderResId = 0

    /** When false, no scale-type transform is added; the shaper alone shapes the image. */
    var useDefaultTransform = true
    /**
     * Takes precedence over errorDrawable when positive.
     */
    var errorRes = 0
    var errorDrawable: Drawable? = null

    /**
     * When true, execute calls the loader's applyTransition.
     */
    var crossFade = true
    private val diskCacheStrategy = DiskCacheStrategy.AUTOMATIC
    /**
     * Chooses the shape transform in execute; when it is null or a CornerShaper, the scale-type
     * transform is kept as well.
     */
    var transformation: Shaper? = null

    /** The other name callers use for transformation. */
    var shaper: Shaper?
        get() = transformation
        set(value) {
            transformation = value
        }

    //gif 循环次数
    var loopCount = -1

    private val ImageView.isContextAlive: Boolean
        get() = this.context.isAlive

    /**
     * Null is not alive, and neither is a finishing or destroyed FragmentActivity. A
     * ContextWrapper defers to its base context, and any other context counts as alive.
     */
    private val Context?.isAlive: Boolean
        get() {
            this ?: return false

            // FragmentActivity is itself a ContextWrapper, so it is checked first and judged by
            // its own state instead of being unwrapped.
            if (this is FragmentActivity) {
                if (isDestroyed || isFinishing) {
                    return false
                }
            } else if (this is ContextWrapper) {
                // The recursion peels off nested wrappers until it reaches an activity, a plain
                // context or null.
                return baseContext.isAlive
            }

            return true
        }

    /** Whether the context's screen is still alive (see isContextAlive above); DataBindingListAdapter asks it. */
    fun isContextAlive(context: Context?): Boolean = context.isAlive

    /** The other name callers use for load. */
    fun submit() = load()

    override fun load() {
        // Nothing is built when the view's context is gone; for example, a finishing
        // FragmentActivity ends the call here.
        if (!target.isContextAlive) {
            return
        }
        if (asBitmap) {
            val requestBuilder = ImageLoader.with(target).asBitmap().set(LoadOptions.FLAG, true)
            val bitmapLoader = BitmapLoader(requestBuilder)
            bitmapLoader.execute()
        } else {
            val requestBuilder = ImageLoader.with(target).asDrawable().set(LoadOptions.FLAG, true)
            val bitmapLoader = DrawableLoader(requestBuilder)
            bitmapLoader.execute()
        }
    }

    /**
     * Being an inner class, the loader reads the provider's fields as they are at the moment
     * execute runs.
     */
    abstract inner class GlideLoader<T>(private val requestBuilder: GlideRequestBuilder<T>) {
        fun execute() {
            // Checks only a context that is directly an Activity, which catches a finishing plain
            // Activity that the isAlive check treats as alive through its base context.
            if (target.context is Activity && ((target.context as Activity).isFinishing
                        || ((target.context as Activity).isDestroyed))
            ) {
                return
            }
            // Resource-id models use a separate disk cache strategy
            val realCacheStrategy: DiskCacheStrategy =
                if (placeholderRes != 0) DiskCacheStrategy.NONE else diskCacheStrategy
            // The memory cache stays on in every case; only the disk strategy varies.
            val requestOptions = RequestOptions()
                .diskCacheStrategy(realCacheStrategy).skipMemoryCache(false)
            requestBuilder.apply(requestOptions)
            if (placeholderRes != 0) {
                requestBuilder.load(placeholderRes)
            } else {
                // Example: an empty url with a uri set gives the uri; with all four unset, the
                // model is null.
                val model = when {
                    !url.isNullOrEmpty() -> url
                    uri != null -> uri
                    !path.isNullOrEmpty() -> path
                    else -> drawableModel
                }
                requestBuilder.load(model)
            }
            if (placeholderResId != 0) {
                requestBuilder.placeholder(placeholderResId)
            }
            if (crossFade) {
                applyTransition()
            }
            // A zero or negative errorRes falls through to errorDrawable, and when neither is set
            // there is no error image.
            if (errorRes > 0) {
                requestBuilder.error(errorRes)
            } else errorDrawable?.run {
                requestBuilder.error(this)
            }
            // Example: 200 by 0 sets no override, so Glide sizes the image from the target.
            if (overrideWidth != 0 && overrideHeight != 0) {
                requestBuilder.override(overrideWidth, overrideHeight)
            }
            // The transforms are collected in order and applied as one MultiTransformation, so
            // scaling runs before shaping.
            val transformations = mutableListOf<Transformation<Bitmap>>()
            // Example: CENTER_CROP with a CornerShaper gives CenterCrop, then
            // RoundedCornersWithBorder. With a CircleShaper the scale transform is skipped and
            // only CircleCrop runs.
            if (useDefaultTransform && (transformation == null || transformation is CornerShaper)) {
                when (scaleType) {
                    ScaleType.CENTER_INSIDE -> transformations += (CenterInside())
                    ScaleType.CENTER_CROP -> transformations += (CenterCrop())
                    ScaleType.FIT_CENTER -> transformations += (FitCenter())
                }
            }
            // The first matching branch wins, and a shaper of any other type adds nothing.
            when (val shaper = transformation) {
                is CircleTransform ->
                    transformations += (IrregularCrop())
                is CornerShaper ->
                    transformations += (RoundedCornersWithBorder(
                        shaper.width.toFloat(),
                        shaper.radius,
                        shaper.color
                    ))
                is RoundCornersShaper ->
                    transformations += (CornerTransform(
                        shaper.leftTop,
                        shaper.rightTop,
                        shaper.rightBottom,
                        shaper.leftBottom,
                        shaper.width.toFloat(),
                        shaper.color
                    ))
                is CircleShaper -> transformations += (CircleCrop(shaper.width.toFloat(), shaper.color))
            }
            // With no transforms, transform is not called, and the builder keeps whatever it
            // already has.
            if (transformations.isNotEmpty()) {
                requestBuilder.transform(MultiTransformation(transformations))
            }

            requestBuilder.applyIntOptionSafely(priority)

            // Called last because into starts the load, and options set afterwards would not reach
            // this request.
            requestBuilder.into(target)

        }

        /**
         * Hook for a transition, called only when crossFade is true.
         */
        abstract fun applyTransition()
    }

    inner class BitmapLoader(requestBuilder: GlideRequestBuilder<Bitmap>) :
        GlideLoader<Bitmap>(requestBuilder) {
        /**
         * Bitmap requests add no transition here.
         */
        override fun applyTransition() = Unit
    }

    inner class DrawableLoader(requestBuilder: GlideRequestBuilder<Drawable>) :
        GlideLoader<Drawable>(requestBuilder) {
        /**
         * Drawable requests add no transition either.
         */
        override fun applyTransition() = Unit
    }

}
