/*
 * Describes a video card reward. It records whether the card was received, how many minutes are
 * needed and the card id, read from JSON keys received, target_minutes and id. It compares by
 * value and checks elapsed minutes against the target.
 */
package app.reward;

import app.diag.ComposeUtils;

public final class OLVideoCardInfo {
    @com.google.gson.annotations.SerializedName("received")
    public final boolean received;
    @com.google.gson.annotations.SerializedName("target_minutes")
    public final int targetMinutes;
    @com.google.gson.annotations.SerializedName("id")
    public final long cardId;

    /**
     * All fields are final and fixed here, so non-default values have to be written into the
     * fields directly, as Gson does.
     */
    public OLVideoCardInfo() {
        this.received = false;
        this.targetMinutes = 0;
        this.cardId = 0;
    }

    public final String toString() {
        StringBuilder STR;
        STR = new StringBuilder();
        STR.append("OLVideoCardInfo(received=");
        STR.append(this.received);
        STR.append(", targetMinutes=");
        STR.append(this.targetMinutes);
        STR.append(", cardId=");
        return ComposeUtils.appendAndBuild(STR, this.cardId, ")");
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof OLVideoCardInfo)) {
                return false;
            }
            OLVideoCardInfo oLVideoCardInfo = (OLVideoCardInfo) obj;
            if (!(this.received == oLVideoCardInfo.received) || this.targetMinutes != oLVideoCardInfo.targetMinutes || this.cardId != oLVideoCardInfo.cardId) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Combines received as 1 or 0, then targetMinutes, then cardId, with multiplier 31. For
        // received true, targetMinutes 10 and cardId 5, the hash is (10 + 31)*31 + 5 = 1276.
        return Long.hashCode(this.cardId) + ((this.targetMinutes + ((this.received ? 1 : 0) * 31)) * 31);
    }

    /**
     * The bound is inclusive. With targetMinutes 30, an input of 30 returns true and 29 returns
     * false. The default target of 0 is reached by any input of 0 or more.
     */
    public final boolean isTargetReached(int minutes) {
        return this.targetMinutes <= minutes;
    }
}
