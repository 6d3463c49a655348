/*
 * Gson-mapped summary of a finished call holding its talk_time and earn values; equality and
 * hashing use both fields.
 */
package app.im.message;

public final class CallCheckoutInfo {

    @com.google.gson.annotations.SerializedName("talk_time")
    public final long talkTime;

    @com.google.gson.annotations.SerializedName("earn")
    public final int earn;

    /**
     * Both fields start at zero; Gson fills them from JSON when it deserializes.
     */
    public CallCheckoutInfo() {
        this.talkTime = 0;
        this.earn = 0;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CallCheckoutInfo)) {
            return false;
        }
        final CallCheckoutInfo callCheckoutInfo = (CallCheckoutInfo) o;
        if (this.talkTime != callCheckoutInfo.talkTime) {
            return false;
        }
        return this.earn == callCheckoutInfo.earn;
    }

    @Override
    public final int hashCode() {
        // Mixes talkTime's high and low 32 bits as Long.hashCode does; talkTime 1 and earn 2 give
        // 1 * 31 + 2 = 33.
        return (int) (talkTime ^ (talkTime >>> 32)) * 31 + earn;
    }

    @Override
    public final String toString() {
        return "CallCheckoutInfo(talkTime=" + talkTime + ", earn=" + earn + ")";
    }
}
