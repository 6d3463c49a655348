/*
 * Pairs a read-only username State with callbacks that set a typed name or request a random one.
 */
package com.next.feature.account.info

import androidx.compose.runtime.State

data class UsernameProvider(
    val state: State<String>,
    val onUpdate: (String) -> Unit,
    val onRandom: () -> Unit
)
