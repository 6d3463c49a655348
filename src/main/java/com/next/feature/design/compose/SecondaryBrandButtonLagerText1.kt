/*
 * Draws the large button label: the text in resolveStyle's second color, styled from the large
 * entry of appTypography. When the dirty bits under 0x281 equal 128 and Fg() returns true, it only
 * calls a0X().
 */
package com.next.feature.design.compose

import functions.FourArgCallback
import androidx.compose.foundation.layout.bA5
import androidx.compose.material3.TextKt
import androidx.compose.ui.graphics.aZi
import androidx.compose.ui.text.aLi
import com.next.base.ui.compose.UnifiedDensityComposeViewKt
import app.layout.padding.TypographyTokens

internal class SecondaryBrandButtonLagerText1(private val text: String, private val changed: Int) :
    FourArgCallback<bA5, aZi, androidx.compose.runtime.o5, Int, Unit> {

    override fun invoke(scope: bA5, color: aZi, composer: androidx.compose.runtime.o5, dirty: Int) {
        if ((dirty and 0x281) != 128 || !composer.Fg()) {
            val textColor = SecondaryBrandButton.resolveStyle(composer).second.d
            val style = aLi.dA(
                0, 16777211, 0L, 0L, 0L, 0L, null, null,
                (composer.bEx(UnifiedDensityComposeViewKt.appTypography) as TypographyTokens).large, null, null,
                androidx.compose.ui.text.font.ae5.avg, null, null
            )
            // changed holds the text slot at 0x70, so shifting right by 3 and masking 0xe moves
            // that slot to the first position. For example, a text marked 32 becomes 4.
            TextKt.dA(
                text, null, textColor, 0L, null, null, null, 0L, null, androidx.compose.ui.text.style.AZ(3), 0L, 0,
                false, 0, 0, null, style, composer, (changed shr 3) and 0xe, 0, 65018
            )
        } else composer.a0X()
    }
}
