/*
 * Marker interface with no methods; it is the declared type of SingletonComponentProvider's
 * builder source.
 */
package app.viewmodel.hilt;

public interface ComponentMarker {
}
