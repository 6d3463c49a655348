/*
 * Base for messages that keep a type and a raw payload string. toString hands the whole object to
 * JsonUtils.toJson.
 */
package app.im.message;

public abstract class AbstractMessage implements app.im.model.MessageStatus {

	public AbstractMessage(String type, String payload) {
		this.type = type;
		this.payload = payload;
	}

	public final String type;

	public final String payload;

	/** Never marked read. */
	@Override
	public final boolean isMarkedRead() {
		return false;
	}

	/**
	 * Always true for every subclass, since the method is final.
	 */
	@Override
	public final boolean isDelivered() {
		return true;
	}

	@Override
	public final String toString() {
		return com.next.app.common.utils.JsonUtils.toJson(this);
	}
}
