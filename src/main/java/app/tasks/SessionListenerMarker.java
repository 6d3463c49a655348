/*
 * Declares no methods, so any class may implement it with no further work.
 */
package app.tasks;

public interface SessionListenerMarker {
}
