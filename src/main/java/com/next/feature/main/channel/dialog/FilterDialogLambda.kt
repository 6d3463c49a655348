package com.next.feature.main.channel.dialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.next.base.ui.compose.colorResource
import com.next.base.ui.compose.stringResource
import com.next.lovey.R

// Label of the dialog's apply button.
internal val FilterDialogLambda: @Composable RowScope.() -> Unit = {
    val text = stringResource(R.string.common_apply)
    val sp = 20.sp
    val lineHeight = 20.sp
    val fontWeight = FontWeight.Bold
    val color = colorResource(R.color.color_white_100)
    Text(text = text,
        style = TextStyle(color = color, fontSize = sp, fontWeight = fontWeight,
            textAlign = TextAlign.Center, lineHeight = lineHeight))
}
