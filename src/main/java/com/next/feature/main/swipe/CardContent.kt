/*
 * Returns a composable renderer that takes an index and a MatchedCard and ignores the index. It
 * draws each card with SwipeCardOutfit inside a Box. Clicks on the Box go through
 * preventRapidClick and then pass that card to onCardClick.
 */
package com.next.feature.main.swipe

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.next.base.ui.compose.preventRapidClick
import com.next.data.model.mainpage.MatchedCard
import com.next.feature.design.compose.SwipeCardOutfit

internal fun CardContent(
    modifier: Modifier,
    onCardClick: (MatchedCard) -> Unit
): @Composable (
    index: Int,
    value: MatchedCard,
) -> Unit = { _, item ->
    val modifierBox = modifier
        .preventRapidClick(onClick = CardClickAction(onCardClick, item))
    Box(
        modifier = modifierBox
    ) {
        SwipeCardOutfit(item)
    }
}
