/*
 * Holds two long counters, following and black, both defaulting to 0. These fields have no
 * SerializedName annotations, so any JSON mapping uses the field names as they are.
 */
package app.data.social;

import app.diag.ComposeUtils;

public final class RoomCount {

    public RoomCount(int ignored) {
        this.following = 0L;
        this.black = 0L;
    }

    public RoomCount() {
        this(0);
    }

    public final long following;

    public final long black;

    @Override
    public final String toString() {
        return ComposeUtils.appendAndBuild(new StringBuilder("RoomCount(following=").append(following).append(", black="),
                black, ")");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RoomCount)) {
            return false;
        }
        RoomCount count = (RoomCount) o;
        if (following != count.following) {
            return false;
        }
        return black == count.black;
    }

    @Override
    public final int hashCode() {
        // Folds each long to an int before combining them. The operands of the second XOR are
        // swapped, but XOR is commutative, so the fold is the same as for the first.
        return (int) (following ^ following >>> 32) * 31 + (int) (black >>> 32 ^ black);
    }
}
