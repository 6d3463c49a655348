/*
 * Holds every argument of the owner's actionButton call so that call can be made again later with
 * only a composer. The flags argument passed to invoke is not used.
 */
package com.next.app

import androidx.compose.runtime.o5
import androidx.compose.ui.AZ
import recompose.ChangedFlags

class ActionButtonContent(
    private val owner: VoiceProfileActivity,
    private val modifier: AZ,
    private val padding: Float,
    private val width: Int,
    private val height: Int,
    private val color: Long,
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val changedMask: Int
) : (o5, Int) -> Unit {
    override fun invoke(composer: o5, flags: Int) {
        // The lowest bit is set before the value goes through ChangedFlags.update.
        val changed = changed or 1
        owner.actionButton(
            modifier, padding, width, height, color, enabled, onClick, composer, ChangedFlags.update(
                changed
            ),
            changedMask
        )
    }
}
