/*
 * Shared placeholder message, used through INSTANCE, that reports itself as neither read nor
 * delivered.
 */
package app.im.message;

public final class NoopMessage implements ImMessage {

	public static final NoopMessage INSTANCE = new NoopMessage();

	/** Never marked read. */
	@Override
	public final boolean isMarkedRead() {
		return false;
	}

	/** Never delivered. */
	@Override
	public final boolean isDelivered() {
		return false;
	}
}
