/*
 * Holds reusable composable lambdas for two week titles, a diamond icon and OK and cancel labels.
 * Each is stored once as a JvmField, so every caller shares the same instance instead of creating
 * a new lambda. The icon fills whatever size its caller gives it and crops to keep its aspect
 * ratio.
 */
package com.next.feature.anchor.center

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.bA5
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.next.base.ui.compose.painterResource
import com.next.base.ui.compose.stringResource
import com.next.lovey.R

object `ComposableSingletons$AnchorCenterActivityKt` {

    /**
     * Both week titles take bA5 as receiver and pass a localized string to DataPanelTitle. They
     * differ only in the string resource.
     */
    @JvmField
    val thisWeekTitle: @Composable bA5.() -> Unit = {
        DataPanelTitle(stringResource(R.string.anchor_center_this_week))
    }

    @JvmField
    val lastWeekTitle: @Composable bA5.() -> Unit = {
        DataPanelTitle(stringResource(R.string.anchor_center_last_week))
    }

    // The string argument is not used; the icon is always the same.
    @JvmField
    val diamondIcon: @Composable (String) -> Unit = {
        Image(
            painter = painterResource(R.drawable.icon_reward_diamond),
            contentDescription = "diamond",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
    }

    /**
     * The confirm and cancel labels use the shared common strings rather than strings specific to
     * this screen.
     */
    @JvmField
    val confirmText: @Composable bA5.() -> Unit = {
        Text(stringResource(R.string.common_ok))
    }

    @JvmField
    val cancelText: @Composable bA5.() -> Unit = {
        Text(stringResource(R.string.common_cancel))
    }
}
