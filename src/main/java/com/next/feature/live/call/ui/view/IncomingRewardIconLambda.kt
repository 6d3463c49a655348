package com.next.feature.live.call.ui.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.WX
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.next.base.ui.compose.painterResource

// Diamond icon drawn next to the reward amount.
internal val IncomingRewardIconLambda: @Composable (String) -> Unit = {
    Image(
        painterResource(com.next.lovey.R.drawable.icon_reward_diamond),
        "",
        Modifier.WX(18.dp),
        contentScale = ContentScale.d
    )
}
