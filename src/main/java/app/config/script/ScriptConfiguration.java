/*
 * Holds script timing and dispatch settings read from JSON, where each field takes its value from
 * the key in its SerializedName annotation. The no-argument constructor delegates to the int
 * constructor, which ignores its argument and gives every field a default. Gson uses a no-argument
 * constructor when one exists, so keys missing from the input keep those defaults. All fields are
 * final, and equals, hashCode and toString cover all seven of them.
 */
package app.config.script;

import app.diag.ComposeUtils;

public final class ScriptConfiguration {
	@com.google.gson.annotations.SerializedName(value = "max_concurrent_groups")
	public final int maxConcurrentGroups;

	@com.google.gson.annotations.SerializedName(value = "group_interval_ms")
	public final long groupIntervalMs;

	@com.google.gson.annotations.SerializedName(value = "delay_tick_ms")
	public final long delayTickMs;

	@com.google.gson.annotations.SerializedName(value = "dispatch_mode")
	public final int dispatchMode;

	@com.google.gson.annotations.SerializedName(value = "delay_start_ms")
	public final long delayStartMs;

	@com.google.gson.annotations.SerializedName(value = "min_call_interval_ms")
	public final long minCallIntervalMs;

	@com.google.gson.annotations.SerializedName(value = "max_call_interval_ms")
	public final long maxCallIntervalMs;

	/**
	 * Defaults: 1 concurrent group, 35000 ms between groups, a 200 ms tick, dispatch mode 1, a
	 * 15000 ms start delay, and call intervals bounded by 30000 ms and 45000 ms.
	 */
	public ScriptConfiguration(int ignored) {
		super();

		this.maxConcurrentGroups = 1;
		this.groupIntervalMs = 35_000L;
		this.delayTickMs = 200L;
		this.dispatchMode = 1;
		this.delayStartMs = 15_000L;
		this.minCallIntervalMs = 30_000L;
		this.maxCallIntervalMs = 45_000L;
	}

	public ScriptConfiguration() {
		this(0);
	}

	@Override
	public final String toString() {
		// The last field and the closing parenthesis are handed to ComposeUtils.appendAndBuild
		// together with the builder, so the output ends with maxCallIntervalMs.
		return ComposeUtils.appendAndBuild(new StringBuilder("ScriptConfiguration(maxConcurrentGroups=")
				.append(maxConcurrentGroups).append(", groupIntervalMs=").append(groupIntervalMs)
				.append(", delayTickMs=").append(delayTickMs).append(", dispatchMode=").append(dispatchMode)
				.append(", delayStartMs=").append(delayStartMs).append(", minCallIntervalMs=")
				.append(minCallIntervalMs).append(", maxCallIntervalMs="), maxCallIntervalMs, ")");
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof ScriptConfiguration)) {
			return false;
		}
		ScriptConfiguration other = (ScriptConfiguration) o;
		if (maxConcurrentGroups != other.maxConcurrentGroups) {
			return false;
		}
		if (groupIntervalMs != other.groupIntervalMs) {
			return false;
		}
		if (delayTickMs != other.delayTickMs) {
			return false;
		}
		if (dispatchMode != other.dispatchMode) {
			return false;
		}
		if (delayStartMs != other.delayStartMs) {
			return false;
		}
		if (minCallIntervalMs != other.minCallIntervalMs) {
			return false;
		}
		return maxCallIntervalMs == other.maxCallIntervalMs;
	}

	@Override
	public final int hashCode() {
		int i = maxConcurrentGroups * 31;
		// Each long is folded to an int by XORing its high 32 bits into its low ones. Values below
		// 2^32, such as the 35000 default, fold to themselves.
		int i1 = (((i + (int) (groupIntervalMs ^ groupIntervalMs >>> 32)) * 31
				+ (int) (delayTickMs ^ delayTickMs >>> 32)) * 31 + dispatchMode) * 31;
		return ((i1 + (int) (delayStartMs ^ delayStartMs >>> 32)) * 31
				+ (int) (minCallIntervalMs ^ minCallIntervalMs >>> 32)) * 31
				+ (int) (maxCallIntervalMs ^ maxCallIntervalMs >>> 32);
	}
}
