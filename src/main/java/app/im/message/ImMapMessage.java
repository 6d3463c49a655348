/*
 * Marker for map-based messages that adds nothing to MessageStatus.
 */
package app.im.message;

public interface ImMapMessage extends app.im.model.MessageStatus {

}
