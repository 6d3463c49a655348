/*
 * Event message whose type is "send_gift" and which carries a raw payload string.
 */
package app.im.message;

public final class SendGiftMessage extends EventMessage  {

	public SendGiftMessage(String payload) {
		super("send_gift", payload);
	}

}
