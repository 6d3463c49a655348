/*
 * Defines the two buttons of a user profile action row as lambdas with a RowScope receiver and a
 * Color argument, so they can only be called inside a Row and the caller picks their colour. Each
 * one lays out an icon, a 9dp gap and a semibold label in an inner Row that centres them. The same
 * colour tints the icon and the label text, so one argument recolours the whole button.
 */
package com.next.feature.main.me.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.next.base.ui.compose.HorizontalSpacer
import com.next.base.ui.compose.appTypography
import com.next.base.ui.compose.painterResource
import com.next.base.ui.compose.stringResource
import com.next.base.ui.compose.vectorResource
import com.next.lovey.R

/**
 * Heart like icon button for user profile action row.
 */
val heartLikeButtonLambda: @Composable RowScope.(Color) -> Unit = { color ->
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is 32dp and tinted with the passed colour. Its content description is a fixed
        // literal rather than a string resource.
        Icon(
            vectorResource(R.drawable.icon_user_profile_chat),
            contentDescription = "heart like",
            modifier = Modifier.size(32.dp),
            tint = color
        )
        // This 9dp gap is the same in both buttons, so their icons and labels line up the same
        // way.
        HorizontalSpacer(9.dp)
        // The shared label style is copied with only colour, weight and alignment changed, so the
        // text keeps the app's label size and matches the icon tint.
        Text(
            stringResource(R.string.common_hi),
            style = appTypography.current.label.copy(
                color = color,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center
            )
        )
    }
}

/**
 * Call button for user profile action row.
 */
val callButtonLambda: @Composable RowScope.(Color) -> Unit = { color ->
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is loaded through painterResource with three flags rather than vectorResource,
        // but it has the same 32dp size and tint as the heart button.
        Icon(
            painterResource(R.drawable.ic_profile_video, true, false, false),
            contentDescription = "call icon",
            modifier = Modifier.size(32.dp),
            tint = color
        )
        HorizontalSpacer(9.dp)
        Text(
            stringResource(R.string.common_call),
            style = appTypography.current.label.copy(
                color = color,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center
            )
        )
    }
}
