/*
 * Base of the Success and Failure outcomes. It reads the result either leniently or strictly.
 */
package app.paging;

import kotlin.NoWhenBranchMatchedException;

public abstract class Result2<T> {

    /**
     * Returns null for a Failure, and also for a Success whose value is null, so a null result
     * cannot tell those two cases apart.
     */
    public final T getOrNull() {
        if (this instanceof Success) {
            return (T) ((Success) this).value;
        }
        return null;
    }

    public final T getOrThrow() {
        if (this instanceof Success) {
            return (T) ((Success) this).value;
        }
        if (this instanceof Failure) {
            // Rethrows the stored throwable itself, unwrapped, even if it is a checked exception.
            // The throw keyword in front is never reached at runtime; it only lets this branch
            // compile.
            throw Result2.<RuntimeException>sneakyThrow(((Failure) this).error);
        }
        throw new NoWhenBranchMatchedException();
    }

    // Rethrows any throwable without declaring it.
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
