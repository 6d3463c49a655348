/*
 * Holds the timing and concurrency settings for running script groups: a start delay, a tick
 * delay, an interval between groups, a limit on concurrent groups and a dispatch mode. It is an
 * immutable value class. equals and hashCode both cover all five fields.
 */
package app.script;

import app.diag.ComposeUtils;

import com.next.base.mediator.isp.entity.GroupDispatchMode;

public final class ScriptConfig {
    public final long delayStartMs;
    public final long delayTickMs;
    public final long groupIntervalMs;
    public final int maxConcurrentGroups;
    public final GroupDispatchMode dispatchMode;

    /**
     * The parameter order differs from the field declaration order, so callers must pass the count
     * first and the start delay last.
     */
    public ScriptConfig(int maxConcurrentGroups, long groupIntervalMs, long delayTickMs, GroupDispatchMode dispatchMode, long delayStartMs) {
        this.maxConcurrentGroups = maxConcurrentGroups;
        this.groupIntervalMs = groupIntervalMs;
        this.delayTickMs = delayTickMs;
        this.dispatchMode = dispatchMode;
        this.delayStartMs = delayStartMs;
    }

    public String toString() {
        StringBuilder STR;
        STR = new StringBuilder();
        STR.append("ScriptConfig(maxConcurrentGroups=");
        STR.append(maxConcurrentGroups);
        STR.append(", groupIntervalMs=");
        STR.append(groupIntervalMs);
        STR.append(", delayTickMs=");
        STR.append(delayTickMs);
        STR.append(", dispatchMode=");
        STR.append(dispatchMode);
        STR.append(", delayStartMs=");
        return ComposeUtils.appendAndBuild(STR, delayStartMs, ")");
    }

    /**
     * flags is never read. The defaults are 1 concurrent group, 35000 ms group interval, 200 ms
     * tick, INTERVAL_TIMELINE and 15000 ms start delay.
     */
    public ScriptConfig(int flags) {
        this(1, 35000L, 200L, GroupDispatchMode.INTERVAL_TIMELINE, 15000L);
    }

    public ScriptConfig() {
        this(0);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ScriptConfig)) {
            return false;
        }
        ScriptConfig that = (ScriptConfig)o;
        // dispatchMode is compared with ==, which is enough for an enum and also accepts null.
        return this.maxConcurrentGroups == that.maxConcurrentGroups && this.groupIntervalMs == that.groupIntervalMs && this.delayTickMs == that.delayTickMs && this.dispatchMode == that.dispatchMode && this.delayStartMs == that.delayStartMs;
    }

    @Override
    public final int hashCode() {
        // The expression (int)(v ^ v >>> 32) equals Long.hashCode(v), because >>> binds tighter
        // than ^. With the defaults, this step gives 1*31 + 35000 = 35031.
        int result = this.maxConcurrentGroups * 31 + (int) (this.groupIntervalMs ^ this.groupIntervalMs >>> 32);
        result = result * 31 + (int) (this.delayTickMs ^ this.delayTickMs >>> 32);
        // Calls hashCode on dispatchMode, so a config built with a null mode throws
        // NullPointerException here, even though equals and toString accept it.
        result = result * 31 + this.dispatchMode.hashCode();
        return result * 31 + (int) (this.delayStartMs ^ this.delayStartMs >>> 32);
    }
}
