/*
 * Empty interface that declares no methods or constants.
 */
package decoder;

public interface Marker {
}
