/*
 * Draws a voice recording panel inside a ConstraintLayout: a seconds timer, a progress ring around
 * a clickable status button, a status hint, and optional re-record and save buttons. Two
 * remembered states drive it, a progress float and a millisecond timer. The current VoiceStatus
 * resets or seeds them, starts a progress or playback effect that updates them, and picks the icon
 * and hint. The ring reads the progress state through VoiceRecordProgressValue, the text reads the
 * timer state, and the re-record action zeroes the timer. The timer, hint and buttons are placed
 * by constraint blocks built from the single reference that the button box takes.
 */
package com.next.app

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.ProgressIndicatorKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import applier.ApplierChecks
import com.next.base.ui.compose.ComposeModifiers
import com.next.base.ui.compose.ComposeResources
import com.next.base.ui.compose.LocalAppColors
import com.next.base.ui.compose.LocalAppTypography
import com.next.data.model.user.MediaProfile
import com.next.data.model.user.UserInfo
import com.next.data.model.user.Voice
import com.next.feature.main.me.profile.state.VoiceStatus
import com.next.lovey.R
import groups.StringGroups
import groups.WhenGroups
import keyhash.KeyHashUpdates
import materialize.Materializers
import shape.ShapeTokens

/**
 * Content lambda for the layout. Its status, profiles and callbacks are read only inside invoke.
 * VoiceStatusClick receives most of them, while onRecordAgain and onSaveVoice feed the re-record
 * and save buttons.
 */
