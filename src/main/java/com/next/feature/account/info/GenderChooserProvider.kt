/*
 * Holds a nullable selected Gender state and a callback receiving the chosen Gender.
 */
package com.next.feature.account.info

import androidx.compose.runtime.State
import com.next.data.model.user.Gender

data class GenderChooserProvider(
    val selected: State<Gender?>, val onSelect: (Gender) -> Unit
)
