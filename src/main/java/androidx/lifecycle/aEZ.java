// Stand-in: Lifecycle.coroutineScope under the outlined name callers use.
package androidx.lifecycle;

public final class aEZ {
    private aEZ() {
    }

    public static LifecycleCoroutineScope d(Lifecycle lifecycle) {
        return LifecycleKt.getCoroutineScope(lifecycle);
    }
}
