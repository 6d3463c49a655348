/*
 * Provides the voice profile screen's composable lambdas: a centred top bar title, an empty
 * placeholder, and a recording badge driven by a VoiceStatus. The badge composes only when the
 * status is RECORDING, and any other status emits nothing, so callers can always invoke it and let
 * the status decide. When shown, it is a small pill holding a 4dp coloured dot and a bold caption
 * label, with both colours taken from appColors.current.
 */
package com.next.feature.main.me.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.next.base.ui.compose.HorizontalSpacer
import com.next.base.ui.compose.appColors
import com.next.base.ui.compose.appTypography
import com.next.base.ui.compose.colorResource
import com.next.base.ui.compose.stringResource
import com.next.feature.design.compose.XTopAppBar
import com.next.feature.main.me.profile.state.VoiceStatus
import com.next.lovey.R

/**
 * Top bar title for the voice profile screen.
 */
val voiceTopBarTitleLambda: @Composable () -> Unit = {
    XTopAppBar.CenterTitle(
        buildAnnotatedString { append(stringResource(R.string.voice_profile)) },
        Modifier.fillMaxWidth(),
        appColors.current.appBarTitle
    )
}

/**
 * Empty content placeholder — no visible content for voice profile.
 */
val voiceEmptyContentLambda: @Composable () -> Unit = {
}

/**
 * Recording indicator — shows a dot and the recording label while recording.
 */
val recordingIndicatorLambda: @Composable (VoiceStatus) -> Unit = { status ->
    if (status == VoiceStatus.RECORDING) {
        // The border and the background use the same 6dp rounded shape, so the translucent fill
        // follows the outline. Padding comes last in the chain, so the 6dp and 2dp insets fall
        // inside the pill. The colour literal's own alpha is replaced with 0.2f, which gives a 20%
        // fill.
        Row(
            modifier = Modifier
                .border(1.dp, colorResource(R.color.color_white_30), RoundedCornerShape(6.dp))
                .background(Color(0xFF101010).copy(alpha = 0.2f), RoundedCornerShape(6.dp))
                .padding(horizontal = 6.dp, vertical = 2.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A Spacer with a size and a CircleShape background acts as the dot, because it draws
            // a filled 4dp circle with no content.
            Spacer(
                modifier = Modifier
                    .size(4.dp)
                    .background(appColors.current.recordingDot, CircleShape)
            )
            // This 4dp gap separates the dot from the label.
            HorizontalSpacer(4.dp)
            // FontWeight(700) is the numeric form of bold, and it overrides only the caption
            // style's weight.
            Text(
                text = stringResource(R.string.voice_profile_rec),
                color = appColors.current.recordingText,
                style = appTypography.current.caption.copy(fontWeight = FontWeight(700))
            )
        }
    }
}
