/*
 * Supplies the fixed look of the recharge tab row as a cached RechargeTabStyle: height 32,
 * elevation 0, spacing and horizontal padding 4, a shape from RoundedShapes.create(48), and colors
 * derived from Color.rg and Color.Tg. All eleven values also serve as keys checked through buO, so
 * one style object is reused until a key reports a change.
 */
package com.next.feature.assets.wallet.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Color;

import shapes.RoundedShape;
import shapes.RoundedShapes;

import units.DimensionFormatter;

public final class TopUpDefaults {

    public static final RechargeTabStyle rememberStyle(Composer composer) {
        composer.ayX(-1284465635);
        float height = 32;
        float elevation = 0;
        long backgroundColor = Color.Tg;
        float space = 4;
        float horizontalPadding = 4;
        long baseColor = Color.rg;
        // faintColor and dimColor both come from baseColor through Color.iO, with factors 0.1 and
        // 0.4.
        long faintColor = Color.iO(baseColor, 0.1F);
        RoundedShape shape = RoundedShapes.create(48);
        long dimColor = Color.iO(baseColor, 0.4F);
        // remember keys: the style is rebuilt when any of them changes
        Object[] keys = new Object[11];
        boolean changed = false;
        keys[0] = new DimensionFormatter(height);
        keys[1] = new DimensionFormatter(elevation);
        keys[2] = new Color(backgroundColor);
        keys[3] = new DimensionFormatter(space);
        keys[4] = new DimensionFormatter(horizontalPadding);
        keys[5] = new Color(baseColor);
        keys[6] = new Color(faintColor);
        keys[7] = shape;
        keys[8] = new Color(dimColor);
        keys[9] = true;
        keys[10] = 1;
        composer.ayX(-568225417);
        // |= keeps any earlier true while still passing every key to buO, so none of the eleven is
        // skipped.
        for (int i = 0; i < 11; i++) {
            changed |= composer.buO(keys[i]);
        }
        Object remembered = composer.aJg();
        if (changed || remembered == Composer.Companion.d) {
            // Argument order differs from key order: elevation follows backgroundColor here, and
            // dimColor comes before baseColor, so a new value must be added in both places by
            // hand.
            remembered = new RechargeTabStyle(height, backgroundColor, elevation, space, horizontalPadding, dimColor, baseColor, faintColor, shape, true, 1, 4292);
            composer.ahg(remembered);
        }
        composer.bpg();
        RechargeTabStyle style = (RechargeTabStyle) remembered;
        composer.bpg();
        return style;
    }
}
