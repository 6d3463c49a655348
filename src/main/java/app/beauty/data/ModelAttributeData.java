/*
 * Immutable group of four doubles (a default value, a standard value, and a minimum and maximum)
 * that is compared and hashed bit by bit on all four.
 */
package app.beauty.data;

public final class ModelAttributeData {
    public final double defaultV;
    public final double standV;
    public final double minRange;
    public final double maxRange;

    public ModelAttributeData(double defaultV, double standV, double minRange, double maxRange) {
        this.defaultV = defaultV;
        this.standV = standV;
        this.minRange = minRange;
        this.maxRange = maxRange;
    }

    /**
     * Defaults to defaultV 0, standV 0 and the range 0 to 1; neither constructor checks the order
     * of minRange and maxRange.
     */
    public ModelAttributeData() {
        this(0.0, 0.0, 0.0, 1.0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ModelAttributeData)) return false;
        ModelAttributeData otherData = (ModelAttributeData) other;
        // Double.compare rather than == makes NaN equal NaN and keeps 0.0 apart from -0.0,
        // consistent with hashCode.
        if (Double.compare(defaultV, otherData.defaultV) != 0) return false;
        if (Double.compare(standV, otherData.standV) != 0) return false;
        if (Double.compare(minRange, otherData.minRange) != 0) return false;
        return Double.compare(maxRange, otherData.maxRange) == 0;
    }

    @Override
    public final int hashCode() {
        long bits1 = Double.doubleToLongBits(defaultV);
        // Each double's 64 bits are folded to 32 by XOR of the high and low halves, as
        // Double.hashCode does, then combined with multiplier 31.
        int result = (int) (bits1 ^ (bits1 >>> 32));

        long bits2 = Double.doubleToLongBits(standV);
        result = result * 31 + (int) (bits2 ^ (bits2 >>> 32));

        long bits3 = Double.doubleToLongBits(minRange);
        result = result * 31 + (int) (bits3 ^ (bits3 >>> 32));

        long bits4 = Double.doubleToLongBits(maxRange);
        return result * 31 + (int) (bits4 ^ (bits4 >>> 32));
    }

    @Override
    public final String toString() {
        return "ModelAttributeData(defaultV=" + defaultV + ", standV=" + standV +
               ", minRange=" + minRange + ", maxRange=" + maxRange + ")";
    }
}
