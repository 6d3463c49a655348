/*
 * Balloon content lambda that saves the layout it is given into balloonState and draws a red
 * PrimaryGradientButton whose click runs ConfirmMatchAction. The click handler lives in the
 * composer's aJg/ahg slot and is reused across calls. It is replaced only when buO reports
 * onConfirm or matchedCard as changed, or when the slot still equals o5.cs.d. The button's inner
 * content is the HelloContent singleton from StreamPage.
 */
package com.next.feature.main.stream.components

import androidx.compose.foundation.layout.bkZ
import androidx.compose.foundation.layout.d
import androidx.compose.runtime.b6x_2
import androidx.compose.runtime.ei5
import androidx.compose.runtime.o5
import com.next.data.model.mainpage.MatchedCard
import com.next.data.model.user.UserInfo
import com.next.feature.design.compose.EnableMode
import com.next.feature.design.compose.PrimaryGradientButton
import com.skydoves.balloon.compose.mZ

internal class ConfirmMatchButtonContent(
    val balloonState: b6x_2<mZ>,
    val onConfirm: (Boolean, UserInfo) -> Unit,
    val matchedCard: ei5<MatchedCard>,
    flags: Int
) : (mZ, o5, Int) -> Unit {
    override fun invoke(layout: mZ, composer: o5, changed: Int) {
        // This write happens on every call, so balloonState always holds the layout from the
        // latest call; BalloonResetAction reads a state of this same type.
        balloonState.value = layout
        val padding: bkZ = d(30f, 0f, 2)
        composer.ayX(511388516)
        // The non-short-circuit or makes buO run for both values on every pass, even when the
        // first already reports a change.
        val onClickChanged = composer.buO(onConfirm) or composer.buO(matchedCard)
        var rememberedValue = composer.aJg()
        // cached click handler, rebuilt when the callback or the card changes
        if (onClickChanged || rememberedValue === o5.cs.d) {
            rememberedValue = ConfirmMatchAction(onConfirm, matchedCard)
            composer.ahg(rememberedValue)
        }
        composer.bpg()
        PrimaryGradientButton(
            rememberedValue as () -> Unit,
            false,
            false,
            EnableMode.Red,
            null,
            null,
            null,
            null,
            padding,
            0f,
            60f,
            Float.NaN,
            0,
            null,
            `ComposableSingletons$StreamPageKt`.HelloContent,
            composer,
            100666368,
            24630,
            13046
        )
    }

}
