// Stand-in: kotlinx.coroutines' builders under the outlined name callers use (launch, runBlocking).
package kotlinx.coroutines;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ti {
    private ti() {
    }

    /** scope.launch(context, start, block); null context and start take the defaults (the mask marks them). */
    public static Job iO(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
                         Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int mask) {
        return BuildersKt.launch(scope,
                context == null || (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                start == null || (mask & 2) != 0 ? CoroutineStart.DEFAULT : start,
                block);
    }

    /** runBlocking(block). */
    public static <T> T gX(Function2<? super CoroutineScope, ? super Continuation<? super T>, ?> block)
            throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }
}
