/*
 * Empty marker interface with no methods of its own.
 */
package app.media3;

public interface Callback2 {
}
