/*
 * Marker that combines ReadableStatus with ImMessage and adds no members.
 */
package app.im.message;

public interface ImEvent extends app.im.model.ReadableStatus, app.im.message.ImMessage {

}
