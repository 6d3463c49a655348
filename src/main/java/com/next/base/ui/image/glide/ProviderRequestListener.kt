/*
 * A Glide listener for drawable results: it applies the provider's GIF loop count, registers a
 * ListTarget callback, then passes the drawable to Fitter.fit. It never consumes a result, so the
 * target still handles both success and failure.
 */
package com.next.base.ui.image.glide

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import fit.Fitter
import com.bumptech.glide.load.resource.gif.GifDrawable as GifImageDrawable
import com.bumptech.glide.request.target.Target as LoadTarget

class ProviderRequestListener(private val provider: GlideProvider) :
    RequestListener<Any> {
    /**
     * Returning false lets Glide go on to the target's own failure handling, such as showing the
     * error image.
     */
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: LoadTarget<Any>,
        isFirstResource: Boolean
    ) = false

    override fun onResourceReady(
        resource: Any,
        model: Any,
        target: LoadTarget<Any>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        if (resource is Bitmap) {
            val w = resource.width
            val h = resource.height
        } else if (resource is Drawable) {
            val w = resource.intrinsicWidth
            val h = resource.intrinsicHeight
            if (resource is GifImageDrawable) {
                //只有GifImageDrawable类型需要处理loopCount的情况
                val loopCount = provider.loopCount
                // -1 is the provider's default and leaves the GIF's own looping untouched.
                if (loopCount != -1) {
                    val gif: GifImageDrawable = resource
                    gif.setLoopCount(loopCount)
                    gif.registerAnimationCallback(
                        ListTarget(
                            provider,
                            resource
                        )
                    )
                }
            }
            val mDrawable = resource as Drawable
            Fitter.fit(mDrawable)
        }
        // Returning false lets Glide still deliver the resource to the target for display.
        return false

    }
}
