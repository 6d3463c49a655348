// Stand-in: the component-manager interface of the Hilt-style activity and fragment bases, under the name they give it.
package KSx;

import dagger.hilt.internal.GeneratedComponentManager;

public interface fi extends GeneratedComponentManager<Object> {
    /** The component of this activity or fragment. */
    Object YO();

    @Override
    default Object generatedComponent() {
        return YO();
    }
}
