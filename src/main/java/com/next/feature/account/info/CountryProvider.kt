package com.next.feature.account.info

import androidx.compose.runtime.ei5
import com.next.data.model.user.Country

/**
 * The click callback takes no argument and carries no chosen country.
 */
data class CountryProvider(
    val state: ei5<Country>, val onClick: () -> Unit
)
