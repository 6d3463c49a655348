/*
 * Heartbeat response whose nextPeriod comes from the "next_period" key. It defaults to 1 when the
 * key is missing.
 */
package app.data.heartbeat;

import app.diag.ComposeUtils;

public final class HeartbeatRsp {
	@com.google.gson.annotations.SerializedName(value = "next_period")
	public final long nextPeriod;

	public HeartbeatRsp() {
		this.nextPeriod = 1L;
	}

	@Override
	public final String toString() {
		return ComposeUtils.appendAndBuild(new StringBuilder("HeartbeatRsp(nextPeriod="), nextPeriod, ")");
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof HeartbeatRsp)) {
			return false;
		}
		HeartbeatRsp rsp = (HeartbeatRsp) o;
		return nextPeriod == rsp.nextPeriod;
	}

	@Override
	public final int hashCode() {
		// Folds the long's high half into its low half, so a period of 1 hashes to 1.
		return (int) (nextPeriod ^ nextPeriod >>> 32);
	}
}
