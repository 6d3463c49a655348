/*
 * Lists four request modes, pairing POST or GET with asynchronous or synchronous execution.
 */
package ai.cyrelio.analytics.network;

public enum RequestMode {
  POST_ASYNC,
  GET_ASYNC,
  POST_SYNC,
  GET_SYNC,
}
