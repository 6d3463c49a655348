/*
 * Holds two composable lambdas for the match screen as properties of a singleton object, so each
 * lambda is created once and reused. The guide lambda reads the wallet's olVideoCardFlow as
 * Compose state and puts its current value into the tips string, so the bubble redraws whenever
 * that flow emits.
 */
package com.next.feature.main.match

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.aJg
import androidx.compose.foundation.layout.amO
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.next.base.ui.compose.AutoResizedText
import com.next.base.ui.compose.colorRes
import com.next.base.ui.compose.drawableBackground
import com.next.base.ui.compose.painterRes
import com.next.base.ui.compose.stringRes
import com.next.repository.repo.wallet.WalletDataCenter
import com.next.lovey.R

object ComposableSingletons {
    object MatchFragmentKt {
        // Guide bubble: completed icon with the tips text underneath
        val matchGuide: @Composable () -> Unit = {
            Box(Modifier.amO(322.dp, 156.dp)) {
                // The 104 dp tall icon and the 80 dp tall text share a 156 dp tall box, so they
                // overlap by at least 28 dp.
                Image(
                    painterRes(R.drawable.mission_limited_time_dialog_completed_icon),
                    null,
                    Modifier.amO(156.dp, 104.dp).align(Alignment.iO),
                    contentScale = ContentScale.gX
                )
                // collectAsState must run inside a composable. The collected value fills the
                // string's format argument, and the 16 dp padding leaves 264 by 48 dp for at most
                // two lines of text.
                AutoResizedText(
                    stringRes(
                        R.string.match_new_guide_tips,
                        arrayOf(WalletDataCenter.olVideoCardFlow.collectAsState().value)
                    ),
                    Modifier.align(Alignment.Gx)
                        .amO(296.dp, 80.dp)
                        .drawableBackground(R.drawable.bg_guide_2)
                        .padding(16.dp)
                        .aJg(),
                    colorRes(R.color.color_white_100),
                    20.sp,
                    fontWeight = FontWeight(600),
                    maxLines = 2
                )
            }
        }

        /**
         * The String argument is ignored, so every call draws the same diamond icon.
         */
        val rewardDiamondIcon: @Composable (String) -> Unit = { _ ->
            Image(painterResource(R.drawable.icon_reward_diamond), null, SizeKt.iO)
        }
    }
}
