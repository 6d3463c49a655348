/*
 * Renders an outlined pagination button that fades and scales in or out as `visible` changes. Its
 * content is one of two layouts chosen by `isPremium`: a back arrow before the premium label, or
 * the next label before a forward arrow.
 */
package com.next.feature.anchor.agency.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.next.base.ui.compose.HorizontalSpacer
import com.next.base.ui.compose.LocalAppColors
import com.next.base.ui.compose.LocalAppTypography
import com.next.base.ui.compose.stringResource
import com.next.lovey.R

/**
 * `isPremium` defaults to true, so callers that omit it get the back-arrow premium layout rather
 * than the next layout.
 */
@Composable
fun PaginationButton(
    modifier : Modifier = Modifier,
    visible: Boolean,
    isPremium: Boolean = true,
    onClick: () -> Unit
) {
    // The caller's modifier goes on this animated wrapper, not on the Button, so sizing and
    // placement apply to the container that animates.
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = fadeIn() + scaleIn(),
        exit = fadeOut() + scaleOut()
    ) {
        // Only the content colour is overridden; the other colours keep the outlined defaults. The
        // border uses a fixed colour rather than a theme colour.
        Button(
            onClick = onClick,
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.outlinedButtonColors(
                contentColor = LocalAppColors.current.BackgroundSecondary
            ),
            border = BorderStroke(1.dp, Color(0xFFDCDCDC)),
            contentPadding = PaddingValues(start = 16.dp, end = 16.dp, top = 8.dp, bottom = 8.dp)
        ) {
            if (isPremium){
                // Both icons have a null content description, so accessibility services announce
                // only the text label.
                Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                HorizontalSpacer(8)
                Text(text = stringResource(R.string.common_premium), style = LocalAppTypography.current.bodyLarge)
            }else{
                Text(text = stringResource(R.string.common_next), style = LocalAppTypography.current.bodyLarge)
                HorizontalSpacer(8)
                Icon(imageVector = Icons.Filled.ArrowForward, contentDescription = null)
            }
        }
    }
}
