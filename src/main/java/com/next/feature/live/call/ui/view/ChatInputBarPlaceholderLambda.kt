package com.next.feature.live.call.ui.view

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.next.base.ui.compose.colorResource
import com.next.base.ui.compose.stringResource
import dimen.TextSizes

// Single-line hint text shown in the empty chat input field.
internal val ChatInputBarPlaceholderLambda: @Composable () -> Unit = {
    Text(
        stringResource(com.next.lovey.R.string.msg_input_placeholder),
        color = colorResource(com.next.lovey.R.color.color_white_30),
        fontSize = TextSizes.sp(16),
        lineHeight = TextSizes.sp(20),
        maxLines = 1
    )
}
