/*
 * Holds a nullable Country state together with a no-argument click callback.
 */
package com.next.feature.account.info

import androidx.compose.runtime.State
import com.next.data.model.user.Country

data class CountryProvider(
    val state: State<Country?>, val onClick: () -> Unit
)
