package com.next.feature.main.channel.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import com.next.base.ui.compose.stringResource
import com.next.feature.design.compose.PrimaryBrandButton
import com.next.lovey.R

/**
 * The work-mode intro's main button: the brand button labelled with the work-mode title.
 */
@Composable
fun MatchButton(modifier: Modifier, onClick: () -> Unit) {
    PrimaryBrandButton(modifier = modifier, onClick = onClick) { color ->
        Text(text = stringResource(R.string.anchor_work_mode), color = color, fontWeight = FontWeight.Bold)
    }
}
