/*
 * Two-case result: Success holds a value of type T and Failure holds an AccountCallException. The
 * base class has no members, so callers tell the cases apart by type.
 */
package app.result;

import com.next.data.model.login.result.AccountCallException;

public abstract class Result2<T> {

    public static final class Success<T> extends Result2<T> {
        public final T value;

        public Success(final T value) {
            this.value = value;
        }
    }

    public static final class Failure<T> extends Result2<T> {
        public final AccountCallException exception;

        public Failure(final AccountCallException exception) {
            this.exception = exception;
        }
    }
}
