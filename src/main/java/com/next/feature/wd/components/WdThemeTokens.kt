// Missing theme tokens, written from their caller (WdDataPanel): the withdrawal panel's colours and text styles, named
// onto the design theme's own tokens.
package com.next.feature.wd.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.layout.padding.ColorTokens
import app.layout.padding.TypographyTokens

/** The caption above a panel value. */
internal val ColorTokens.labelColor: Color get() = textSecondary

/** A panel value. */
internal val ColorTokens.valueColor: Color get() = textPrimary

/** The panel's white backdrop as a gradient (top to bottom). */
internal val ColorTokens.whiteBackground: List<Color> get() = listOf(Color.White, Color.White)

internal val TypographyTokens.text12Medium: TextStyle get() = body.copy(fontSize = 12.sp, fontWeight = FontWeight.Medium)

internal val TypographyTokens.text14Medium: TextStyle get() = body.copy(fontSize = 14.sp, fontWeight = FontWeight.Medium)

internal val TypographyTokens.text16Medium: TextStyle get() = body.copy(fontSize = 16.sp, fontWeight = FontWeight.Medium)

internal val TypographyTokens.text18Medium: TextStyle get() = body.copy(fontSize = 18.sp, fontWeight = FontWeight.Medium)
