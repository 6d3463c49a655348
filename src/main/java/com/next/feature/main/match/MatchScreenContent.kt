/*
 * Renders the match screen as a constraint layout inside an AnimatedVisibilityScope.
 * MatchScreenContent remembers a Measurer, a ConstraintLayoutScope and a Boolean state across
 * recompositions, gets a MeasurePolicy and a () -> Unit from them, and hands uiState, the fragment
 * and the animated scope to MatchScreenConstraintContent. That child places the explore title,
 * reward bar, title bar, scan view and balloon as a chain, each constraint block built from the
 * ref of the element before it, so changing one ref moves every later element. One remembered
 * Boolean state is shared by the balloon content and the full-screen overlay with its back
 * handler.
 */
package com.next.feature.main.match

import MQ.C5
import androidx.activity.compose.BackHandlerKt
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.Ux_2
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Vi
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Measurer
import com.next.base.ui.compose.stringResource
import com.next.data.model.user.Gender
import com.next.feature.design.utils.BusinessUtils
import com.next.feature.main.match.composable.MatchScanView
import com.next.lovey.R
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.compose.BalloonKt
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.aZi

/**
 * Composable content taking an AnimatedVisibilityScope; the fragment is used to reach its
 * viewModel and is passed on unchanged to the child content.
 */
internal class MatchScreenContent(private val matchFragment: MatchFragment) :
    Lambda<Unit>(3),
    (AnimatedVisibilityScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        animatedScope: AnimatedVisibilityScope,
        composer: Composer,
        changed: Int,
    ) {
        // uiState stays a State<MatchState> and is handed down unread, so its value is read only
        // inside MatchScreenConstraintContent.
        val uiState = aB5.fi.aix(matchFragment.viewModel.value.uiState, composer)
        // Modifier chain built from SizeKt.iO and the bg_match_user drawable; it becomes the base
        // of the layout's modifier.
        val background =
            Ux_2.d(
                SizeKt.iO,
                cMx.o5.d(R.drawable.bg_match_user, composer),
                null,
                ContentScale.wO,
                0.0f,
                null,
                54,
            )
        val fragment = matchFragment

        // Opens the outer group and the group of the first remembered value in one call.
        var measurer = MQ.Gx_2.iO(composer, -270267587, -3687241)
        // The first composition finds Composer.Empty and stores a new Measurer; later compositions
        // get the same instance back, so measuring state survives recomposition. The scope and the
        // Boolean state below use the same pattern.
        if (measurer === Composer.Empty) {
            measurer = Measurer()
            composer.updateRememberedValue(measurer)
        }
        composer.endReplaceableGroup()
        measurer = measurer as Measurer

        composer.startReplaceableGroup(-3687241)
        var constraintLayoutScope = composer.rememberedValue()
        if (constraintLayoutScope === Composer.Empty) {
            constraintLayoutScope = ConstraintLayoutScope()
            composer.updateRememberedValue(constraintLayoutScope)
        }
        composer.endReplaceableGroup()
        constraintLayoutScope = constraintLayoutScope as ConstraintLayoutScope

        composer.startReplaceableGroup(-3687241)
        var remeasureRequester = composer.rememberedValue()
        if (remeasureRequester === Composer.Empty) {
            // Starts as false and, by the cast below, is a MutableState<Boolean> handed to the
            // constraint setup together with measurer.
            remeasureRequester = aB5.fi.bEx(false)
            composer.updateRememberedValue(remeasureRequester)
        }
        composer.endReplaceableGroup()
        // The Pair result is split by casts: first must be a MeasurePolicy and second a () ->
        // Unit, otherwise the casts throw ClassCastException.
        val constraintSetForInlineDsl =
            androidx.constraintlayout.compose.o5.dA(
                constraintLayoutScope,
                remeasureRequester as MutableState<Boolean>,
                measurer,
                composer,
            )
        val measurePolicy = constraintSetForInlineDsl.first as MeasurePolicy
        val remeasurement = constraintSetForInlineDsl.second as () -> Unit
        // Takes the background chain wrapped with ConstraintLayoutMeasureBlock(measurer), a
        // composable lambda around MatchScreenConstraintContent, and the measurePolicy; the child
        // gets the same constraintLayoutScope the policy was built from.
        LayoutKt.d(
            Vi.dA(background, false, ConstraintLayoutMeasureBlock(measurer)),
            androidx.compose.runtime.internal.cs.dA(
                composer,
                -819894182,
                MatchScreenConstraintContent(constraintLayoutScope, remeasurement, fragment, animatedScope, uiState),
            ),
            measurePolicy,
            composer,
            48,
            0,
        )
        // Ends the outer group opened together with the Measurer's group at the start of invoke;
        // without it the composer's group starts and ends no longer pair up.
        composer.endReplaceableGroup()
    }

    companion object {
        /**
         * Plain read of state.value; the reward bar gender uses it, while other reads in
         * MatchScreenConstraintContent go through uiState.value and give the same value.
         */
        @JvmStatic
        fun readState(state: State<MatchState>): MatchState {
            return state.value
        }
    }
}

