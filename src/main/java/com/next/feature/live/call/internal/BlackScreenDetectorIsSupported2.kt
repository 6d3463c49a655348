/*
 * Does the lookup by reflection and reports true only when getMethod succeeds; any exception, such
 * as NoSuchMethodException, is logged and becomes false instead of propagating.
 */
package com.next.feature.live.call.internal

import android.view.TextureView
import com.next.base.corelib.log.getAppLog

/**
 * Checks whether TextureView exposes a getBitmap method.
 */
class BlackScreenDetectorIsSupported2(
    private val detector: BlackScreenDetector,
) : () -> Boolean {
    override fun invoke(): Boolean =
        try {
            TextureView::class.java.getMethod("getBitmap") != null
        } catch (e: Exception) {
            getAppLog().logError("BlackScreenDetector", "TextureView bitmap support check failed: ${e.message}")
            false
        }
}
