/*
 * Concrete base for event messages that carry a type and a raw payload.
 */
package app.im.message;

public class EventMessage extends AbstractMessage {

	public EventMessage(String type, String payload) {
		super(type, payload);
	}
}
