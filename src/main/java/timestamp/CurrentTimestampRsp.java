/*
 * Wraps one long read from the JSON timestamp key, with equals, hashCode and toString all based on
 * that single value.
 */
package timestamp;

import com.google.gson.annotations.SerializedName;

public final class CurrentTimestampRsp {

    @SerializedName("timestamp")
    public final long timestampSec;

    /**
     * Sets the final field to 0, the value kept when nothing else assigns it.
     */
    public CurrentTimestampRsp() {
        this.timestampSec = 0L;
    }

    @Override
    public final String toString() {
        return "CurrentTimestampRsp(timestampSec=" + this.timestampSec + ")";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CurrentTimestampRsp)) {
            return false;
        }
        CurrentTimestampRsp other = (CurrentTimestampRsp) o;
        if (this.timestampSec != other.timestampSec) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same fold as Long.hashCode, XORing the high and low 32 bits, so a timestamp of
        // 0 hashes to 0.
        long timestamp = this.timestampSec;
        return (int) (timestamp ^ (timestamp >>> 32));
    }
}
