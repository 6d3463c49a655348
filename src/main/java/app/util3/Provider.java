/*
 * Generic supplier whose single method returns a value of type T.
 */
package app.util3;

public interface Provider<T> {
    T get();
}
