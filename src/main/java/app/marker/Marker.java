/*
 * Declares no members; implementing it only adds a type to check for.
 */
package app.marker;

public interface Marker {
}
