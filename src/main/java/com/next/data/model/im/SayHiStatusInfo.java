/*
 * Say-hi state for a user, read through Gson from remaining_time and status, with equals, hashCode
 * and toString over both fields. The raw int is kept as received and turned into a Status only
 * when getStatus is called. The mask constructor and the no-arg constructor build preset instances
 * without Gson.
 */
package com.next.data.model.im;

import com.google.gson.annotations.SerializedName;

public final class SayHiStatusInfo {

    @SerializedName("remaining_time")
    public final long remainingTime;
    @SerializedName("status")
    public final int statusInt;

    // bit 1 of mask: remainingTime = -1 (else 0); bit 2 of mask: status = 0 (else the given status)
    public SayHiStatusInfo(int status, int mask) {
        this((mask & 1) != 0 ? -1L : 0L, (mask & 2) != 0 ? 0 : status);
    }

    public enum Status {
        UNSET(0), COLD(1), IDLE(2),
        ;

        Status(int code) {}
    }

    public final Status getStatus() {
        // Only 1 and 2 have their own states; 0, 3 or any unknown code gives UNSET.
        return switch (statusInt) {
            case 1 -> Status.COLD;
            case 2 -> Status.IDLE;
            default -> Status.UNSET;
        };
    }

    public SayHiStatusInfo(long remainingTime, int statusInt) {
        this.remainingTime = remainingTime;
        this.statusInt = statusInt;
    }

    public SayHiStatusInfo() {
        // Java picks the more specific (int, int) mask constructor here, and mask 3 sets both
        // bits, giving remainingTime -1 and status 0.
        this(0, 3);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SayHiStatusInfo)) return false;

        SayHiStatusInfo that = (SayHiStatusInfo) o;

        if (remainingTime != that.remainingTime) return false;
        return statusInt == that.statusInt;
    }

    @Override
    public final int hashCode() {
        int result = (int) (remainingTime ^ (remainingTime >>> 32));
        result = 31 * result + statusInt;
        return result;
    }

    @Override
    public final String toString() {
        return "SayHiStatusInfo(" +
                "remainingTime=" + remainingTime +
                ", statusInt=" + statusInt +
                ')';
    }
}
