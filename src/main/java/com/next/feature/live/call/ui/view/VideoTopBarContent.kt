/*
 * Renders the video call top bar through XTopAppBar.TopBar. The bar holds a back icon unless
 * hideBackButton is set, and a hang-up button that appears only while connecting or accepted, with
 * the callDuration text once accepted. invoke first folds changed and flags into a bit mask with
 * one slot per parameter, then either calls c.D() or builds the bar. Finally it hands a fresh copy
 * of itself, built from the derived mask, to the object c.Y() returns. The two slot lambdas
 * capture the local hideBackButton, callState and click actions, so they see any default applied
 * before TopBar runs.
 */
package com.next.feature.live.call.ui.view

import android.support.v4.media.session.f_2
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.j_2
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.foundation.layout.m0_2
import androidx.compose.foundation.lazy.grid.n
import androidx.compose.foundation.lazy.w_2
import androidx.compose.material.z0_2
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.r1_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.q_2
import com.next.base.ui.compose.bounceClick
import com.next.base.ui.compose.colorResource
import com.next.base.ui.compose.painterResource
import com.next.base.ui.compose.spacer
import com.next.feature.design.compose.XTopAppBar
import com.next.feature.live.call.internal.CallState
import com.next.feature.live.call.internal.MediaCallInvitationManager
import com.next.lovey.R
import n0.h

/**
 * changed and flags are bit masks. Flag bits 0x1, 0x2, 0x4 and 0x8 match hideBackButton,
 * callState, onBackClick and onHangUpClick, in that order. changed is passed through n.A to seed
 * the per-parameter slots.
 */
