/*
 * Defines fixed composable lambdas that each render AutoSizeText with one combination of settings,
 * and pairs each one with a lambda that wraps it in a Surface colored from the current
 * MaterialTheme color scheme. The text variants share the same modifier and typography entry. They
 * differ in text, alignment, line limits, minimum size or line-height handling. Each Surface
 * lambda only picks a color and reuses the matching text lambda as its content.
 */
package com.next.base.ui.compose

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.fi
import androidx.compose.ui.text.style.LineHeightStyle

internal val autoSizeTextSample: @Composable () -> Unit = {
    AutoSizeText(
        text = "This is a bunch of text that will be auto sized",
        modifier = SizeKt.iO,
        alignment = fi.cs.sx,
        textStyle = MaterialTheme.typography.KO
    )
}

internal val surfaceWithDefaultColor: @Composable () -> Unit = {
    Surface(
        color = MaterialTheme.colorScheme.d,
        content = autoSizeTextSample,
    )
}

/**
 * Adds a minimum font size built from 14 and a two-line cap to the sample sentence, while
 * autoSizeTextSample leaves both parameters at AutoSizeText's defaults.
 */
internal val autoSizeTextFourteenSp: @Composable () -> Unit = {
    AutoSizeText(
        text = "This is a bunch of text that will be auto sized",
        modifier = SizeKt.iO,
        minTitleFontSize = qSQ.cs.aYx(14),
        alignment = fi.cs.sx,
        maxLines = 2,
        textStyle = MaterialTheme.typography.KO
    )
}

internal val surfaceWithFourteenSpText: @Composable () -> Unit = {
    Surface(
        color = MaterialTheme.colorScheme.rg,
        content = autoSizeTextFourteenSp,
    )
}

internal val autoSizeTextSingleLine: @Composable () -> Unit = {
    AutoSizeText(
        text = "This is a bunch of text that will be auto sized",
        modifier = SizeKt.iO,
        alignment = fi.cs.gX,
        minLines = 1,
        textStyle = MaterialTheme.typography.KO
    )
}

internal val surfaceWithSingleLineText: @Composable () -> Unit = {
    Surface(
        color = MaterialTheme.colorScheme.Fg,
        content = autoSizeTextSingleLine,
    )
}

/**
 * Passes a single character and sets lineSpacingRatio to 1.0f, a parameter that no other variant
 * in this file sets.
 */
internal val autoSizeTextLetterM: @Composable () -> Unit = {
    AutoSizeText(
        text = "m",
        modifier = SizeKt.iO,
        alignment = fi.cs.gX,
        textStyle = MaterialTheme.typography.KO,
        lineSpacingRatio = 1.0f
    )
}

internal val surfaceWithLetterM: @Composable () -> Unit = {
    Surface(
        color = MaterialTheme.colorScheme.aAO,
        content = autoSizeTextLetterM,
    )
}

/**
 * Copies the typography style with Trim.Both, which removes the extra line-height space above the
 * first line and below the last line.
 */
internal val autoSizeTextLetterY: @Composable () -> Unit = {
    AutoSizeText(
        text = "y",
        modifier = SizeKt.iO,
        alignment = fi.cs.gX,
        textStyle = MaterialTheme.typography.KO.copy(
            lineHeightStyle = LineHeightStyle(LineHeightStyle.cs.d, LineHeightStyle.Trim.Both)
        )
    )
}

/**
 * Uses the same color entry as surfaceWithLetterM, so the two letter samples differ only in their
 * text lambda.
 */
internal val surfaceWithLetterY: @Composable () -> Unit = {
    Surface(
        color = MaterialTheme.colorScheme.aAO,
        content = autoSizeTextLetterY,
    )
}
