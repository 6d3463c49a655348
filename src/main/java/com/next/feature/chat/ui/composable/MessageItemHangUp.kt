/*
 * Draws the body of a call-ended message as one clickable row: a 24dp video-call icon followed by
 * the caller-supplied text. On outgoing messages both use the highlight color. Otherwise they use
 * the theme's normal icon and text colors.
 */
package com.next.feature.chat.ui.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.next.base.ui.compose.appColors
import com.next.base.ui.compose.clickableCombined
import com.next.base.ui.compose.vectorResource
import com.next.lovey.R

@Composable
fun MessageItemHangUp(
  text: String,
  isOutgoing: Boolean,
  onClick: () -> Unit
) {
  // The whole row, icon included, forwards taps to onClick, with an 8dp gap between icon and text.
  Row(
    modifier = Modifier.clickableCombined(onClick = onClick),
    horizontalArrangement = Arrangement.spacedBy(8.dp),
    verticalAlignment = Alignment.CenterVertically
  ) {
    // Decorative icon with a null contentDescription, so accessibility services skip it and read
    // only the text.
    Icon(
      modifier = Modifier.size(24.dp),
      imageVector = vectorResource(id = R.drawable.icon_pic_videocall_tint),
      contentDescription = null,
      tint = if (isOutgoing) appColors.current.highlight else appColors.current.iconTint,
    )
    Text(
      text = text,
      color = if (isOutgoing) appColors.current.highlight else appColors.current.textColor,
      fontWeight = FontWeight.Medium,
      fontSize = 16.sp,
      lineHeight = 20.sp
    )
  }
}
