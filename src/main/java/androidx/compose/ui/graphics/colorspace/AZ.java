// Stand-in: Compose's ColorSpaces under the outlined name Java callers use (iO = sRGB).
package androidx.compose.ui.graphics.colorspace;

public final class AZ {

    private AZ() {
    }

    public static final ColorSpace iO = ColorSpaces.INSTANCE.getSrgb();
}
