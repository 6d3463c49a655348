/*
 * Holds top-level composable lambdas: two that draw nothing, and giftWallLambda, which passes its
 * item list straight to GiftWall.
 */
package com.next.feature.main.me.props

import androidx.compose.runtime.Composable
import com.next.feature.design.compose.GiftWall
import com.next.feature.design.compose.GiftWallItem

val userPropsLambda: @Composable () -> Unit = {}

val giftWallLambda: @Composable (List<GiftWallItem>) -> Unit = { giftWallItems ->
    GiftWall(giftWallItems = giftWallItems)
}

val userPropsLambda2: @Composable () -> Unit = {}
