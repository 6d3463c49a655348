/*
 * Bundles a Glide model with its request builder, target and cache flag; equality, hash and text
 * use only the model.
 */
package com.next.base.ui.compose.image.glide

import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder

class GlideRequestModel(
    val model: Any?,
    val requestBuilder: RequestBuilder<Drawable>,
    val options: GlideDrawableTarget?,
    val useCache: Boolean
) : GlideMarker {
    override fun equals(other: Any?): Boolean {
        if (other !is GlideRequestModel)
            return false
        // Differences in builder, target or useCache are ignored here.
        return other.model == model
    }

    override fun hashCode(): Int {
        return model?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "GlideRequestModel($model)"
    }

}
