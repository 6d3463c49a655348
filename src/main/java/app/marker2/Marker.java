package app.marker2;

/**
 * A marker interface that doesn't define any constants/methods.
 */
public interface Marker {

}
