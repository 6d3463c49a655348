package com.next.feature.main.me.profile

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import com.next.base.ui.compose.colorResource
import com.next.base.ui.compose.stringResource
import com.next.lovey.R

/**
 * Mode title displayed in top bar.
 */
val modeTitleLambda: @Composable () -> Unit = {
    Text(
        stringResource(R.string.upload_mode_title),
        color = colorResource(R.color.color_app_bar_text),
        fontSize = 20.sp,
        fontWeight = FontWeight.SemiBold,
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}

/**
 * Empty content placeholder.
 */
val emptyContentLambda: @Composable () -> Unit = {
}
