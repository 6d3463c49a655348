/*
 * Final network exception that carries only a message supplied by the caller.
 */
package ai.cyrelio.analytics.network;

public final class ResponseException extends NetworkException {
  public ResponseException(String message) {
    super(message);
  }
}
