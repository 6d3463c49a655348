// Stand-in: Compose's colour functions (ColorKt) under the outlined name Java callers use, on packed sRGB colour
// values: d Color(r, g, b, a, space), gX compositeOver, wO luminance, Gx toArgb.
package androidx.compose.ui.graphics;

import androidx.compose.ui.graphics.colorspace.ColorSpace;

public final class bcx_2 {

    private bcx_2() {
    }

    /** The packed colour of the four components (0..1); the space is sRGB. */
    public static long d(float red, float green, float blue, float alpha, ColorSpace colorSpace) {
        int argb = (channel(alpha) << 24) | (channel(red) << 16) | (channel(green) << 8) | channel(blue);
        return (argb & 0xffffffffL) << 32;
    }

    /** The foreground drawn over the background. */
    public static long gX(long foreground, long background) {
        float fgA = aZi.gX(foreground);
        float bgA = aZi.gX(background);
        float a = fgA + bgA * (1f - fgA);
        float r = a == 0f ? 0f : (aZi.uX(foreground) * fgA + aZi.uX(background) * bgA * (1f - fgA)) / a;
        float g = a == 0f ? 0f : (aZi.Gx(foreground) * fgA + aZi.Gx(background) * bgA * (1f - fgA)) / a;
        float b = a == 0f ? 0f : (aZi.rg(foreground) * fgA + aZi.rg(background) * bgA * (1f - fgA)) / a;
        return d(r, g, b, a, null);
    }

    /** The relative luminance (0 black .. 1 white). */
    public static float wO(long color) {
        return 0.2126f * linear(aZi.uX(color)) + 0.7152f * linear(aZi.Gx(color)) + 0.0722f * linear(aZi.rg(color));
    }

    /** The colour as an ARGB int. */
    public static int Gx(long color) {
        return (int) (color >>> 32);
    }

    private static int channel(float value) {
        return (int) (Math.max(0f, Math.min(1f, value)) * 255f + 0.5f);
    }

    private static float linear(float c) {
        return c <= 0.04045f ? c / 12.92f : (float) Math.pow((c + 0.055f) / 1.055f, 2.4f);
    }
}
