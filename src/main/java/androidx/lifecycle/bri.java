// Stand-in: the process lifecycle owner under the outlined name callers use; hands on to ProcessLifecycleOwner.
package androidx.lifecycle;

public final class bri implements LifecycleOwner {
    public static final bri aJg = new bri();

    private bri() {
    }

    @Override
    public Lifecycle getLifecycle() {
        return ProcessLifecycleOwner.get().getLifecycle();
    }
}
