package app.nativecrash;

import settings.SettingsData;

/**
 * Interface for native session operations.
 */
public interface NativeSessionBridge {
    /**
     * Returns the native session for the given session ID.
     *
     * @param sessionId The session identifier
     * @return The native session
     */
    public NativeSession getSession(final String sessionId);

    /**
     * Indicates whether the native session bridge is ready for use.
     *
     * @return {@code true} if the bridge is ready
     */
    public boolean isReady();

    /**
     * Opens a new native session with the given parameters.
     *
     * @param sessionId    The session identifier
     * @param appId        The application identifier
     * @param startTime    The session start timestamp
     * @param settingsData The settings data for the session
     */
    public void openSession(
            final String sessionId,
            final String appId,
            final long startTime,
            final SettingsData settingsData);

    /**
     * Indicates whether a session with the given ID exists.
     *
     * @param sessionId The session identifier
     * @return {@code true} if the session exists
     */
    public boolean hasSession(final String sessionId);
}
