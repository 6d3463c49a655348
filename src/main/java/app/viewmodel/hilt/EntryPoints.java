// The entry-point lookup get(entryPoint, owner): the owner's component (an owner that supplies one hands it over)
// cast to the entry-point interface.
package app.viewmodel.hilt;

import app.marker2.Supplier;
import dagger.hilt.internal.GeneratedComponentManager;

public final class EntryPoints {
    private EntryPoints() {
    }

    public static <T> T get(Class<T> entryPoint, Object owner) {
        Object component = owner;
        while (!entryPoint.isInstance(component)
                && (component instanceof Supplier || component instanceof GeneratedComponentManager)) {
            Object next = component instanceof Supplier
                    ? ((Supplier<?>) component).get()
                    : ((GeneratedComponentManager<?>) component).generatedComponent();
            if (next == component) {
                break;
            }
            component = next;
        }
        return entryPoint.cast(component);
    }
}
