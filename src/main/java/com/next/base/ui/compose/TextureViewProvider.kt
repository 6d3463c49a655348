/*
 * A factory that ignores its context, even null, and returns the same TextureView on every call.
 */
package com.next.base.ui.compose

import android.content.Context
import android.view.TextureView

internal class TextureViewProvider(
    private val textureView: TextureView
) : (Context?) -> TextureView {
    override operator fun invoke(context: Context?): TextureView = textureView
}
