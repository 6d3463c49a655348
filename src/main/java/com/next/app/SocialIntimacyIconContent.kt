/*
 * Places the intimacy icon at the bottom centre of the enclosing Box, 7.dp above its bottom edge,
 * showing the level from the homepage response. It must be called inside a Box, because align
 * comes from BoxScope.
 */
package com.next.app

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.next.feature.design.compose.IntimacyIcon
import app.data.response.VisitHomepageRsp

@Composable
internal fun BoxScope.SocialIntimacyIconContent(userState: VisitHomepageRsp) {
    val level = userState.intimacyLevel
    IntimacyIcon(
        modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 7.dp),
        level = level
    )
}
