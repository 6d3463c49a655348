/*
 * Report payload carrying one status code, serialized under the status key, with value equality
 * over that code alone.
 */
package com.next.data.model.eventdriven;

import kotlinx.coroutines.aZi;

import com.google.gson.annotations.SerializedName;

public final class ReportPushVideoStatus extends aZi {
    @SerializedName("status")
    public final int status;

    /**
     * Codes 1 to 5 in declaration order; the default constructor sets 0, which matches none of
     * them.
     */
    public enum PushVideoStatus {
        ACCEPT_RECHARGE_SUCCESS(1),
        ACCEPT_OTHER_STATUS(2),
        UN_ACCEPT_TIMEOUT(3),
        UN_ACCEPT_HANG_UP(4),
        INVITE_RECHARGE_SUCCESS(5);

        PushVideoStatus(int value) {}
    }

    public ReportPushVideoStatus() {
        this(0);
    }

    public ReportPushVideoStatus(int status) {
        this.status = status;
    }

    /**
     * Only status is compared, so any two reports with the same code are equal, and because
     * hashCode returns the code itself, they also hash alike.
     */
    @Override public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ReportPushVideoStatus)) return false;
        ReportPushVideoStatus o = (ReportPushVideoStatus) other;
        if (this.status != o.status) return false;
        return true;
    }

    @Override public final int hashCode() {
        return status;
    }

    @Override public final String toString() {
        return "ReportPushVideoStatus(status=" + status + ")";
    }
}
