/*
 * Event message whose type is "purchase" and which carries the given message string.
 */
package app.im.message;

public final class PurchaseMessage extends EventMessage  {

	public PurchaseMessage(String msg) {
		super("purchase", msg);
	}
}
