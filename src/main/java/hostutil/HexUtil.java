/*
 * Converts byte arrays to lowercase hexadecimal text, two characters per byte, using a shared
 * table of the sixteen digits.
 */
package hostutil;

import okhttp3.internal.Util;

import org.jetbrains.annotations.NotNull;

public final class HexUtil {

    public static final char[] hexDigits;

    static {
        String simpleBitmapId = "0123456789abcdef";
        hexDigits = simpleBitmapId.toCharArray();
    }

    /**
     * 바이트 배열을 헥사 문자열로 만든다.
     */
    @NotNull
    public static final String toHex(byte[] seq) {
        char[] trash = new char[seq.length * 2];
        for (int i = 0, p = seq.length; i < p; i++) {
            // Masking with 0xFF maps negative bytes into 0..255, so byte -1 becomes 255, which
            // gives index 15 twice and the text "ff".
            int bits = Util.and(seq[i], 0xFF);
            trash[i * 2] = hexDigits[bits >>> 4];
            trash[i * 2 + 1] = hexDigits[bits & 0x0F];
        }
        return new String(trash);
    }
}
