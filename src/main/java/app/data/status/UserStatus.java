/*
 * Online status for one user, read from "user_id" and "online_status". Both default to 0.
 */
package app.data.status;

public final class UserStatus {

	public UserStatus() {
		this.userId = 0L;
		this.onlineStatus = 0;
	}

	@com.google.gson.annotations.SerializedName(value = "user_id")
	public final long userId;

	@com.google.gson.annotations.SerializedName(value = "online_status")
	public final int onlineStatus;

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof UserStatus)) {
			return false;
		}
		UserStatus status = (UserStatus) o;
		if (userId != status.userId) {
			return false;
		}
		return onlineStatus == status.onlineStatus;
	}

	@Override
	public final int hashCode() {
		return (int) (userId ^ userId >>> 32) * 31 + onlineStatus;
	}

	@Override
	public final String toString() {
		// The label is "status" rather than the field name onlineStatus, so log text will not
		// match the field's name.
		return "UserStatus(userId=" + userId + ", status=" + onlineStatus + ")";
	}
}
