/*
 * Shows a text string as a toast through AssetFontLoader, using the application context held since
 * construction.
 */
package com.next.app.aegis

import android.app.Application
import kotlin.jvm.internal.Lambda
import app.glide.transcode.AssetFontLoader

internal class ComponentInitMVIToast1(
    val application: Application,
) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(text: String) {
        AssetFontLoader.showToast(application, text)
    }
}
