/*
 * Composable-lambda object that forwards to component.VideoPriceTag, passing index as
 * videoCallPrice along with the stored modifier and flags. The Int that Compose supplies is
 * ignored.
 */
package com.next.feature.chat.ui.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

private class VideoPriceTagSlot(
    private val component: BottomBarComponent,
    private val index: Int,
    private val modifier: Modifier,
    private val flags: Int,
    private val extraFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, unused: Int) {
        // Bit 0 is set on the stored flags each time, before updateChangedFlags adjusts them.
        val changedFlags = updateChangedFlags(flags or 1)
        component.VideoPriceTag(
            videoCallPrice = index,
            otherFlags = changedFlags,
            extraFlags = extraFlags,
            composer = composer,
            modifier = modifier,
        )
    }
}
