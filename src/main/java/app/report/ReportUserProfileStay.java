/*
 * A report payload carrying one target_id, the id of the profile being viewed. It extends aZi and
 * compares by that id alone.
 */
package app.report;

import app.diag.ComposeUtils;

import kotlinx.coroutines.aZi;

/**
 * 个人详情页停留上报
 *
 * @param targetId 对方ID
 */
public final class ReportUserProfileStay extends aZi {
    @com.google.gson.annotations.SerializedName("target_id")
    public final long targetId;

    /**
     * Default target id is 0.
     */
    public ReportUserProfileStay() {
        this(0L);
    }

    public ReportUserProfileStay(long targetId) {
        this.targetId = targetId;
    }

    public final String toString() {
        StringBuilder STR;
        STR = new StringBuilder();
        STR.append("ReportUserProfileStay(targetId=");
        // Passes the id and closing parenthesis to ComposeUtils.appendAndBuild, which finishes the
        // string.
        return ComposeUtils.appendAndBuild(STR, this.targetId, ")");
    }

    /**
     * Returns true on identity, or when the other object is the same type with an equal targetId.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ReportUserProfileStay)) {
                return false;
            }
            if (!(this.targetId == ((ReportUserProfileStay) obj).targetId)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Uses only targetId, the single field equals compares, so equal reports hash alike.
        return Long.hashCode(this.targetId);
    }
}
