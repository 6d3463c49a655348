/*
 * Calls the owner's voiceScreen with fixed inputs: a remembered state created from 0L, a state
 * holding null, a state holding VoiceStatus.PAUSE, and null for every listener argument.
 * Afterwards, if b8X returns an object, its sx field gets a new PreviewContent built from the
 * updated flags.
 */
package com.next.app

import androidx.compose.runtime.b0Z
import androidx.compose.runtime.o5
import com.next.feature.main.me.profile.state.VoiceStatus
import kotlin.jvm.internal.acZ
import recompose.ChangedFlags
import app.resources.state.CommonUtils

class PreviewContent(
    private val owner: VoiceProfileActivity,
    private val changedMask: Int
) : (o5, Int) -> Unit {
    override fun invoke(composer: o5, flags: Int) {
        // The lowest bit is set here, and the updated value, not the original changedMask, is what
        // the new PreviewContent receives.
        val changed = ChangedFlags.update(changedMask or 1)
        val modifier = null
        val listener = null
        val composerImpl = composer.uX(265615080)
        composerImpl.ayX(-492369756)
        var rememberedValue = composerImpl.aJg()
        // The elapsed-time state is created once and then remembered
        if (rememberedValue === o5.cs.d) {
            rememberedValue = acZ.aJg(0L)
            composerImpl.ahg(rememberedValue)
        }
        composerImpl.bUX(false)
        val surfaceLevel = CommonUtils.stateOf(modifier)
        val selectedType = CommonUtils.stateOf(VoiceStatus.PAUSE)
        owner.voiceScreen(
            rememberedValue as b0Z, modifier, surfaceLevel, selectedType, listener,
            listener, listener, listener, listener, listener,
            listener, listener, listener, composerImpl, 0x1236, 4096,
            8176
        )
        val endRestartGroup = composerImpl.b8X()
        if (endRestartGroup != null) {
            endRestartGroup.sx = PreviewContent(owner, changed)
        }
    }
}
