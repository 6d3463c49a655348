/*
 * Draws a tab indicator box with the given height and colour, and registers itself to run again on
 * recomposition. Bits in defaults replace arguments: bit 1 the modifier, with the empty Modifier,
 * and bit 2 the height, with 3. The changed and dirty bits let the body be skipped when nothing
 * relevant changed.
 */
package com.next.base.ui.compose;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.cI5;
import androidx.compose.ui.Modifier;

public final class TabIndicator {
    public static final TabIndicator INSTANCE = new TabIndicator();

    public final void Indicator(float height, int changed, int defaults, long color, Composer composer, Modifier modifier) {
        ComposerImpl composerImpl = composer.uX(-2099351284);
        int defaultModifier = defaults & 1;
        int dirty;
        Modifier currentModifier;
        if (defaultModifier != 0) {
            // Each parameter owns three bits of dirty: 0-2 for the modifier, 3-5 (mask 112) for
            // height and 6-8 (mask 896) for colour. A defaulted group gets 6, 48 or 384. A group
            // already set in changed is kept as it is.
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 14) == 0) {
            currentModifier = modifier;
            dirty = (composerImpl.buO(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        int defaultHeight = defaults & 2;
        if (defaultHeight != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.iO(height) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.rg(color) ? 256 : 128;
        }
        // Mask 731 takes the low two bits of each group plus bit 9. The result 146 means every
        // group reads 2, 16 or 128. Defaulted groups also match, because 6 & 3 = 2.
        if ((dirty & 731) == 146 && composerImpl.Fg()) {
            composerImpl.a0X();
        } else {
            if (defaultModifier != 0) {
                currentModifier = Modifier.cs.d;
            }
            if (defaultHeight != 0) {
                // Defaults are applied only on the drawing branch; the skip branch never reads
                // them.
                height = (float) 3.0;
            }
            BoxKt.d(BackgroundKt.sx(SizeKt.Gx(SizeKt.wO(currentModifier), height), color), composerImpl, 0);
        }
        // Re-run with the same arguments when the group recomposes.
        cI5 scope = composerImpl.b8X();
        if (scope != null) {
            // The lambda captures the modifier and height as they stand after defaulting, together
            // with the original changed and defaults bits.
            scope.sx = new TabRowDefaults$Indicator$1(this, currentModifier, height, color, changed, defaults);
        }
    }
}
