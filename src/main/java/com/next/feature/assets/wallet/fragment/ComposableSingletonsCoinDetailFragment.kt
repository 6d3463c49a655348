/*
 * Exposes one shared composable lambda whose body is the indicator renderer in
 * ComposableSingletonsCoinDetailFragment1.
 */
package com.next.feature.assets.wallet.fragment

import androidx.compose.runtime.internal.ComposableLambdaImpl

@JvmField
val coinDetailLambda = ComposableLambdaImpl(
    1606080336,
    ComposableSingletonsCoinDetailFragment1,
    false,
)
