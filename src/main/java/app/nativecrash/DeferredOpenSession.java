package app.nativecrash;

import deferred.PendingValue;
import deferred.ValueProvider;

import settings.SettingsData;

/**
 * Deferred session opener - delays native session open
 * until the real bridge is available.
 */
public final class DeferredOpenSession implements PendingValue.ReadyHandler {
    /** The session ID */
    public final String sessionId;
    /** The application ID */
    public final String appId;
    /** The session start timestamp */
    public final long timestampMillis;
    /** The settings data for the session */
    public final SettingsData settingsData;

    public DeferredOpenSession(
            final String sessionId,
            final String appId,
            final long timestampMillis,
            final SettingsData settingsData
    ) {
        this.sessionId = sessionId;
        this.appId = appId;
        this.timestampMillis = timestampMillis;
        this.settingsData = settingsData;
    }

    /**
     * Runs once the pending bridge resolves. provider.get() is cast to NativeSessionBridge, so the
     * provider must yield one. The stored arguments are forwarded unchanged.
     */
    @Override
    public void onReady(ValueProvider provider) {
        final NativeSessionBridge delegate = (NativeSessionBridge) provider.get();
        delegate.openSession(sessionId, appId, timestampMillis, settingsData);
    }
}
