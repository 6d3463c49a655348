/*
 * Immutable value describing a countdown display: visibility, remaining and total time, and
 * whether tips and a top-up button show. equals, hashCode and toString all use the same five
 * fields. copy builds a changed instance from a bit mask.
 */
package com.next.feature.live.call.internal;

public final class CountDownData {
    public final long countDownTime;
    public final boolean showTips;
    public final boolean showTopUpBtn;
    public final long totalTime;
    public final boolean visible;

    public CountDownData() {
        this(0);
    }

    // Each set bit of the mask takes that field from the given instance instead of the argument
    public static CountDownData copy(CountDownData countDownData, long j, long j2, int i) {
        // For visible, showTips and showTopUpBtn a clear bit yields false, since no argument
        // exists for them. Example: mask 29 (1+4+8+16) keeps everything from the source except
        // countDownTime, which takes j.
        boolean z = (i & 1) != 0 ? countDownData.visible : false;
        long j3 = (i & 2) != 0 ? countDownData.countDownTime : j;
        boolean z2 = (i & 4) != 0 ? countDownData.showTips : false;
        boolean z3 = (i & 8) != 0 ? countDownData.showTopUpBtn : false;
        if ((i & 16) != 0) {
            j2 = countDownData.totalTime;
        }
        return new CountDownData(z, z2, z3, j3, j2);
    }

    /**
     * Argument order differs from field order: the three booleans come first, then countDownTime
     * and totalTime.
     */
    public CountDownData(boolean z, boolean z2, boolean z3, long j, long j2) {
        this.visible = z;
        this.countDownTime = j;
        this.showTips = z2;
        this.showTopUpBtn = z3;
        this.totalTime = j2;
    }

    /**
     * Produces the all-false, zero-time instance that the no-argument constructor also returns.
     */
    public CountDownData(int i) {
        this(false, false, false, 0L, 0L);
    }

    @Override
    public final String toString() {
        return "CountDownData(visible=" + this.visible + ", countDownTime=" + this.countDownTime + ", showTips=" + this.showTips + ", showTopUpBtn=" + this.showTopUpBtn + ", totalTime=" + this.totalTime + ")";
    }

    @Override
    public final int hashCode() {
        long j = this.countDownTime;
        int i = 1;
        // Uses the usual 31-multiplier hash, folding each long to an int by XORing its high and
        // low 32 bits. This keeps hashCode consistent with equals over the same fields.
        int result = (((((this.visible ? 1 : 0) * 31) + ((int) (j ^ (j >>> 32)))) * 31) + (this.showTips ? 1 : 0)) * 31;
        if (!this.showTopUpBtn) {
            i = 0;
        }
        long j2 = this.totalTime;
        return ((result + i) * 31) + ((int) (j2 ^ (j2 >>> 32)));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CountDownData)) {
            return false;
        }
        CountDownData countDownData = (CountDownData) obj;
        return this.visible == countDownData.visible && this.countDownTime == countDownData.countDownTime && this.showTips == countDownData.showTips && this.showTopUpBtn == countDownData.showTopUpBtn && this.totalTime == countDownData.totalTime;
    }
}
