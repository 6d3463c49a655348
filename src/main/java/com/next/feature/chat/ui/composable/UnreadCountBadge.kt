/*
 * Sums the unread counts it is given and draws the total as a small white-on-red pill, capped at
 * "99+". A total of zero or less draws nothing, so callers can place the badge without checking
 * first.
 */
package com.next.feature.chat.ui.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The unread total of the other conversations beside the chat's back arrow; nothing when 0.
 */
@Composable
fun UnreadCountBadge(counts: List<Int>) {
    // An empty list sums to 0, which hides the badge.
    val total = counts.sum()
    if (total <= 0) return
    // Example: counts 60 and 45 total 105, which shows "99+"; counts 3 and 0 show "3".
    Text(
        text = if (total > 99) "99+" else total.toString(),
        color = Color.White,
        fontSize = 12.sp,
        modifier = Modifier
            .background(Color.Red, RoundedCornerShape(10.dp))
            .padding(horizontal = 6.dp, vertical = 1.dp)
    )
}
