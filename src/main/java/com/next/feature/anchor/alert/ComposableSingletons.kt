package com.next.feature.anchor.alert

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.next.base.ui.compose.painterResource
import com.next.lovey.R

// Diamond icon slot of the alert dialog; the text argument is not used
internal val diamondIconContent: @Composable (String) -> Unit = {
    Image(painterResource(R.drawable.icon_reward_diamond), "diamond", Modifier.size(20.dp))
}
