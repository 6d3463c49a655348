/*
 * The failed Result2 outcome, holding the throwable that getOrThrow rethrows.
 */
package app.paging;

public final class Failure<T> extends Result2<T> {
    public final Throwable error;

    public Failure(Throwable error) {
        this.error = error;
    }
}
