/*
 * Draws an over-screen for a video call from a MatchedCard and a CallState inside a
 * ConstraintLayoutScope. Two references are taken from the scope. One gets VideoCallBackground
 * with the card's image URL under OverScreenFillConstraint, and the other gets a block under
 * OverScreenBiasConstraint. In call order, that block holds the card's outfit, its nickname with
 * the VIP flag, a 16 spacer and one status line. The status text is chosen from the state's
 * ordinal, and for the hangup ordinals it can include the call duration.
 */
package com.next.feature.live.call.ui.view

import androidx.compose.animation.o_2
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.f_2
import androidx.compose.foundation.layout.k_2
import androidx.compose.foundation.lazy.w_2
import androidx.compose.material.z0_2
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.r1_2
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.q_2
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.next.base.ui.compose.ComposeResources
import com.next.base.ui.compose.SpacersKt
import com.next.data.model.mainpage.MatchedCard
import com.next.feature.design.compose.UserNickNameKt
import com.next.feature.design.compose.UserOutfitKt
import com.next.feature.live.call.internal.CallState
import com.next.feature.live.call.internal.MediaCallInvitationManager
import com.next.lovey.R

import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.p_2

/**
 * Card and state are private vals that invoke reads on every run, so showing a different card or
 * state needs a new instance.
 */
