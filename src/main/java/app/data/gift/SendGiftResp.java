/*
 * Gift-sending response that carries the combo switch and its interval from JSON. Both fields
 * default to false and 0 when their keys are absent.
 */
package app.data.gift;

public final class SendGiftResp {
    @com.google.gson.annotations.SerializedName(value = "combo_switch")
    public final boolean comboSwitch;

    @com.google.gson.annotations.SerializedName(value = "combo_interval_secs")
    public final int comboIntervalSecs;

    public SendGiftResp(int ignored) {
        this.comboSwitch = false;
        this.comboIntervalSecs = 0;
    }

    public SendGiftResp() {
        this(0);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SendGiftResp)) {
            return false;
        }
        SendGiftResp resp = (SendGiftResp) o;
        if (comboSwitch != resp.comboSwitch) {
            return false;
        }
        return comboIntervalSecs == resp.comboIntervalSecs;
    }

    @Override
    public final int hashCode() {
        // The boolean becomes 1 or 0 before it is multiplied by 31, so true with an interval of 3
        // hashes to 34, and false with 3 hashes to 3.
        return (comboSwitch ? 1 : 0) * 31 + comboIntervalSecs;
    }

    @Override
    public final String toString() {
        return "SendGiftResp(comboSwitch=" + comboSwitch + ", comboIntervalSecs=" + comboIntervalSecs + ")";
    }
}
