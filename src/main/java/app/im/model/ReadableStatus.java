/*
 * Adds no members to MessageStatus; it only names a subtype of it.
 */
package app.im.model;

public interface ReadableStatus extends MessageStatus {}
