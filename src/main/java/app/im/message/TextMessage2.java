/*
 * Generic AbstractMessage subclass that passes type and payload through unchanged.
 */
package app.im.message;

public class TextMessage2 extends app.im.message.AbstractMessage {

	public TextMessage2(String type, String payload) {
		super(type, payload);
	}
}
