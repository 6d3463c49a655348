// Stand-in: LifecycleEventObserver under the outlined name its implementers use, whose callback they write as uX.
package androidx.lifecycle;

public interface as5 extends LifecycleEventObserver {
    void uX(LifecycleOwner owner, Lifecycle.Event event);

    @Override
    default void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        uX(owner, event);
    }
}
