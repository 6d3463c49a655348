/*
 * Takes a string resource id instead of text and passes it, with the held application context, to
 * AssetFontLoader.showToastWithArgs.
 */
package com.next.app.aegis

import android.app.Application
import kotlin.jvm.internal.Lambda
import app.glide.transcode.AssetFontLoader

internal class ComponentInitMVIToast2(
    val application: Application,
) : Lambda<Unit>(1), (Int) -> Unit {
    override fun invoke(i: Int) {
        AssetFontLoader.showToastWithArgs(
            resId = i,
            context = application
        )
    }
}
