package app.nativecrash;

import components.SessionComponent;

import deferred.PendingValue;

/**
 * Holds a deferred reference to the session component.
 */
public final class NativeSessionProvider {

    /** The deferred session component */
    public final PendingValue<SessionComponent> sessionProvider;

    /**
     * Creates a native session provider wrapper.
     *
     * @param qaComponentRef Deferred reference to the session component
     */
    public NativeSessionProvider(final PendingValue<SessionComponent> qaComponentRef) {
        // Only stores the pending reference. The session component is not resolved here.
        this.sessionProvider = qaComponentRef;
    }
}