/**
 * Content of the constraint layout: each composition takes fresh refs from scope and lays out the
 * match page children in chain order, reading uiState.value for gender, points and avatar.
 */
class MatchScreenConstraintContent(
    val scope: ConstraintLayoutScope,
    val remeasurement: () -> Unit,
    val matchFragment: MatchFragment,
    val animatedScope: AnimatedVisibilityScope,
    val uiState: State<MatchState>,
) : Lambda<Unit>(2),
    (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The body is skipped only when (changed and 11) xor 2 is 0 and the composer is skipping;
        // for example changed = 2 gives 2 and 11 = 2, then 2 xor 2 = 0.
        if (changed and 11 xor 2 == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            scope.sx()
            // Four refs come from one scope.iO() call and two more from separate scope.dA() calls;
            // the chain runs top, explore, reward bar, title bar, scan, balloon.
            val refs = scope.iO()
            val topRef = refs.d()
            val exploreRef = refs.dA()
            val scanRef = refs.iO()
            val titleBarRef = refs.sx()
            val rewardBarRef = scope.dA()
            val balloonRef = scope.dA()
            scope.dA()
            val style = aB5.fi.matchPageStyle(composer)
            com.google.android.gms.iid.sx.dA(
                com.google.android.gms.iid.sx.bpg(ConstraintLayoutScope.d(Modifier, topRef, TopAnchorConstraints)),
                composer,
            )

            // The explore constraint block is keyed on topRef: it is rebuilt on the first
            // composition or when composer.changed reports a different topRef, otherwise the
            // remembered ConstraintBlock2 is reused. The reward, title, scan and balloon blocks
            // below follow the same rule with their own predecessor ref.
            composer.startReplaceableGroup(1157296644)
            val topChanged = composer.changed(topRef)
            var exploreConstraints = composer.rememberedValue()
            if (topChanged || exploreConstraints === Composer.Empty) {
                exploreConstraints = ConstraintBlock2(topRef)
                composer.updateRememberedValue(exploreConstraints)
            }
            composer.endReplaceableGroup()
            val exploreModifier = ConstraintLayoutScope.d(Modifier, exploreRef, exploreConstraints as (Any?) -> Unit)

            // Box holding the explore title.
            composer.startReplaceableGroup(733328855)
            val boxMeasurePolicy = BoxKt.iO(Alignment.d, false, composer)
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val constructor = ComposeUiNode.Companion.dA
            val materializer = LayoutKt.sx(exploreModifier)
            if (composer.applier !is Applier<*>) {
                qSQ.cs.aMX()
            }
            composer.startReusableNode()
            // On the first composition the Box's node is created; on later ones the existing node
            // is reused and only updated.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater.dA(composer, boxMeasurePolicy, ComposeUiNode.Companion.wO)
            Updater.dA(composer, localMap, ComposeUiNode.Companion.rg)
            val setCompositeKeyHash = ComposeUiNode.Companion.Fg
            // The compound key hash is written only when inserting or when the remembered value
            // differs from compoundKeyHash, so an unchanged hash is not set again on each
            // recomposition.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                WD.fi.YO(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            C5.Tg(0, materializer, SkippableUpdater(composer), composer, 2058660585)
            val exploreText = stringResource(R.string.common_explore, composer)
            TextKt.dA(
                exploreText,
                BoxScopeInstance.rg(Modifier, Alignment.sx),
                style.titleColor,
                qSQ.cs.aYx(24),
                null,
                FontWeight.avg,
                null,
                0L,
                null,
                TextAlign.Start,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                199680,
                0,
                130512,
            )
            androidx.compose.animation.mZ.gX(composer)

            val rewardUser = MatchScreenContent.readState(uiState).userInfo
            // A null userInfo falls back to Gender.Male; the title bar and scan view apply the
            // same fallback.
            val rewardGender = if (rewardUser != null) rewardUser.gender else Gender.Male
            composer.startReplaceableGroup(1157296644)
            val exploreChanged = composer.changed(exploreRef)
            var rewardConstraints = composer.rememberedValue()
            if (exploreChanged || rewardConstraints === Composer.Empty) {
                rewardConstraints = ConstraintBlock3(exploreRef)
                composer.updateRememberedValue(rewardConstraints)
            }
            composer.endReplaceableGroup()
            // The float is 1.0f when BusinessUtils.isMale() returns true and 0.0f otherwise; it is
            // decided by BusinessUtils and not by rewardGender from uiState.
            val rewardModifier =
                aZi.Tg(
                    ConstraintLayoutScope.d(Modifier, rewardBarRef, rewardConstraints as (Any?) -> Unit),
                    if (BusinessUtils.isMale()) 1.0f else 0.0f,
                )
            MatchFragment.RewardBar(matchFragment, rewardModifier, rewardGender, null, composer, 4096, 4)

            // awardPoints and maxPoints go to TitleBar exactly as uiState holds them.
            val titleUser = uiState.value.userInfo
            val titleGender = if (titleUser != null) titleUser.gender else Gender.Male
            val awardPoints = uiState.value.awardPoints
            val maxPoints = uiState.value.maxPoints
            composer.startReplaceableGroup(1157296644)
            val rewardBarChanged = composer.changed(rewardBarRef)
            var titleConstraints = composer.rememberedValue()
            if (rewardBarChanged || titleConstraints === Composer.Empty) {
                titleConstraints = ConstraintBlock4(rewardBarRef)
                composer.updateRememberedValue(titleConstraints)
            }
            composer.endReplaceableGroup()
            val titleModifier =
                PaddingKt.Gx(
                    ConstraintLayoutScope.d(Modifier, titleBarRef, titleConstraints as (Any?) -> Unit),
                    12.0f,
                    0.0f,
                    2,
                )
            // The style argument is null here, so TitleBar gets no MatchPageStyle from this
            // caller.
            MatchFragment.TitleBar(
                matchFragment,
                titleModifier,
                titleGender,
                awardPoints,
                maxPoints,
                null,
                composer,
                262144,
                16,
            )

            // Falls back to an empty string when userInfo or its avatar is null, so MatchScanView
            // always receives a non-null String.
            val avatar = uiState.value.userInfo?.avatar ?: ""
            val scanUser = uiState.value.userInfo
            val scanGender = if (scanUser != null) scanUser.gender else Gender.Male
            composer.startReplaceableGroup(1157296644)
            val titleBarChanged = composer.changed(titleBarRef)
            var scanConstraints = composer.rememberedValue()
            if (titleBarChanged || scanConstraints === Composer.Empty) {
                scanConstraints = ConstraintBlock5(titleBarRef)
                composer.updateRememberedValue(scanConstraints)
            }
            composer.endReplaceableGroup()
            val scanModifier = ConstraintLayoutScope.d(Modifier, scanRef, scanConstraints as (Any?) -> Unit)
            MatchScanView(animatedScope, scanModifier, avatar, scanGender, composer, 8, 0)

            val context = composer.consume(LocalContext)
            // Remembered with no key, so it starts false once and keeps its value for the life of
            // this composition; the same instance goes to BalloonContentBlock and is read by the
            // overlay check below.
            composer.startReplaceableGroup(-492369756)
            var overlayState = composer.rememberedValue()
            if (overlayState === Composer.Empty) {
                overlayState = aB5.fi.bEx(false)
                composer.updateRememberedValue(overlayState)
            }
            composer.endReplaceableGroup()
            val showOverlay = overlayState as MutableState<Boolean>
            // The builder comes from BalloonContextBlock, given the Context read from LocalContext
            // at this call site.
            val balloonBuilder: Balloon.Builder =
                com.skydoves.balloon.compose.sx.d(BalloonContextBlock(context), composer)
            composer.startReplaceableGroup(1157296644)
            val scanChanged = composer.changed(scanRef)
            var balloonConstraints = composer.rememberedValue()
            if (scanChanged || balloonConstraints === Composer.Empty) {
                balloonConstraints = ConstraintBlock6(scanRef)
                composer.updateRememberedValue(balloonConstraints)
            }
            composer.endReplaceableGroup()
            // Takes the balloonRef constraints, the builder, the shared balloonContent from
            // ComposableSingletons and a composable lambda around BalloonContentBlock, which gets
            // showOverlay, uiState and the fragment.
            BalloonKt.d(
                cqQ.Hi.ahg(
                    ConstraintLayoutScope.d(Modifier, balloonRef, balloonConstraints as (Any?) -> Unit),
                    10.0f,
                ),
                balloonBuilder,
                null,
                `ComposableSingletons$MatchFragmentKt`.balloonContent,
                androidx.compose.runtime.internal.cs.dA(
                    composer,
                    58041013,
                    BalloonContentBlock(showOverlay, uiState, matchFragment),
                ),
                composer,
                27712,
                4,
            )

            // Dimmed overlay over the whole screen while the balloon is shown.
            composer.startReplaceableGroup(1965564376)
            // The overlay and the BackHandlerKt.d call are composed only while showOverlay.value
            // is true; when it becomes false both leave the composition.
            if (showOverlay.value) {
                com.google.android.gms.iid.sx.dA(
                    cqQ.Hi.ahg(
                        BackgroundKt.sx(
                            ConstraintLayoutScope.d(Modifier, scope.dA(), BackgroundBlock),
                            Color.iO(Color.dA, 0.75f),
                        ),
                        9.0f,
                    ),
                    composer,
                )
                BackHandlerKt.d(false, BackHandlerBlock, composer, 48, 1)
            }
            composer.endReplaceableGroup()
        }
    }
}
