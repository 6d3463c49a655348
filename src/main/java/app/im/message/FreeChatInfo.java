/*
 * Free chat allowance: num, plus an expiry read from "expire_at" that isActive treats as seconds.
 * Every field defaults to 0, and equals and hashCode use both fields.
 */
package app.im.message;

public final class FreeChatInfo {

	public FreeChatInfo(int ignored) {
		this(0, 0L);
	}

	public FreeChatInfo(int num, long expire_at) {
		this.num = num;
		this.expireAt = expire_at;
	}

	public FreeChatInfo() {
		this(0);
	}

	@com.google.gson.annotations.SerializedName(value = "num")
	public final int num;

	@com.google.gson.annotations.SerializedName(value = "expire_at")
	public final long expireAt;

	/**
	 * Whether free chats are available.
	 *
	 * @return true for an unexpired unlimited entry (num == -1) or a positive count
	 */
	public final boolean isActive() {
		// expireAt is multiplied by 1000 to compare it with the millisecond clock. Expiry matters
		// only when num == -1. Examples: num 3 is active whatever the expiry; num -1 with a past
		// expiry is inactive; num 0 is always inactive.
		return ((expireAt * 1000L) > System.currentTimeMillis() && num == -1) || num > 0;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof FreeChatInfo)) {
			return false;
		}
		FreeChatInfo info = (FreeChatInfo) o;
		if (num != info.num) {
			return false;
		}
		return expireAt == info.expireAt;
	}

	@Override
	public final int hashCode() {
		// num times 31, plus expireAt folded to an int. For example, num 1 with expireAt 0 gives
		// 31.
		int i = num * 31;
		return i + (int) (expireAt ^ expireAt >>> 32);
	}

	@Override
	public final String toString() {
		return "FreeChatInfo(num=" + num + ", expireAt=" + expireAt + ")";
	}
}
