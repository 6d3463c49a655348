package com.next.feature.main.channel.fragment

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.next.base.ui.compose.painterResource
import com.next.lovey.R

// Coin icon; the passed text is not used.
internal val ExploreLambda: @Composable (String) -> Unit = {
    Image(painter = painterResource(R.drawable.design_icon_coins),
        contentDescription = "coin", modifier = Modifier.size(14.dp))
}
