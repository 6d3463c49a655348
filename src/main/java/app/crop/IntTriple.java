/*
 * Value type for three ints that compares and hashes field by field.
 */
package app.crop;

public final class IntTriple {
    public final int first;
    public final int second;
    public final int third;

    public IntTriple(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Requires the exact class rather than instanceof, so only another IntTriple can be equal;
        // a null argument falls through to false.
        if (other != null && IntTriple.class == other.getClass()) {
            IntTriple that = (IntTriple) other;
            if (this.first != that.first) {
                return false;
            }
            if (this.second != that.second) {
                return false;
            }
            return this.third == that.third;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Base-31 polynomial over the fields, consistent with equals: for (1, 2, 3) it gives
        // (1*31+2)*31+3 = 1026.
        return (this.first * 31 + this.second) * 31 + this.third;
    }
}
