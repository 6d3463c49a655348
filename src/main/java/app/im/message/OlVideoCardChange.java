/*
 * Event message whose type is "ol_video_card_change" and which carries a raw payload.
 */
package app.im.message;

public final class OlVideoCardChange extends EventMessage {

	public OlVideoCardChange(String payload) {
		super("ol_video_card_change", payload);
	}
}
