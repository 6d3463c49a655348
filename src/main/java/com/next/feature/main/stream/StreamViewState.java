/*
 * Immutable value holding availableFollowNum and two flags, with equals, hashCode and toString
 * defined over all three fields.
 */
package com.next.feature.main.stream;

public final class StreamViewState {
    public final long availableFollowNum;
    public final boolean firstFollow;
    public final boolean playFollowAnim;

    // The int argument is ignored; it only selects the default values
    public StreamViewState(int i) {
        this(0L, false, true);
    }

    /**
     * Argument order is count, playFollowAnim, firstFollow, which differs from the field order;
     * the no-argument form yields (0, false, true).
     */
    public StreamViewState(long availableFollowNum, boolean playFollowAnim, boolean firstFollow) {
        this.availableFollowNum = availableFollowNum;
        this.playFollowAnim = playFollowAnim;
        this.firstFollow = firstFollow;
    }

    public StreamViewState() {
        this(0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StreamViewState)) {
            return false;
        }
        StreamViewState streamViewState = (StreamViewState) obj;
        if (this.availableFollowNum != streamViewState.availableFollowNum) {
            return false;
        }
        if (this.playFollowAnim != streamViewState.playFollowAnim) {
            return false;
        }
        return this.firstFollow == streamViewState.firstFollow;
    }

    @Override
    public final int hashCode() {
        long j = this.availableFollowNum;
        // Folds the long into an int by XORing its halves, then mixes in each flag with factor 31;
        // for (2, true, false) this gives (2*31+1)*31 = 1953.
        int i = (((int) (j ^ (j >>> 32))) * 31) + (this.playFollowAnim ? 1 : 0);
        return (i * 31) + (this.firstFollow ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "StreamViewState(availableFollowNum=" + availableFollowNum + ", playFollowAnim=" + playFollowAnim + ", firstFollow=" + firstFollow + ")";
    }

}
