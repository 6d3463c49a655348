/*
 * The successful Result2 outcome. The constructor casts its argument to T without a runtime check,
 * and always sets extras to null.
 */
package app.paging;

import java.util.Map;

public final class Success<T> extends Result2<T> {
    public final T value;
    public final Map<String, String> extras;

    public Success(Object value) {
        this.value = (T) value;
        this.extras = null;
    }
}
