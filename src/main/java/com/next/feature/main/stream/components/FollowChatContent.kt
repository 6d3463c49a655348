/*
 * Balloon body that shows a ChatActionButton with the click_follow_to_follow_him_her text; its
 * click runs FollowDismissAction on balloonState. The handler is cached in the composer slot and
 * rebuilt only when buO flags balloonState or the slot equals o5.cs.d.
 */
package com.next.feature.main.stream.components

import androidx.compose.runtime.b6x_2
import androidx.compose.runtime.o5
import com.next.base.ui.compose.stringResource
import com.next.lovey.R
import com.skydoves.balloon.compose.mZ

internal class FollowChatContent(val balloonState: b6x_2<mZ>) : (o5, Int) -> Unit {
    override fun invoke(composer: o5, changed: Int) {

        // The call is skipped only if changed masked with 0b00001011 equals 2 and Fg() is true.
        // Because && short-circuits, Fg() is not called when the mask test fails.
        if (changed and 0b00001011 == 2 && composer.Fg()) {
            composer.a0X()
        } else {
            val text =
                stringResource(
                    R.string.click_follow_to_follow_him_her,
                    composer
                )
            composer.ayX(1157296644)
            val onClick = composer.buO(balloonState)
            var rememberedValue = composer.aJg()
            // cached click handler, rebuilt when the balloon state changes
            if (onClick || rememberedValue === o5.cs.d) {
                rememberedValue = FollowDismissAction(balloonState)
                composer.ahg(rememberedValue)
            }
            composer.bpg()
            ChatActionButton(text, rememberedValue as () -> Unit, composer, 0b0)
        }
    }

}
