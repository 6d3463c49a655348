/*
 * Mutable box for one value of type T, kept in a public field.
 */
package app.diag;

public final class Holder<T> {
    public T value;
}
