/*
 * Default slot lambdas for rated and unrated stars; each ignores its Int argument and draws the
 * matching RatingBarDefaults star.
 */
package com.next.feature.rate.components

import androidx.compose.foundation.layout.Gx_2
import androidx.compose.runtime.Composable

internal val defaultUnratedContent: @Composable Gx_2.(Int) -> Unit = {
    RatingBarDefaults.UnratedContent()
}

internal val defaultRatedContent: @Composable Gx_2.(Int) -> Unit = {
    RatingBarDefaults.RatedContent()
}
