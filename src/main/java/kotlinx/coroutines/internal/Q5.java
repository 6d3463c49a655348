// Stand-in: kotlinx.coroutines' main dispatcher under the outlined name callers use.
package kotlinx.coroutines.internal;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class Q5 {
    private Q5() {
    }

    public static final MainCoroutineDispatcher d = Dispatchers.getMain();
}
