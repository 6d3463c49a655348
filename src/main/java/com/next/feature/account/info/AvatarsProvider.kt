package com.next.feature.account.info

import androidx.compose.runtime.ei5

/**
 * Equality compares onPick by reference, so a new lambda makes instances unequal.
 */
data class AvatarsProvider(
    val avatars: ei5<NewUserAvatars>,
    val onPick: () -> Unit
)
