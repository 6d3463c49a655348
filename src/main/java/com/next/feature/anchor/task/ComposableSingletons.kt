/*
 * Holds a composable lambda inside an object, so the same instance is reused instead of being
 * created again on each use.
 */
package com.next.feature.anchor.task

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.next.base.ui.compose.painterResource
import com.next.lovey.R

/**
 * The diamond lambda ignores its String argument and always draws the same 16dp image with a null
 * content description.
 */
internal object ComposableSingletons {

    // Small diamond icon shown next to a reward amount
    val diamondIcon: @Composable (String) -> Unit = { _ ->
        Image(
            painter = painterResource(R.drawable.icon_reward_diamond),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
        )
    }

}
