/*
 * Pairs the displayed birthday text state with a Birthday update callback.
 */
package com.next.feature.account.info

import androidx.compose.runtime.State
import com.next.feature.design.dialog.wheelpicker.Birthday

data class BirthdayProvider(
    val state: State<String>, val onUpdate: (Birthday) -> Unit
)
