/*
 * Builds a DisplayMetrics by copying MetricsUtils.getMetrics(null), then replaces its density,
 * densityDpi and scaledDensity with those of the entry AlbumItem.metricsByMode holds under the
 * null key.
 */
package com.next.app.frame.base.fitter

import android.util.DisplayMetrics

internal class FitResourcesMetrics :
    () -> DisplayMetrics {

    override fun invoke(): DisplayMetrics {
        val dm = DisplayMetrics().apply { setTo(MetricsUtils.getMetrics(null)) }
        // The !! throws NullPointerException when the map has no entry for the null key.
        val mode = AlbumItem.metricsByMode[null]!!
        dm.density = mode.density
        dm.densityDpi = mode.densityDpi
        dm.scaledDensity = mode.scaledDensity
        return dm
    }
}
