/*
 * Status queries: whether a message was delivered and whether it is marked read.
 */
package app.im.model;

public interface MessageStatus {
   boolean isDelivered();

   boolean isMarkedRead();
}