private class VideoTopBarContent(
    private val hideBackButton: Boolean,
    private val callState: CallState,
    private val onBackClick: () -> Unit,
    private val onHangUpClick: () -> Unit,
    private val changed: Int,
    private val flags: Int,
) : (Composer, Int) -> Unit {
    /**
     * The Int argument is ignored. Every input comes from the fields, which are copied into locals
     * so the slot lambdas below capture them.
     */
    override fun invoke(composer: Composer, unused: Int){
        // This is a var because a set 0x1 bit in flags replaces it with false before it is used.
        var hideBackButton = hideBackButton
        val callState = callState
        val onBackClick = onBackClick
        val onHangUpClick = onHangUpClick
        val changed = changed
        val flags = flags
        // Each parameter owns a 3-bit slot in this mask: 0xe for the first, then 0x70, 0x380 and
        // 0x1c00. The blocks below fill a slot only when flags marks it or the slot is still
        // empty.
        val i = n.A(changed or 0x1)
        // Everything below uses c, the Composer returned by composer.h(-298726104). The two slot
        // lambdas use the composer they are invoked with instead.
        val c = composer.h(-298726104)
        val i1 = (flags and 0x1)
        // With flags bit 0x1 set, the slot takes 0x6. Otherwise an empty slot takes 0x4 or 0x2
        // depending on c.a(hideBackButton), and a filled slot is kept as it is.
        val i2 = if (i1 != 0) {
            i or 0x6
        } else if ((i and 0xe) == 0) {
            i or if (c.a(hideBackButton)) 0x4 else 0x2
        } else {
            i
        }
        val i3 = (flags and 0x2) != 0
        // Same pattern shifted by three bits: a flagged callState gives 0x30, otherwise
        // c.J(callState) chooses 0x20 or 0x10.
        val i4 = if (i3) {
            i2 or 0x30
        } else if ((i and 0x70) == 0) {
            i2 or if (c.J(callState)) 0x20 else 0x10
        } else {
            i2
        }
        val i5 = (flags and 0x4) != 0
        // Same again for onBackClick: 0x180 when flagged, otherwise c.y chooses between 0x100 and
        // 0x80.
        val i6 = if (i5) {
            i4 or 0x180
        } else if ((i and 0x380) == 0) {
            i4 or if (c.y(onBackClick)) 0x100 else 0x80
        } else {
            i4
        }
        val i7 = (flags and 0x8) != 0
        // And for onHangUpClick: 0xc00 when flagged, otherwise c.y chooses between 0x800 and
        // 0x400.
        val i8 = if (i7) {
            i6 or 0xc00
        } else if ((i and 0x1c00) == 0) {
            i6 or if (c.y(onHangUpClick)) 0x800 else 0x400
        } else {
            i6
        }
        // 0x16db keeps bit 0 plus the two outer bits of each slot, and 0x492 requires each slot to
        // read 0x2, 0x10, 0x80 or 0x400 with bit 0 clear. Example: flags 0, empty slots in i and
        // every check false yield 0x492, so the body is skipped only if c.i() is also true. Any
        // check that returns true changes its slot, so the body runs.
        if ((i8 and 0x16db) == 0x492 && c.i()) {
            c.D()
        } else {
            // Only the first parameter has a replacement value; flag bits 0x2, 0x4 and 0x8 change
            // the mask alone. The reset happens before TopBar, so both lambdas read false.
            if (i1 != 0) hideBackButton = false
            // Both slot lambdas are built from c. The one under key 1480409730 supplies the back
            // icon, and the one under key -1475794143 supplies the hang-up button.
            XTopAppBar.TopBar(
                `ComposableSingletons$VideoCallViewsKt`.f,
                androidx.compose.runtime.internal.a_2.b(
                    c,
                    1480409730,
                    object : Function2<Composer, Int, Unit> {
                        override fun invoke(composer: Composer, changed: Int) {
                            // (changed and 0xb) == 2 means bit 1 is set with bits 0 and 3 clear.
                            // Only then, and only when composer.i() also holds, does composer.D()
                            // run instead of the body.
                            if ((changed and 0xb) == 2 && composer.i()) {
                                composer.D()
                            } else if (!hideBackButton) {
                                // Reached only when hideBackButton is false after any default.
                                // When it is true, this slot emits nothing.
                                val painter = painterResource(R.drawable.ic_return_white, false, false, true, composer, 3072, 3)
                                val iconSize = z0_2.c(18, 22)
                                // Remembered click wrapper, recreated when onBackClick changes
                                composer.u(1157296644)
                                val backClickChanged = composer.J(onBackClick)
                                var onClick = composer.w()
                                // Composer.Empty in the slot means nothing has been stored yet. So
                                // the first run, and any run where backClickChanged is true,
                                // stores a new wrapper through composer.p, and every other run
                                // reuses the stored one.
                                if (backClickChanged || onClick == Composer.Empty) {
                                    onClick = { onBackClick() }
                                    composer.p(onClick)
                                }
                                composer.I()
                                // composer.w() returns an untyped slot value, so the stored
                                // wrapper is cast back to a function before it reaches
                                // NavigationIcon.
                                @Suppress("UNCHECKED_CAST")
                                XTopAppBar.NavigationIcon(painter, iconSize, 0L, onClick as () -> Unit, composer, 56, 4)
                            }
                        }

                    },
                ),
                androidx.compose.runtime.internal.a_2.b(
                    c,
                    -1475794143,
                    object : Function2<Composer, Int, Unit> {
                        override fun invoke(composer: Composer, changed: Int) {
                            if ((changed and 0xb) == 0x2 && composer.i()) {
                                composer.D()
                            } else {
                                // 通过 callState 判断显示逻辑
                                val shouldShowButton = when (callState) {
                                    CallState.CALLING_CONNECTING,
                                    CallState.CALLING_ACCEPTED -> true
                                    else -> false
                                } && !(hideBackButton && callState == CallState.CALLING_CONNECTING)

                                // Example: CALLING_CONNECTING shows the button unless
                                // hideBackButton is true. CALLING_ACCEPTED shows it whatever
                                // hideBackButton holds, and every other state shows nothing.
                                if (shouldShowButton) {
                                    val modifier = Modifier
                                    // onHangUpClick is attached only here, through bounceClick,
                                    // after 120f and 40f pass through SizeKt.v and SizeKt.h. The
                                    // icon and text inside carry no click of their own.
                                    val clickModifier = SizeKt.h(SizeKt.v(modifier, 120f), 40f)
                                        .bounceClick(0.0f, false, 0, onHangUpClick, composer, 7)
                                    val background = colorResource(R.color.color_F63E65, composer, 0)
                                    val cornerRadius = 28f
                                    // BackgroundKt.c and o_2.r each get h.a(cornerRadius), so both
                                    // are built from the same radius of 28. Change them together.
                                    val boxModifier = androidx.compose.animation.core.o_2.r(
                                        BackgroundKt.c(clickModifier, background, h.a(cornerRadius)),
                                        h.a(cornerRadius),
                                    )
                                    // Box
                                    val boxMeasurePolicy = androidx.compose.animation.c_2.d(
                                        composer,
                                        733328855,
                                        androidx.compose.ui.b.a_2.e,
                                        false,
                                        composer,
                                        -1323940314,
                                    )
                                    // The hash from composer.F() and the map from composer.n() are
                                    // read before the node calls, so they can be applied
                                    // afterwards through Updater.b and f_2.j. The Row below
                                    // repeats this order.
                                    val boxCompositeKeyHash = composer.F()
                                    val boxLocalMap = composer.n()
                                    val constructor = ComposeUiNode.Companion.b
                                    val boxContent = LayoutKt.d(boxModifier)
                                    // d.M() runs only when composer.k() is not a c_2; otherwise
                                    // setup continues directly.
                                    if (composer.k() !is androidx.compose.runtime.c_2) {
                                        com.google.android.gms.iid.d.M()
                                    }
                                    composer.B()
                                    // composer.f() chooses between composer.L(constructor) and
                                    // composer.o(). The same check also decides the hash update
                                    // further down, and the Row reuses this constructor.
                                    if (composer.f()) {
                                        composer.L(constructor)
                                    } else {
                                        composer.o()
                                    }
                                    val setMeasurePolicy = ComposeUiNode.Companion.g
                                    // Updater.b pairs each value with its ComposeUiNode setter.
                                    // The Row below passes the same setter values on to j_2.l.
                                    Updater.b(composer, boxMeasurePolicy, setMeasurePolicy)
                                    val setLocalMap = ComposeUiNode.Companion.f
                                    Updater.b(composer, boxLocalMap, setLocalMap)
                                    val setCompositeKeyHash = ComposeUiNode.Companion.j
                                    // f_2.j applies boxCompositeKeyHash only when composer.f() is
                                    // true or the slot value from composer.w() differs from it.
                                    if (composer.f() || composer.w() != boxCompositeKeyHash) {
                                        f_2.j(boxCompositeKeyHash, composer, boxCompositeKeyHash, setCompositeKeyHash)
                                    }
                                    androidx.compose.animation.o_2.e(0, boxContent, r1_2(composer), composer, 2058660585, 693286680)
                                    // Row
                                    val rowMeasurePolicy = m0_2.a(
                                        androidx.compose.foundation.layout.f_2.a,
                                        androidx.compose.ui.b.a_2.j,
                                        composer,
                                    )
                                    composer.u(-1323940314)
                                    val rowCompositeKeyHash = composer.F()
                                    val rowLocalMap = composer.n()
                                    // rowContent comes from the bare Modifier, so size,
                                    // background, shape and click all come from boxModifier on the
                                    // enclosing Box.
                                    val rowContent = LayoutKt.d(modifier)
                                    if (composer.k() !is androidx.compose.runtime.c_2) {
                                        com.google.android.gms.iid.d.M()
                                    }
                                    composer.B()
                                    if (composer.f()) {
                                        composer.L(constructor)
                                    } else {
                                        composer.o()
                                    }
                                    // j_2.l receives the same setter values the Box passed to
                                    // Updater.b. If it returns true, or the slot differs from
                                    // rowCompositeKeyHash, f_2.j applies the hash.
                                    if (j_2.l(composer, rowMeasurePolicy, setMeasurePolicy, composer, rowLocalMap, setLocalMap) ||
                                        composer.w() != rowCompositeKeyHash
                                    ) {
                                        f_2.j(rowCompositeKeyHash, composer, rowCompositeKeyHash, setCompositeKeyHash)
                                    }
                                    androidx.compose.animation.b.k(0, rowContent, r1_2(composer), composer, 2058660585)
                                    val hangUpPainter = painterResource(R.drawable.icon_video_call_hangup, false, false, false, composer, 0, 7)
                                    val iconTint = colorResource(R.color.color_white_100, composer, 0)
                                    val iconSize = 24f
                                    // The icon is tinted with color_white_100 and given 24 through
                                    // SizeKt.v and SizeKt.h. It is then aligned with
                                    // centerVertically, like the duration text.
                                    val iconModifier = SizeKt.h(SizeKt.v(modifier, iconSize), iconSize)
                                    val centerVertically = androidx.compose.ui.b.a_2.k
                                    IconKt.a(
                                        hangUpPainter,
                                        null,
                                        iconModifier.then(VerticalAlignElement(centerVertically)),
                                        iconTint,
                                        composer,
                                        56,
                                        0,
                                    )
                                    // The spacer and duration text are emitted only for
                                    // CALLING_ACCEPTED, so while CALLING_CONNECTING the button
                                    // holds the icon alone. composer.u(1567409352) runs in both
                                    // cases.
                                    composer.u(1567409352)
                                    if (callState == CallState.CALLING_ACCEPTED) {
                                        spacer(5f, composer, 6)
                                        // callDuration is read through w_2.D with this composer,
                                        // and its value is cast to Number and converted to Long.
                                        // z0_2.o with 2 then produces the text shown.
                                        val duration = z0_2.o(
                                            (w_2.D(MediaCallInvitationManager.callDuration, composer).value as Number).toLong(),
                                            2,
                                        )
                                        val fontSize = w_2.a0(16)
                                        val fontWeight = q_2.d
                                        val textColor = colorResource(R.color.color_white_100, composer, 0)
                                        // The text reuses the icon's white and takes its size from
                                        // w_2.a0(16) and its weight from q_2.d.
                                        val textStyle = androidx.compose.ui.text.a0_2(
                                            textColor, fontSize, fontWeight, null, null, null,
                                            3, 0L, null, 16744440,
                                        )
                                        TextKt.b(
                                            duration, VerticalAlignElement(centerVertically), 0L, 0L, null, null, null, 0L,
                                            null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65532,
                                        )
                                    }
                                    // These seven composer.I() and two composer.q() calls run on
                                    // every pass through this branch, whether or not the duration
                                    // text was emitted, so their count does not depend on
                                    // callState.
                                    composer.I()
                                    composer.I()
                                    composer.q()
                                    composer.I()
                                    composer.I()
                                    composer.I()
                                    composer.q()
                                    composer.I()
                                    composer.I()
                                }
                            }
                        }

                    },
                ),
                0,
                20,
                c,
                28086,
                0,
            )
        }
        // The copy stores i, the mask derived through n.A, as changed. It also stores the local
        // hideBackButton, which may already be false from the default. flags keeps bit 0x1, so the
        // next run applies that default again.
        val updateScope = c.Y()
        if (updateScope != null) {
            // Restarts this content with the same arguments on recomposition
            updateScope.d = VideoTopBarContent(
                hideBackButton = hideBackButton,
                callState = callState,
                onBackClick = onBackClick,
                onHangUpClick = onHangUpClick,
                changed = i,
                flags = flags,
            )
        }
    }
}
