/*
 * Shows a preview of the button variants stacked in a centered column, with an 18dp spacer between
 * them. The variants cover wrapped, default and fixed widths and enabled and disabled states, and
 * the last one calls PrimaryColorButton directly with its content-slot lambda.
 */
package com.next.feature.design.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.next.base.ui.compose.verticalSpacer

/**
 * Preview showcasing the button styles of the Design System.
 */
@Preview
@Composable
fun ButtonsPreview() {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Dp.Unspecified asks this variant to wrap its content width rather than fill the column.
        PrimaryGradientButton.LagerText(text = "OK", width = Dp.Unspecified, onClick = {})
        verticalSpacer(18.dp)
        PrimaryGradientButton.LagerText(text = "OK", enabled = false, onClick = {})
        verticalSpacer(18.dp)
        PrimaryGradientButton.MediumText(text = "OK", onClick = {})
        verticalSpacer(18.dp)
        PrimaryGradientButton.SmallText(text = "OK", width = Dp.Unspecified, onClick = {})
        verticalSpacer(18.dp)
        // A fixed 333dp width together with enabled false shows the disabled style at an explicit
        // size.
        PrimaryButton.lagerText("OK", enabled = false, width = 333.dp) {}
        verticalSpacer(18.dp)
        SecondaryButton.lagerText("Cancel", enabled = false) {}
        verticalSpacer(18.dp)

        // The trailing lambda becomes textView; width Dp.Unspecified makes widthAdaptive wrap the
        // inner row around the Text.
        PrimaryColorButton(width = Dp.Unspecified) {
            Text(text = "OK")
        }
    }
}
