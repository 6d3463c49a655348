package app.support;

import androidx.compose.ui.graphics.aZi;
import androidx.compose.ui.graphics.bcx_2;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;

public final class ColorMixer {
    // Blends the opaque color with aZi.rg; progress is the weight of the given color.
    public static long mixColor(long color, float progress) {
        long transparent = aZi.rg;
        long base = aZi.iO(color, 1f);
        // Weights are progress and 1 - progress, so progress 0.25 with channels 0.8 and 0.0 gives
        // 0.2.
        float r = aZi.uX(base) * progress + aZi.uX(transparent) * (1 - progress);
        float g = aZi.Gx(base) * progress + aZi.Gx(transparent) * (1 - progress);
        float b = aZi.rg(base) * progress + aZi.rg(transparent) * (1 - progress);
        return bcx_2.d(r, g, b, 1f, ColorSpaces.INSTANCE.getSrgb());
    }
}
