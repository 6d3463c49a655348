/*
 * Displays a popup of options. Defaults flagged in i3 are filled in first. The resolved values are
 * captured into a content object through cs.dA and passed, with the dismiss callback, to
 * AndroidPopup_androidKt.dA. A second object holding every argument is then stored on the group
 * returned by b8X.
 */
package com.next.feature.design.compose.dropdowns;

import functions.Function0;
import functions.TernaryFunction;
import functions.UnaryFunction;

import androidx.compose.foundation.layout.a85;
import androidx.compose.foundation.layout.bkZ;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.hSZ;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.cI5;
import androidx.compose.runtime.o5;
import androidx.compose.ui.AZ;
import androidx.compose.ui.text.aLi;
import androidx.compose.ui.window.AndroidPopup_androidKt;

import theme.ThemeColors;

import java.util.List;

public final class SelectableDropdownMenuKt {
    public static final void showOptionsMenu(List options, UnaryFunction optionTextMapper, aLi textStyle, Function0 onDismissRequest, UnaryFunction onOptionSelected, UnaryFunction isOptionSelected, AZ modifier, long containerColor, float maxMenuHeight, a85 menuPadding, TernaryFunction itemContentPadding, o5 composer, int i, int i2, int i3) {
    int i4;
    long j;
    float f;
    a85 padding;
    ComposerImpl composerImpl = composer.uX(-865226434);
    // bits of i3 mark the arguments left at their defaults
    if ((i3 & 4) != 0) {
        textStyle = ((hSZ) composerImpl.bEx(TypographyKt.d)).KO;
        // Using the default style also clears bits 7 to 9 of i (mask -897 is ~896), so those bits
        // of i4 no longer carry the caller's value.
        i4 = i & -897;
    } else {
        i4 = i;
    }
    aLi textStyle2 = textStyle;
    if ((i3 & 64) != 0) {
        modifier = AZ.cs.d;
    }
    if ((i3 & 128) != 0) {
        j = ThemeColors.menuBackground;
        // Mask -29360129 is ~0x1C00000 and clears bits 22 to 24, which the popup flags below would
        // otherwise copy.
        i4 &= -29360129;
    } else {
        j = containerColor;
    }
    if ((i3 & 256) != 0) {
        f = Float.NaN;
    } else {
        f = maxMenuHeight;
    }
    if ((i3 & 512) != 0) {
        // The default padding is built from the four floats 16, 8, 16, 8.
        padding = new bkZ((float) 16, (float) 8, (float) 16, (float) 8);
    } else {
        padding = menuPadding;
    }
    if ((i3 & 1024) != 0) {
        itemContentPadding = null;
    }
    // Flag word for dA: bits 22 to 24 of i4 move to 4 to 6, bits 10 to 12 move to 7 to 9, and
    // 24576 sets bits 13 and 14. With the default colour, the first part is 0.
    AndroidPopup_androidKt.dA(null, j, onDismissRequest, null, androidx.compose.runtime.internal.cs.dA(composerImpl, -196696927, new SelectableDropdownOptionsMenuKt$SelectableDropDownOptionsMenu$1(modifier, f, padding, options, onOptionSelected, isOptionSelected, itemContentPadding, i2, optionTextMapper, textStyle2, i4)), composerImpl, ((i4 >> 18) & 112) | 24576 | ((i4 >> 3) & 896), 9);
    cI5 endRestartGroup = composerImpl.b8X();
    if (endRestartGroup != null) {
        // The stored object keeps the original i, i2 and i3 along with the resolved defaults.
        endRestartGroup.sx = new SelectableDropdownOptionsMenuKt$SelectableDropDownOptionsMenu$2(options, optionTextMapper, textStyle2, onDismissRequest, onOptionSelected, isOptionSelected, modifier, j, f, padding, itemContentPadding, i, i2, i3);
    }
    }
}
