/*
 * Declares a checked exception with no fields or constructors of its own.
 */
package ai.cyrelio.analytics.exception;

@SuppressWarnings({"unused", "WeakerAccess"})
public class AnalyticsException extends Exception {
}
