/*
 * Follow response carrying the remaining like count from "available_like_times". It defaults to 0.
 * Equality and hashing use that single int.
 */
package app.data.response;

public final class FollowRsp {

    @com.google.gson.annotations.SerializedName(value = "available_like_times")
    public final int availableLikeTimes;

    public FollowRsp() {
        this.availableLikeTimes = 0;
    }

    @Override
    public final String toString() {
        return "FollowRsp(availableLikeTimes=" + availableLikeTimes + ")";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FollowRsp)) {
            return false;
        }
        FollowRsp followRsp = (FollowRsp) o;
        return availableLikeTimes == followRsp.availableLikeTimes;
    }

    @Override
    public final int hashCode() {
        // The count is its own hash, so equal counts always collide, and so do unequal objects
        // that have the same count.
        return availableLikeTimes;
    }
}
