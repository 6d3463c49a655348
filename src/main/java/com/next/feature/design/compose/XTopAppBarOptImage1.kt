/*
 * Restart lambda for XTopAppBar.optImage. Each run opens a restart group and calls optImage on the
 * stored bar with the stored painter, icon size and click handler. It then registers a copy of
 * itself so that a recomposition repeats the call. There is no skip check here, so optImage runs
 * every time.
 */
package com.next.feature.design.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.painter.Painter
import kotlin.jvm.internal.Lambda

internal class XTopAppBarOptImage1(
    private val bar:XTopAppBar,
    private val painter:Painter,
    private val iconSize:Float,
    private val onClick:Function0<Unit>,
    private val changed1:Int
):Lambda<Unit>(2),Function2<Composer,Int,Unit>{

    override fun invoke(composer:Composer, changed2:Int){
        val painter = this.painter
        val iconSize = this.iconSize
        val onClick = this.onClick
        val changed = updateChangedFlags(changed1 or 1)
        val bar = this.bar
        val restartComposer = composer.startRestartGroup(71209883)
        // Shifting left by 3 moves each field up one slot, so 112, 896 and 7168 become 896, 7168
        // and 57344; then 70 is ORed in.
        val shifted = changed shl 3
        bar.optImage(androidx.compose.ui.AZ.cs.d,painter,iconSize,onClick,restartComposer,(shifted and 896) or 70 or (shifted and 7168) or (shifted and 57344))
        // Re-run with the same arguments when this scope recomposes
        restartComposer.endRestartGroup()?.updateScope(XTopAppBarOptImage1(
            bar
            , painter
            , iconSize, onClick, changed))
    }
}
