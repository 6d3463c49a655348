/*
 * Composable content that lays out one voice entry with ConstraintLayout for a given VoiceStatus
 * and optional MediaProfile. Each composition first remembers a Measurer, a ConstraintLayoutScope
 * and a Boolean MutableState, creating them only on the first pass. It hands these to o5.dA, whose
 * returned pair supplies the MeasurePolicy and a callback. It then runs MultiMeasureLayout with
 * VoiceRecordButtonConstraintContent, which receives the scope, that callback, status, profile and
 * every constructor value and callback.
 */
package com.next.app

import androidx.compose.foundation.layout.gX
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ei5
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Measurer
import com.next.data.model.user.MediaProfile
import com.next.data.model.user.UserInfo
import com.next.data.model.user.Voice
import com.next.feature.main.me.profile.state.VoiceStatus

internal class VoiceRecordButtonContent(
    private val modifier: Modifier,
    private val durationState: ei5<Long>,
    private val userInfo: UserInfo,
    private val activity: VoiceProfileActivity,
    private val onPlaybackChange: (Voice.VoiceType) -> Unit,
    private val flags: Int,
    private val onRecordClick: (Voice.VoiceType) -> Unit,
    private val voiceType: Voice.VoiceType,
    private val onRecordAgain: (Voice.VoiceType) -> Unit,
    private val onSaveVoice: (Voice.VoiceType, String) -> Unit,
    private val onSaveAgain: (Voice.VoiceType) -> Unit,
    private val onDiscard: (Voice.VoiceType) -> Unit,
    private val onProfileChange: (MediaProfile) -> Unit
) : (VoiceStatus, MediaProfile?, Composer, Int) -> Unit {

    /**
     * Runs inside a group that the last statement closes; every start must meet its end or
     * composition fails.
     */
    override fun invoke(status: VoiceStatus, profile: MediaProfile?, composer: Composer, changed: Int) {
        val contentModifier = modifier.gX()

        // Constraint layout group: remembered measurer, layout scope and remeasure flag
        composer.startReplaceableGroup(-270267587)
        // The three remembered values share one key and are matched by position, so reordering
        // these blocks would feed the wrong object to the casts and throw ClassCastException.
        composer.startReplaceableGroup(-3687241)
        var measurerValue = composer.rememberedValue()
        // Composer.Empty marks an unfilled slot, so the Measurer is created once and reused on
        // every later recomposition.
        if (measurerValue == Composer.Empty) {
            measurerValue = Measurer()
            composer.updateRememberedValue(measurerValue)
        }
        composer.endReplaceableGroup()
        // The cast holds because this slot stores only the Measurer written just above.
        val measurer = measurerValue as Measurer

        composer.startReplaceableGroup(-3687241)
        var scopeValue = composer.rememberedValue()
        if (scopeValue == Composer.Empty) {
            scopeValue = ConstraintLayoutScope()
            composer.updateRememberedValue(scopeValue)
        }
        composer.endReplaceableGroup()
        val scope = scopeValue as ConstraintLayoutScope

        // The flag starts false; only its MutableState is passed on below.
        composer.startReplaceableGroup(-3687241)
        var remeasureValue = composer.rememberedValue()
        if (remeasureValue == Composer.Empty) {
            remeasureValue = mutableStateOf(false)
            composer.updateRememberedValue(remeasureValue)
        }
        composer.endReplaceableGroup()

        // rememberedValue returns Any?, so the stored state needs an unchecked cast back to
        // MutableState<Boolean>.
        @Suppress("UNCHECKED_CAST")
        val policyAndCallback = androidx.constraintlayout.compose.o5.dA(
            scope,
            remeasureValue as MutableState<Boolean>,
            measurer,
            composer
        )
        // The pair's first item is used as the measure policy and its second as a no-argument
        // callback for the content.
        val measurePolicy = policyAndCallback.first as MeasurePolicy
        @Suppress("UNCHECKED_CAST")
        val onHelpersChanged = policyAndCallback.second as () -> Unit

        // Semantics are not merged from descendants and carry a VoiceRecordButtonDesignInfo built
        // on the same measurer that the policy uses.
        MultiMeasureLayout(
            contentModifier.semantics(false, VoiceRecordButtonDesignInfo(measurer)),
            androidx.compose.runtime.internal.cs.dA(
                composer,
                -819894182,
                VoiceRecordButtonConstraintContent(
                    scope,
                    onHelpersChanged,
                    status,
                    profile,
                    this.durationState,
                    this.userInfo,
                    this.activity,
                    this.onPlaybackChange,
                    this.flags,
                    this.onRecordClick,
                    this.voiceType,
                    this.onRecordAgain,
                    this.onSaveVoice,
                    this.onSaveAgain,
                    this.onDiscard,
                    this.onProfileChange
                )
            ),
            measurePolicy,
            composer,
            48,
            0
        )
        // Closes the outer group opened before the remembered values.
        composer.endReplaceableGroup()
    }
}
