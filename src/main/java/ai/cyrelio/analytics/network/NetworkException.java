/*
 * Abstract checked exception base whose single constructor forwards a message to Exception.
 */
package ai.cyrelio.analytics.network;

public abstract class NetworkException extends Exception {
  public NetworkException(String message) {
    super(message);
  }
}
