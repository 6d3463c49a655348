/*
 * Replays one DataPanelTitle call with its saved bA5 value, title and change flags, setting the
 * lowest flag bit and ignoring the Int it is invoked with.
 */
package com.next.feature.anchor.center

import androidx.compose.foundation.layout.bA5
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class DataPanelTitleLambda(
    val `$modifier`: bA5,
    val `$title`: String,
    val `$$changed`: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        DataPanelTitle(`$modifier`, `$title`, composer, updateChangedFlags(`$$changed` or 1))
    }
}
