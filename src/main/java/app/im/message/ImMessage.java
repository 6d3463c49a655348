/*
 * Marker for instant messages that adds nothing to MessageStatus.
 */
package app.im.message;

import app.im.model.MessageStatus;

public interface ImMessage extends MessageStatus {

}
