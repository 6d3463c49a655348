/*
 * Holds the edit profile screen's composable pieces as top-level lambda values: a centred title
 * for the top app bar, a thumb and a track for a Material3 slider, and a one-line hint for text
 * fields. The thumb and track lambdas take the slider's SliderState, so they can fill a slider's
 * thumb and track slots. The track stacks two 14dp bars inside one Box and clips them together, so
 * the full-width pale bar and the partial solid bar share the same rounded corners. Every colour
 * is read from appColors.current, so all pieces follow the app's current colour set.
 */
package com.next.feature.main.me.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SliderState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import com.next.base.ui.compose.appColors
import com.next.base.ui.compose.appTypography
import com.next.base.ui.compose.stringResource
import com.next.feature.design.compose.XTopAppBar
import com.next.lovey.R

/**
 * Top bar title for the edit profile screen.
 */
val topBarTitleLambda: @Composable () -> Unit = {
    XTopAppBar.CenterTitle(
        buildAnnotatedString { append(stringResource(R.string.user_profile_edit)) },
        Modifier.fillMaxWidth(),
        appColors.current.appBarTitle
    )
}

/**
 * Custom slider thumb: a bordered circle.
 */
@OptIn(ExperimentalMaterial3Api::class)
val sliderLambda: @Composable (SliderState) -> Unit = {
    SliderDefaults.Thumb(
        modifier = Modifier
            .size(20.dp)
            .border(1.5.dp, appColors.current.primary, CircleShape)
            .background(Color.White, CircleShape),
        interactionSource = remember { MutableInteractionSource() },
        colors = SliderDefaults.colors(thumbColor = Color.White)
    )
}

/**
 * Custom slider track: a rounded bar filled up to the current value.
 */
@OptIn(ExperimentalMaterial3Api::class)
val sliderTrackLambda: @Composable (SliderState) -> Unit = { sliderState ->
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(14.dp)
            .clip(RoundedCornerShape(8))
    ) {
        // Drawn first, this full-width bar at 30% of the primary colour's alpha is the unfilled
        // background, and the filled bar declared next is drawn over it in the same Box.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(14.dp)
                .background(appColors.current.primary.copy(alpha = 0.3f))
        )
        // The width fraction is the slider value itself, because dividing by 1.0f leaves it
        // unchanged, so the filled share equals the value when it lies between 0 and 1; for
        // example, a value of 0.4 fills 40% of the track.
        Box(
            modifier = Modifier
                .fillMaxWidth(sliderState.value / 1.0f)
                .height(14.dp)
                .background(appColors.current.primary)
        )
    }
}

/**
 * Placeholder text for TextField.
 */
val placeholderTextLambda: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.common_please_enter),
        color = appColors.current.textHint,
        maxLines = 1,
        style = appTypography.current.body
    )
}
