/*
 * Builds a closed path from the packed size's width and height and returns it as an
 * Outline.Generic.
 */
package com.next.feature.assets.wallet.dialog;

import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.LayoutDirection;

import kotlinx.coroutines.aZi;

import geometry.PackedSizeUtils;
import units.DisplayDensity;

/**
 * 票据形状
 */
public final class TicketShape implements Shape {

    @Override
    public final Outline d(long size, LayoutDirection layoutDirection, DisplayDensity density) {
        float width = PackedSizeUtils.getWidth(size);
        float height = PackedSizeUtils.getHeight(size);
        Path path = aZi.Gx();

        path.Ux(0f,100f);
        path.sx( 0f, 0f,100f, 0f);
        // The x values at 0.63 to 0.76 of width scale with the size, while the 100 and 200 offsets
        // stay fixed; on a width of 1000 these points fall at 630, 650, 670, 740, 750 and 760, and
        // width minus 100 gives 900.
        path.WX(0.63f*width, 0f);
        path.sx(0.65f*width,0f,0.67f*width,20f);
        path.WX(0.74f*width,90f);
        path.sx(0.75f*width,100f,0.76f*width,100f);
        path.WX(width-100f,100f);
        path.sx(width,100f,width,200f);
        path.WX(width,height);
        path.WX(0f,height);
        path.close();
        return new Outline.Generic(path);
    }
}
