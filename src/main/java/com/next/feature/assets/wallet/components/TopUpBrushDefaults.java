/*
 * Builds and caches the style for the bottom top-up dialog from three inputs: two b7i values made
 * through aKx_2.cs, each from a pair of fixed colors, and the accent color read from the current
 * ColorTokens via UnifiedDensityComposeViewKt.appColors. The same BottomTopUpDialogStyle instance
 * is handed back across calls until one of those inputs reports a change.
 */
package com.next.feature.assets.wallet.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.aKx_2;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.b7i;
import androidx.compose.ui.graphics.bcx_2;

import app.layout.padding.ColorTokens;

import com.next.base.ui.compose.UnifiedDensityComposeViewKt;
import com.next.feature.assets.wallet.dialog.BottomTopUpDialogStyle;

/**
 * 渐变色样式
 */
public final class TopUpBrushDefaults {


    public static final BottomTopUpDialogStyle rememberGradientBrush(Composer composer ) {
        composer.ayX( -1528188809 );
        b7i requireTokens = aKx_2.cs.rg(com.google.android.gms.iid.sx.a2O(new Color[]{new Color( bcx_2.iO( 4294965974L ) ), new Color( bcx_2.iO( 4294967295L ) )} ), 0.0f, 0.0f, 14 );
        b7i requireTokens2 = aKx_2.cs.d(com.google.android.gms.iid.sx.a2O(new Color[]{new Color( bcx_2.iO( 4294803471L ) ), new Color( bcx_2.iO( 4294785909L ) )} ), 0.0f, 0.0f, 14 );
        long accent = ((ColorTokens) composer.consume(UnifiedDensityComposeViewKt.appColors)).accent;
        Color accentColor = new Color( accent );
        composer.ayX( 1618982084 );
        // All three buO calls run because | does not short-circuit; with || a later input would go
        // unchecked once an earlier one returned true.
        boolean invalid = composer.buO(requireTokens ) | composer.buO(requireTokens2 );
        boolean invalid2 = invalid | composer.buO(accentColor );

        Object remembered = composer.aJg();
        if ( invalid2 || remembered == Composer.Companion.d ) {
            remembered = new BottomTopUpDialogStyle(requireTokens,requireTokens2,accent);
            composer.ahg(remembered);
        }

        // The two bpg calls pair with the two ayX calls above, inner one first; dropping either
        // leaves them unbalanced.
        composer.bpg();
        BottomTopUpDialogStyle bottomTopUpDialogStyle2 = (BottomTopUpDialogStyle) remembered;
        composer.bpg();
        return bottomTopUpDialogStyle2;
    }
}
