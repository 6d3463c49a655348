/*
 * Filter entry holding an enum key, image and description resource ints, and a mutable intensity;
 * the mask constructor fills in defaults, and equals and hashCode cover all four fields, intensity
 * included.
 */
package app.beauty.data;

import com.next.base.beauty.data.FaceBeautyFilterEnum;

public final class FaceBeautyFilterBean {
    public final FaceBeautyFilterEnum key;
    public final int imageRes;
    public final int desRes;
    /**
     * Mutable and part of equals and hashCode, so change it only while the bean is not held in a
     * hash-based set or used as a map key.
     */
    public double intensity;

    public FaceBeautyFilterBean(FaceBeautyFilterEnum key, int imageRes, int desRes, double intensity) {
        this.key = key;
        this.imageRes = imageRes;
        this.desRes = desRes;
        this.intensity = intensity;
    }

    // Set bits in defaultsMask replace the matching argument with its default value.
    public FaceBeautyFilterBean(FaceBeautyFilterEnum key, int imageRes, int desRes, int defaultsMask) {
        // Bit 2 zeroes imageRes, bit 4 zeroes desRes, and bit 8 gives intensity 0.4, otherwise
        // 0.0; mask 10 yields (key, 0, desRes, 0.4). An int fourth argument picks this overload
        // rather than the double one.
        this(key, (defaultsMask & 2) != 0 ? 0 : imageRes, (defaultsMask & 4) != 0 ? 0 : desRes,
                (defaultsMask & 8) != 0 ? 0.4 : 0.0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FaceBeautyFilterBean)) return false;
        FaceBeautyFilterBean otherBean = (FaceBeautyFilterBean) other;
        if (key != otherBean.key) return false;
        if (imageRes != otherBean.imageRes) return false;
        if (desRes != otherBean.desRes) return false;
        // Double.compare treats NaN as equal to itself and 0.0 as distinct from -0.0, which
        // matches the doubleToLongBits hash below.
        return Double.compare(intensity, otherBean.intensity) == 0;
    }

    @Override
    public final int hashCode() {
        int result = key.hashCode();
        result = result * 31 + imageRes;
        result = result * 31 + desRes;
        long bits = Double.doubleToLongBits(intensity);
        return result * 31 + (int) (bits ^ (bits >>> 32));
    }

    @Override
    public final String toString() {
        return "FaceBeautyFilterBean(key=" + key + ", imageRes=" + imageRes +
               ", desRes=" + desRes + ", intensity=" + intensity + ")";
    }
}
