/*
 * OTP response whose coolDown comes from the "cool_down" key and defaults to 0. equals compares
 * that value, and hashCode returns it unchanged.
 */
package app.data.response;

public final class OtpInfo {
    @com.google.gson.annotations.SerializedName(value = "cool_down")
    public final int coolDown;

    public OtpInfo() {
        this.coolDown = 0;
    }

    @Override
    public final String toString() {
        return "OtpInfo(coolDown=" + coolDown + ")";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OtpInfo)) {
            return false;
        }
        OtpInfo otpInfo = (OtpInfo) o;
        return coolDown == otpInfo.coolDown;
    }

    @Override
    public final int hashCode() {
        return coolDown;
    }
}
