package com.next.feature.main.channel.fragment

import androidx.compose.runtime.Composable

// Renders nothing.
internal val FollowingLambda: @Composable () -> Unit = {
}
