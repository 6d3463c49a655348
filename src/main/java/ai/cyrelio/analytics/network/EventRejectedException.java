package ai.cyrelio.analytics.network;

import app.net3.ComposeHelpers;

/**
 * Thrown when the remote side reports an event as not valid.
 */
public final class EventRejectedException extends NetworkException {
  /**
   * Raw response body as the remote side returned it, kept for callers to inspect; it holds
   * whatever was passed in, including null.
   */
  public final String responseBody;

  public EventRejectedException(int responseCode, String responseBody) {
    super(ComposeHelpers.concatParts(
      "Event is not valid (remote), response code: ",
      responseCode, ", response: ", responseBody));
    this.responseBody = responseBody;
  }
}