class VoiceRecordContentComposable(
    val scope: ConstraintLayoutScope,
    val onRecordClick: () -> Unit,
    val status: VoiceStatus,
    val mediaProfile: MediaProfile?,
    val durationState: State<Long>,
    val userInfo: UserInfo?,
    val owner: VoiceProfileActivity,
    val onRecordAgain: (Voice.VoiceType) -> Unit,
    changed: Int,
    val onPlaybackChange: (Voice.VoiceType) -> Unit,
    val voiceType: Voice.VoiceType,
    val onSave: (Voice.VoiceType) -> Unit,
    val contentSlot: (Composer, Int) -> Unit,
    val onDelete: (Voice.VoiceType) -> Unit,
    val onCancel: (Voice.VoiceType) -> Unit,
    val onSaveVoice: (Voice.VoiceType) -> Unit
) : Function2<Composer, Int, Unit> {
    /**
     * The bits in i carry the caller's change flags for this lambda's inputs.
     */
    override fun invoke(composer: Composer, i: Int) {
        // When i and 11 equals 2, the caller reports no changed inputs, so while the composer is
        // skipping the whole body is bypassed through skipToGroupEnd. Otherwise everything below
        // is emitted again.
        if ((i and 11) != 2 || !composer.skipping) {
            val scope2 = scope
            // Reset lets createRefs and createRef hand out references from the start again on each
            // pass, so the order of those calls below must stay the same between compositions.
            scope2.reset()
            // id is the reference the button box takes; every other child's constraint block is
            // built from it.
            val id = scope2.createRefs().component1()
            composer.startReplaceableGroup(-492369756)
            // The first composition finds Composer.Empty and stores a new progress state at 0.
            // Later passes get the same object back, so progress survives recomposition.
            var rememberedProgress = composer.rememberedValue()
            val empty = Composer.Empty
            if (rememberedProgress === empty) {
                rememberedProgress = mutableFloatStateOf(0.0f)
                composer.updateRememberedValue(rememberedProgress)
            }
            composer.endReplaceableGroup()
            val floatState = rememberedProgress as MutableFloatState
            composer.startReplaceableGroup(-492369756)
            // Same remember pattern for the timer, which holds milliseconds because the text below
            // divides it by 1000.
            var rememberedTimer = composer.rememberedValue()
            if (rememberedTimer === empty) {
                rememberedTimer = mutableLongStateOf(0L)
                composer.updateRememberedValue(rememberedTimer)
            }
            composer.endReplaceableGroup()
            val timerState = rememberedTimer as MutableLongState

            // These writes run on every composition while in INIT, so the ring and timer stay at
            // zero until the status changes.
            if (status == VoiceStatus.INIT) {
                floatState.floatValue = 0.0f
                timerState.longValue = 0L
            }

            if (status == VoiceStatus.IDLE) {
                floatState.floatValue = 0.0f
                // The timer shows the saved profile duration when a mediaProfile exists. Otherwise
                // durationState is scaled by 1000; for example, 12 becomes 12000 and is shown as
                // 12s.
                timerState.longValue = mediaProfile?.duration ?: (durationState.value * 1000)
            }

            // Each status branch has its own group, so the slots stay aligned whether or not the
            // branch runs.
            composer.startReplaceableGroup(-1456838513)
            if (status == VoiceStatus.RECORDING) {
                // The effect is rebuilt when any key reports a change or nothing is stored yet.
                // Both states are the same remembered objects on every pass, so while recording it
                // is normally reused.
                val keys = arrayOf<Any?>(floatState, 150L, 0.01f, timerState)
                composer.startReplaceableGroup(-568225417)
                var invalid = false
                for (key in keys) {
                    invalid = invalid or composer.changed(key)
                }
                var effect = composer.rememberedValue()
                if (invalid || effect === empty) {
                    // VoiceRecordProgressEffect gets both states, with 150 and 0.01 as fixed
                    // arguments. It is then passed, together with floatState, to the call below.
                    effect = VoiceRecordProgressEffect(floatState, 150L, 0.01f, timerState, null)
                    composer.updateRememberedValue(effect)
                }
                composer.endReplaceableGroup()
                androidx.compose.runtime.aLi.iO(floatState, effect as Function2<*, *, *>, composer)
            }
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(-1456837801)
            if (status == VoiceStatus.PLAYING) {
                // The playback effect only takes the timer state and 150, so those two are its
                // keys and the progress state is left alone.
                val interval: Any = 150L
                composer.startReplaceableGroup(511388516)
                val invalid = composer.changed(timerState) or composer.changed(interval)
                var effect = composer.rememberedValue()
                if (invalid || effect === empty) {
                    effect = VoicePlaybackEffect(timerState, 150L, null)
                    composer.updateRememberedValue(effect)
                }
                composer.endReplaceableGroup()
                androidx.compose.runtime.aLi.iO(timerState, effect as Function2<*, *, *>, composer)
            }
            composer.endReplaceableGroup()
            // Integer division truncates, so 12999 ms shows as 12s and anything under 1000 shows
            // as 0s.
            val timerStr = "${timerState.longValue / 1000}s"

            val unifiedDensity = LocalAppTypography
            // The timer text uses the theme title style at weight 700.
            val timerStyle = androidx.compose.ui.text.aLi.dA(0, 16777211, 0L, 0L, 0L, 0L, null, null,
                composer.consume(unifiedDensity).titleStyle, null, null, FontWeight(700), null, null)

            val densityCalc = LocalAppColors
            val timerColor = composer.consume(densityCalc).textPrimary
            val modifier = Modifier
            // buttonsRef is the reference for the timer text, not for any button.
            val buttonsRef = scope2.createRef()
            composer.startReplaceableGroup(1157296644)
            // The constraint block is rebuilt only when id changes; with the reset above, it is
            // normally created once.
            val timerRefChanged = composer.changed(id)
            var timerConstraints = composer.rememberedValue()
            if (timerRefChanged || timerConstraints === empty) {
                timerConstraints = VoiceRecordTimerConstraints(id)
                composer.updateRememberedValue(timerConstraints)
            }
            composer.endReplaceableGroup()
            val topRef = with(scope2) { modifier.constrainAs(buttonsRef, timerConstraints as ConstrainScope.() -> Unit) }
            TextKt.dA(timerStr, topRef, timerColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                timerStyle, composer, 0, 0, 65528)
            // The box takes the id reference itself, with the fixed VoiceRecordButtonConstraints
            // object instead of a remembered block.
            val bottomRef = with(scope2) { modifier.constrainAs(id, VoiceRecordButtonConstraints) }

            // Outer box holding the progress ring and the record button
            composer.startReplaceableGroup(733328855)
            val topStart = Alignment.TopStart
            val boxPolicy = BoxKt.iO(topStart, false, composer)
            composer.startReplaceableGroup(-1323940314)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val nodeFactory = ComposeUiNode.Constructor
            val materializer = LayoutKt.sx(bottomRef)
            // Emitting a UI node needs a matching applier, and this check runs before any node is
            // created or reused.
            if (composer.applier !is Applier<*>) {
                ApplierChecks.invalidApplier()
            }
            composer.startReusableNode()
            // While inserting, a new node is built from ComposeUiNode.Constructor; on
            // recomposition the existing node is reused.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            Updater.dA(composer, boxPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            Updater.dA(composer, localMap, setLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only when the node is new or the stored hash differs.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                KeyHashUpdates.update(keyHash, composer, keyHash, setCompositeKeyHash)
            }
            Materializers.invokeAndStartGroup(0, materializer, SkippableUpdater<ComposeUiNode>(composer), composer,
                2058660585)
            val boxScope = BoxScopeInstance
            val fill = SizeKt.iO
            val strokeWidth = 2f
            val progressColor = ComposeResources.color(R.color.color_602BF5, composer, 0)
            val trackColor = ComposeResources.color(R.color.color_F0F0F0, composer, 0)
            composer.startReplaceableGroup(1157296644)
            // The ring reads its value through this lambda built on floatState, which is rebuilt
            // only when floatState itself changes.
            val progressChanged = composer.changed(floatState)
            var progress = composer.rememberedValue()
            if (progressChanged || progress === empty) {
                progress = VoiceRecordProgressValue(floatState)
                composer.updateRememberedValue(progress)
            }
            composer.endReplaceableGroup()
            ProgressIndicatorKt.dA(progress as Function0<*>, fill, progressColor, strokeWidth, trackColor, 1, composer,
                3120, 0)
            val center = Alignment.Center

            // The click handler is created anew on every composition, so it always holds the
            // current status and callbacks.
            val statusClick = VoiceStatusClick(status, floatState, onPlaybackChange, voiceType, onSave, mediaProfile,
                userInfo, contentSlot, onDelete, onCancel)
            // The clickable button is a 94-unit square centred in the box, on top of the full-size
            // ring.
            val voiceBtnRecord = ComposeModifiers.pressClickable(
                SizeKt.WX(with(boxScope) { modifier.align(center) }, 94f), 0.0f, false, 0, statusClick, composer, 7)
            val buttonShape = ShapeTokens.button
            // The first argument is 1 except while recording, when it is 0.5. The background uses
            // the theme button color and ShapeTokens.button.
            val buttonModifier = BackgroundKt.d(if (status != VoiceStatus.RECORDING) 1.0f else 0.5f, voiceBtnRecord,
                androidx.compose.ui.graphics.aKx_2.cs.rg(composer.consume(densityCalc).buttonBackground, 0.0f, 0.0f, 14),
                buttonShape)

            // Inner box holding the status icon
            val buttonPolicy = androidx.compose.animation.fi.gX(composer, 733328855, topStart, false, composer,
                -1323940314)
            val buttonKeyHash = composer.compoundKeyHash
            val buttonLocalMap = composer.currentCompositionLocalMap
            val buttonMaterializer = LayoutKt.sx(buttonModifier)
            if (composer.applier !is Applier<*>) {
                ApplierChecks.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            if (androidx.compose.animation.acZ.Fg(composer, buttonPolicy, setMeasurePolicy, composer, buttonLocalMap,
                    setLocals) || composer.rememberedValue() != buttonKeyHash) {
                KeyHashUpdates.update(buttonKeyHash, composer, buttonKeyHash, setCompositeKeyHash)
            }
            buttonMaterializer.invoke(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)
            // The icon follows VoiceStatus declaration order: ordinals 2, 3 and 5 share the play
            // icon and 4 shows pause. Reordering the constants changes the icon, and a constant
            // past ordinal 5 throws NoWhenBranchMatchedException.
            val iconRes = when (status.ordinal) {
                0 -> R.drawable.icon_mic_open
                1 -> R.drawable.ic_record_stop
                2, 3 -> R.drawable.ic_play
                4 -> R.drawable.ic_pause
                5 -> R.drawable.ic_play
                else -> throw NoWhenBranchMatchedException()
            }
            IconKt.dA(ComposeResources.painter(iconRes, composer), "voice status icon",
                SizeKt.WX(with(boxScope) { modifier.align(center) }, 32f), composer.consume(densityCalc).iconTint,
                composer, 48, 0)
            // These calls close the inner box's groups and node first, then the outer box's. Each
            // start above needs its matching end in this order, or the composition groups go out
            // of balance.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()

            // The hint uses the same ordinal order: 0 click to record, 1 recording, 2 uploading, 3
            // click to preview, 4 click to pause, 5 click to resume. Any other ordinal throws.
            val hint = when (status.ordinal) {
                0 -> StringGroups.loadString(composer, -1456832313, R.string.voice_profile_record_click_to_record,
                    composer)
                1 -> StringGroups.loadString(composer, -1456832211, R.string.voice_profile_record_recording, composer)
                2 -> StringGroups.loadString(composer, -1456832006, R.string.voice_profile_record_uploading, composer)
                3 -> StringGroups.loadString(composer, -1456832107, R.string.voice_profile_record_click_to_preview,
                    composer)
                4 -> StringGroups.loadString(composer, -1456831901, R.string.voice_profile_record_click_to_pause,
                    composer)
                5 -> StringGroups.loadString(composer, -1456831797, R.string.voice_profile_record_click_to_resume,
                    composer)
                else -> throw WhenGroups.noBranch(composer, -1456857368)
            }
            val hintColor = composer.consume(densityCalc).textSecondary
            // The hint uses the theme body style at weight 300.
            val hintStyle = androidx.compose.ui.text.aLi.dA(0, 16777211, 0L, 0L, 0L, 0L, null, null,
                composer.consume(unifiedDensity).bodyStyle, null, null, FontWeight(300), null, null)
            val hintRef = scope2.createRef()
            composer.startReplaceableGroup(1157296644)
            val hintRefChanged = composer.changed(id)
            var hintConstraints = composer.rememberedValue()
            if (hintRefChanged || hintConstraints === empty) {
                hintConstraints = VoiceRecordHintConstraints(id)
                composer.updateRememberedValue(hintConstraints)
            }
            composer.endReplaceableGroup()
            TextKt.dA(hint, with(scope2) { modifier.constrainAs(hintRef, hintConstraints as ConstrainScope.() -> Unit) },
                hintColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 0, 0,
                65528)

            // Record Again Button
            composer.startReplaceableGroup(-1456831337)
            // Re-record shows once a voice exists, either on the user's profile or as a
            // mediaProfile. It is hidden during recording and playback.
            if ((userInfo?.voiceProfile != null || mediaProfile != null) && status != VoiceStatus.RECORDING && status != VoiceStatus.PLAYING) {
                val recordColor = composer.consume(densityCalc).textSecondary
                val recordRef = scope2.createRef()
                composer.startReplaceableGroup(1157296644)
                val recordRefChanged = composer.changed(id)
                var recordConstraints = composer.rememberedValue()
                if (recordRefChanged || recordConstraints === empty) {
                    recordConstraints = VoiceRecordRerecordConstraints(id)
                    composer.updateRememberedValue(recordConstraints)
                }
                composer.endReplaceableGroup()
                val centerRef = with(scope2) {
                    modifier.constrainAs(recordRef, recordConstraints as ConstrainScope.() -> Unit)
                }
                composer.startReplaceableGroup(511388516)
                // The action is rebuilt when timerState or the onRecordAgain callback changes, so
                // a new callback from the caller is picked up.
                val timerChanged = composer.changed(timerState)
                val recordAgain = onRecordAgain
                val invalid = timerChanged or composer.changed(recordAgain)
                var recordAction = composer.rememberedValue()
                if (invalid || recordAction === empty) {
                    recordAction = VoiceRecordIntroAction(timerState, recordAgain)
                    composer.updateRememberedValue(recordAction)
                }
                composer.endReplaceableGroup()
                VoiceProfileActivity.actionButton(owner, centerRef, 0.0f, R.string.voice_profile_record, R.drawable.ic_re_record, recordColor, false, recordAction as Function0<*>, composer, 16777216, 34)
            }
            composer.endReplaceableGroup()

            // Save Button
            composer.startReplaceableGroup(1688367574)
            // Save needs a mediaProfile itself, so a voice on the user's profile alone does not
            // show it. Like re-record, it is hidden during recording and playback.
            if (mediaProfile != null && status != VoiceStatus.RECORDING && status != VoiceStatus.PLAYING) {
                val saveColor = composer.consume(densityCalc).iconTint
                val saveRef = scope2.createRef()
                composer.startReplaceableGroup(1157296644)
                val saveRefChanged = composer.changed(id)
                var saveConstraints = composer.rememberedValue()
                if (saveRefChanged || saveConstraints === empty) {
                    saveConstraints = VoiceRecordSaveConstraints(id)
                    composer.updateRememberedValue(saveConstraints)
                }
                composer.endReplaceableGroup()
                val headerRef = with(scope2) {
                    modifier.constrainAs(saveRef, saveConstraints as ConstrainScope.() -> Unit)
                }
                // The save action is built anew on each composition from onSaveVoice and the
                // non-null mediaProfile, unlike the remembered re-record action.
                VoiceProfileActivity.actionButton(owner, headerRef, 0.0f, R.string.voice_profile_save, R.drawable.ic_done, saveColor, true, VoiceRecordSaveAction(onSaveVoice, mediaProfile), composer, android.R.style.Animation, 2)
            }
            composer.endReplaceableGroup()
        } else {
            // Nothing changed, so the content already emitted for this group is kept as it is.
            composer.skipToGroupEnd()
        }
    }
}
