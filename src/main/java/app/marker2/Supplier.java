package app.marker2;

/**
 * Simple generic interface to represent a supplier of values.
 */
public interface Supplier<T> {

	/**
	 * Get an instance
	 */
	T get();

}
