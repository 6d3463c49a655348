/*
 * Exposes two composables through nested objects: an empty one for following and a 14 dp coin icon
 * for explore.
 */
package com.next.feature.main.channel.fragment

import androidx.compose.runtime.Composable

object ComposableSingletons {
    object FollowingFragmentKt {
        val followingLambda: @Composable () -> Unit = FollowingLambda
    }

    object ExploreFragmentKt {
        val exploreLambda: @Composable (String) -> Unit = ExploreLambda
    }
}
