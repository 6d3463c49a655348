/*
 * Draws `ComposableSingletons$VideoCallViewsKt`.previewContent inside MaterialThemeKt.a, or else
 * calls p1.D(). Afterwards, if p1.Y() is non-null, it sets that object's d to a new
 * VideoCallPreviewContent built from updatedFlags.
 */
package com.next.feature.live.call.ui.view

import androidx.compose.foundation.lazy.grid.n
import androidx.compose.material3.MaterialThemeKt
import androidx.compose.runtime.Composer

internal class VideoCallPreviewContent(
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        var p1 = p1
        // changed is ORed with 1 before n.A, so the low bit of its input is always set.
        val changedFlags = changed or 1
        val updatedFlags = n.A(changedFlags)
        p1 = p1.h(-1567008473)

        if (updatedFlags != 0 || !p1.i()) {
            val themeContent = `ComposableSingletons$VideoCallViewsKt`.previewContent
            MaterialThemeKt.a(null, null, null, themeContent, p1, 3072, 7)
        } else {
            p1.D()
        }

        val restartScope = p1.Y()
        if (restartScope != null) {
            restartScope.d = VideoCallPreviewContent(updatedFlags)
            return
        }
    }
}
