package com.next.feature.live.call.ui.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import com.next.base.ui.compose.LocalColorTokens
import com.next.base.ui.compose.LocalTypographyTokens
import com.next.base.ui.compose.VerticalSpacer
import com.next.base.ui.compose.stringResource

// List item with the tips shown at the top of the floating chat.
internal val FloatingChatTopTipsLambda: @Composable LazyItemScope.() -> Unit = {
    VerticalSpacer(8)
    Text(
        stringResource(com.next.lovey.R.string.video_chat_top_tips),
        color = LocalColorTokens.current.textSecondary,
        style = LocalTypographyTokens.current.caption.copy(fontWeight = FontWeight(500))
    )
}
