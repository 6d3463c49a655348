/*
 * Shows a fixed sample of the swipe screen. SwipeCardOutfit renders a hard-coded MatchedCard
 * inside a padded box. SwipeTipsView is stacked on top, using a Balloon builder set up by
 * BalloonBuilder and three no-op callbacks. A LaunchedEffect starts a two-second delayed flag
 * update.
 */
package com.next.feature.main.swipe

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.next.data.model.mainpage.MatchedCard
import com.next.data.model.user.HobbyTag
import com.next.data.model.user.NickName
import com.next.feature.design.compose.SwipeCardOutfit
import com.skydoves.balloon.compose.rememberBalloonBuilder
import kotlinx.coroutines.flow.MutableStateFlow

@Composable
fun TestCard() {
    val animated = MutableStateFlow(false)
    val context = LocalContext.current
    // Keyed on Unit, so the effect starts once when the composable enters composition and is
    // cancelled when it leaves.
    LaunchedEffect(Unit) {
        setFlowAfterDelay(animated)
    }
    val user = NickName(
        nickName = "Alice"
    )
    // The last two entries are identical, so the card receives a repeated tag.
    val hobbyTags = listOf(
        HobbyTag(
            1L, "Photography", true
        ), HobbyTag(
            2L, "Traveling", true
        ), HobbyTag(
            2L, "Traveling", true
        )
    )
    val matchedCard = MatchedCard(
        imgUrl = "https://example.com/images/sample_image.jpg",
        nickname = user,
        hobbyTags = hobbyTags,
        avatarUrl = "https://example.com/images/sample_avatar.jpg",
        score = 100,
        id = 1234567890,
        birth = "1990-01-01",
        userId = 1,
        gender = 100,
        qrCode = "alice123"
    )
    // BalloonBuilder is passed to rememberBalloonBuilder as its configuration block.
    val balloon = rememberBalloonBuilder(BalloonBuilder(context))
    Box(modifier = Modifier.fillMaxSize()) {
        Box(
            modifier = Modifier
                .padding(top = 92.dp, bottom = 30.dp)
                .padding(horizontal = 10.dp)
        ) {
            SwipeCardOutfit(matchedCard)
        }
        // SwipeTipsView is declared after the padded card in the same outer Box, so it draws on
        // top of the card.
        SwipeTipsView(
            balloon,
            true,
            TestCardNoopA,
            TestCardNoopB,
            TestCardNoopC
        )
    }
}
