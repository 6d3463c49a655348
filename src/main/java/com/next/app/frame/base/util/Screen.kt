/*
 * Reads screen metrics once, when Screen is first accessed. Width and height come from the app
 * context's display metrics, and realHeight comes from the full physical display size. Bar heights
 * and the virtual-bar check are resolved lazily from these values.
 */
package com.next.app.frame.base.util

import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.hardware.display.DisplayManager
import android.os.Build
import android.view.Display
import android.view.WindowManager
import androidx.core.content.ContextCompat
import appcontext.AppContextHolder

object Screen {

    private val width: Int
    @JvmField
    var height: Int = 0
    var realHeight: Int = 0
        private set

    /**
     * Evaluated once on first read. For example, height 2200, status bar 100 and realHeight 2400
     * give 2100 ≠ 2400, so the result is true.
     */
    val hasVirtualBar by lazy { height - statusBarHeight != realHeight }

    /**
     * A resource id of 0 means the system defines no such dimen, giving 0 pixels.
     */
    val statusBarHeight by lazy {
        val resourceId =
            Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId != 0) Resources.getSystem().getDimensionPixelSize(resourceId) else 0
    }

    val navigationBarHeight by lazy {
        val resourceId = Resources.getSystem()
            .getIdentifier("navigation_bar_height", "dimen", "android")
        if (resourceId != 0) Resources.getSystem().getDimensionPixelSize(resourceId) else 0
    }

    init {
        val displayMetrics = AppContextHolder.context.resources.displayMetrics
        width = displayMetrics.widthPixels
        height = displayMetrics.heightPixels
        var display: Display?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val displayManager = AppContextHolder.context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
            val displays = displayManager.displays
            display =
                if (displays.isNotEmpty()) displays[0] else (ContextCompat.getSystemService(AppContextHolder.context, WindowManager::class.java)
                    ?: throw NullPointerException("not support system service class")).defaultDisplay
        } else {
            display = (ContextCompat.getSystemService(AppContextHolder.context, WindowManager::class.java)
                ?: throw NullPointerException("not support system service class")).defaultDisplay
        }
        val size = Point()
        // With no display, size stays 0,0, so realHeight becomes 0.
        if (display != null) display.getRealSize(size)
        realHeight = size.y
    }
}
