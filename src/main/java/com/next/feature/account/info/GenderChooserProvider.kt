package com.next.feature.account.info

import androidx.compose.runtime.ei5
import com.next.data.model.user.Gender

/**
 * Selected is nullable so nothing is chosen yet; onSelect always gets a non-null Gender.
 */
data class GenderChooserProvider(
    val selected: ei5<Gender?>, val onSelect: (Gender) -> Unit
)
