// Stand-in: Compose Color's members under the outlined name Java callers use (a colour is its packed long value;
// sRGB colours, the ones the app builds): rg Transparent, iO copy(alpha), gX alpha, uX red, Gx green, rg(c) blue.
package androidx.compose.ui.graphics;

public final class aZi {

    private aZi() {
    }

    /** Color.Transparent. */
    public static final long rg = 0L;

    /** The colour with its alpha replaced. */
    public static long iO(long color, float alpha) {
        return bcx_2.d(uX(color), Gx(color), rg(color), alpha, null);
    }

    public static float gX(long color) {
        return ((color >>> 56) & 0xff) / 255f;
    }

    public static float uX(long color) {
        return ((color >>> 48) & 0xff) / 255f;
    }

    public static float Gx(long color) {
        return ((color >>> 40) & 0xff) / 255f;
    }

    public static float rg(long color) {
        return ((color >>> 32) & 0xff) / 255f;
    }
}
