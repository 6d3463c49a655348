// Stand-in: kotlinx.coroutines' scope functions under the outlined name callers use (MainScope, CoroutineScope, cancel).
package kotlinx.coroutines;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;

public final class aU5 {
    private aU5() {
    }

    /** MainScope(). */
    public static CoroutineScope dA() {
        return CoroutineScopeKt.MainScope();
    }

    /** CoroutineScope(context). */
    public static CoroutineScope d(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** scope.cancel(cause). */
    public static void iO(CoroutineScope scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }
}
