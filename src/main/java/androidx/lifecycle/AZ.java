// Stand-in: DefaultLifecycleObserver under the outlined name its implementers use.
package androidx.lifecycle;

public interface AZ extends DefaultLifecycleObserver {
}