internal class OverScreenContent(
    private val scope: ConstraintLayoutScope,
    private val onDismiss: () -> Unit,
    private val card: MatchedCard,
    private val state: CallState
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // The block draws unless ((p2 and 11) xor 2) is zero and p1.i() is true, in which case
        // only p1.D() runs. For example, p2 = 2 gives 0, so p1.i() decides; p2 = 3 gives 1 and
        // always draws.
        if ((p2 and 11) xor 2 != 0 || !p1.i()) {
            val layoutScope = scope
            layoutScope.d()
            val matchedCard = card
            val imageUrl = matchedCard.imageUrl
            // backgroundRef and contentRef come from two separate layoutScope.b() calls and are
            // bound to different constraint objects, the fill one for the background and the bias
            // one for the content block.
            val backgroundRef = layoutScope.b()
            val fillConstraint = OverScreenFillConstraint
            VideoCallViewsKt.VideoCallBackground(
                ConstraintLayoutScope.ConstrainAsModifier(backgroundRef, fillConstraint),
                imageUrl,
                p1,
                0,
                0
            )
            // This one alignment value goes to k_2.a and to both HorizontalAlignElement modifiers,
            // so changing it moves the block's policy, the nickname and the status line together.
            val horizontalAlignment = androidx.compose.ui.b.a_2.n
            val contentRef = layoutScope.b()
            val biasConstraint = OverScreenBiasConstraint
            val contentModifier = ConstraintLayoutScope.ConstrainAsModifier(contentRef, biasConstraint)
            p1.u(-483455358)
            val measurePolicy = k_2.a(f_2.c, horizontalAlignment, p1)
            p1.u(-1323940314)
            val compositeKeyHash = p1.F()
            val localMap = p1.n()
            val factory = ComposeUiNode.Companion.b
            val materialized = LayoutKt.d(contentModifier)
            if (p1.k() !is androidx.compose.runtime.c_2) {
                com.google.android.gms.iid.d.M()
                throw NullPointerException()
            }
            p1.B()
            if (p1.f()) {
                p1.L(factory)
            } else {
                p1.o()
            }
            Updater.b(p1, measurePolicy, ComposeUiNode.Companion.g)
            Updater.b(p1, localMap, ComposeUiNode.Companion.f)
            val setCompositeKeyHash = ComposeUiNode.Companion.j
            if (p1.f() || !p_2.a(p1.w(), compositeKeyHash)) {
                android.support.v4.media.session.f_2.j(compositeKeyHash, p1, compositeKeyHash, setCompositeKeyHash)
            }
            materialized.u(r1_2(p1), p1, 0)
            p1.u(2058660585)
            // The outfit is drawn at a fixed size of 154 with the flag false, from the same card
            // that supplies the background image and nickname.
            val outfit = matchedCard.outfit()
            val outfitSize = 154
            val outfitFlag = false
            UserOutfitKt.UserOutfit(outfit, outfitSize, outfitFlag, null, p1, 56, 12)
            val vip = matchedCard.isVip()
            val nickName = matchedCard.user.nickName
            // Name style uses color_white_100 and size 32 from w_2.a0. The fontWeight from q_2.d
            // is reused unchanged in the status-line style.
            val nameFontSize = w_2.a0(32)
            val fontWeight = q_2.d
            val nameColor = ComposeResources.colorResource(R.color.color_white_100, p1, 0)
            val nameStyle = androidx.compose.ui.text.a0_2(
                nameColor,
                nameFontSize,
                fontWeight,
                null,
                null,
                null,
                3,
                0L,
                null,
                16744440
            )
            UserNickNameKt.UserNickName(
                vip,
                nickName,
                nameStyle,
                2,
                null,
                HorizontalAlignElement(horizontalAlignment),
                300,
                p1,
                1575936,
                16
            )
            SpacersKt.VerticalSpacer(16, p1, 6)
            val callState = state
            // The text is picked by the CallState ordinal, not by entry names, so reordering or
            // inserting CallState entries changes which message each state shows.
            val ordinal = callState.ordinal
            // Text starts empty, and ordinal 4 leaves it that way. Ordinals 9, 12 and 13 also
            // leave it empty when the duration is not above 0, so TextKt.b then gets an empty
            // string.
            var text = ""
            when (ordinal) {
                // Ordinals 0, 1 and 11 show the answering string, 2 and 3 show waiting, and 5 and
                // 8 show timeout. Each branch passes its own distinct integer to o_2.c.
                0 -> {
                    text = o_2.c(p1, 97353134, R.string.video_call_room_call_answering, p1, 0)
                }
                1 -> {
                    text = o_2.c(p1, 97353237, R.string.video_call_room_call_answering, p1, 0)
                }
                2 -> {
                    text = o_2.c(p1, 97353337, R.string.video_call_room_call_waiting, p1, 0)
                }
                3 -> {
                    text = o_2.c(p1, 97353444, R.string.video_call_room_call_waiting, p1, 0)
                }
                4 -> {
                    // This branch sets no text. Like every branch that calls p1.u, it calls p1.I
                    // before leaving, so a new early exit here would skip that closing call.
                    p1.u(-1277008579)
                    p1.I()
                }
                5 -> {
                    text = o_2.c(p1, 97353605, R.string.video_call_room_call_timeout, p1, 0)
                }
                6 -> {
                    text = o_2.c(p1, 97353711, R.string.video_call_room_call_rejected, p1, 0)
                }
                7 -> {
                    text = o_2.c(p1, 97353810, R.string.video_call_room_call_busy, p1, 0)
                }
                8 -> {
                    text = o_2.c(p1, 97353911, R.string.video_call_room_call_timeout, p1, 0)
                }
                // Ordinals 9, 12 and 13 share the hangup message. The duration is read from
                // MediaCallInvitationManager.callDuration through w_2.D twice, once for the test
                // and once for the format argument, each time cast to Number and turned into a
                // Long.
                9, 12, 13 -> {
                    p1.u(97354238)
                    val callDuration = MediaCallInvitationManager.callDuration
                    if ((w_2.D(callDuration, p1).value as Number).toLong() > 0L) {
                        // String.format fills the hangup resource with z0_2.o(duration, 2) using
                        // the default locale. A duration of 0 never reaches this call.
                        text = String.format(
                            ComposeResources.stringResource(R.string.video_call_room_call_hangup, p1, 0),
                            z0_2.o((w_2.D(callDuration, p1).value as Number).toLong(), 2)
                        )
                    }
                    p1.I()
                }
                10 -> {
                    text = o_2.c(p1, 97354008, R.string.video_call_room_call_error, p1, 0)
                }
                11 -> {
                    text = o_2.c(p1, 97354122, R.string.video_call_room_call_answering, p1, 0)
                }
                else -> {
                    // Only an ordinal outside 0–13 gets here, and it calls p1.u and p1.I and then
                    // throws NoWhenBranchMatchedException.
                    p1.u(97309612)
                    p1.I()
                    throw NoWhenBranchMatchedException()
                }
            }
            // Status style uses size 20, color_B1A8CA and the same fontWeight as the name. It gets
            // its own HorizontalAlignElement built from the shared alignment.
            val hintFontSize = w_2.a0(20)
            val hintColor = ComposeResources.colorResource(R.color.color_B1A8CA, p1, 0)
            val hintStyle = androidx.compose.ui.text.a0_2(
                hintColor,
                hintFontSize,
                fontWeight,
                null,
                null,
                null,
                0,
                0L,
                null,
                16777208
            )
            val element = HorizontalAlignElement(horizontalAlignment)
            TextKt.b(
                text,
                element,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                hintStyle,
                p1,
                0,
                0,
                65532
            )
            android.support.v4.media.session.c_2.i(p1)
        } else {
            p1.D()
        }
    }
}
