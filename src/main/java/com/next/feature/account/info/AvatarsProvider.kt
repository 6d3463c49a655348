/*
 * Bundles the observed avatar state with the callback that starts picking one.
 */
package com.next.feature.account.info

import androidx.compose.runtime.State

data class AvatarsProvider(
    val avatars: State<NewUserAvatars>,
    val onPick: () -> Unit
)
