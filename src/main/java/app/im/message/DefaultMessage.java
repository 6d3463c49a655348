package app.im.message;

public class DefaultMessage implements app.im.model.MessageStatus {

	public DefaultMessage() {
		// Flags 3 set both bits: the current time and an empty type, so the null passed here is
		// never stored.
		this(3, null);
	}

	// flag 2 stamps the current time, flag 1 replaces the type with an empty one
	public DefaultMessage(int flags, String type) {
		long timestamp = (flags & 2) != 0 ? System.currentTimeMillis() : 0L;

		if ((flags & 1) != 0)
			type = "";

		this.timestamp = timestamp;
		this.type = type;
	}

	@com.google.gson.annotations.SerializedName(value = "timestamp")
	public final long timestamp;
	@com.google.gson.annotations.SerializedName(value = "type")
	public final String type;

	/**
	 * Always marked read.
	 */
	@Override
	public final boolean isMarkedRead() {
		return true;
	}

	/** Always delivered. */
	@Override
	public final boolean isDelivered() {
		return true;
	}
}
