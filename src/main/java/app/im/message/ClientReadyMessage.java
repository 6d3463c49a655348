/*
 * Message of type "client_ready"; flags 2 stamp the current time and keep the type.
 */
package app.im.message;

public final class ClientReadyMessage extends app.im.message.DefaultMessage {

	public ClientReadyMessage() {
		super(2, "client_ready");
	}
}
