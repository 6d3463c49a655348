package app.nativecrash;

import android.util.Log;

import deferred.PendingValue;

import handlers.BridgeReadyHandler;

import java.util.concurrent.atomic.AtomicReference;

import providers.GiftDialogComponent;

import settings.SettingsData;

/**
 * Bridge wrapper that pre-registers a deferred opener
 * via the NativeSessionBridge interface, allowing
 * the session to be opened before
 * the actual session bridge is resolved.
 */
public final class DeferredNativeSessionBridge implements NativeSessionBridge {
    /**
     * The real delegate session bridge, populated upon resolution
     */
    public final AtomicReference<NativeSessionBridge> delegate;
    /** The real delegate session bridge provider */
    public final PendingValue<NativeSessionBridge> delegateProvider;

    /**
     * Until the ready handler fills delegate, every query here answers as if no bridge exists.
     */
    public DeferredNativeSessionBridge(final PendingValue<NativeSessionBridge> qaDir) {
        this.delegate = new AtomicReference<>(null);
        this.delegateProvider = qaDir;
        final BridgeReadyHandler handler = new BridgeReadyHandler(this);
        ((GiftDialogComponent) qaDir).whenAvailable(handler);
    }

    @Override
    public NativeSession getSession(final String sessionId) {
        // Never returns null. The shared NO_OP_SESSION stands in while unresolved.
        final NativeSessionBridge resolved = delegate.get();
        if (resolved == null) {
            return NO_OP_SESSION;
        }
        return resolved.getSession(sessionId);
    }

    @Override
    public boolean isReady() {
        // False while unresolved, otherwise whatever the resolved bridge reports.
        final NativeSessionBridge resolved = delegate.get();
        return resolved != null && resolved.isReady();
    }
    @Override
    public void openSession(
            final String sessionId,
            final String appId,
            final long timestampMillis,
            final SettingsData settingsData
    ) {
        // The message is built even when verbose logging is off.
        final String message = androidx.compose.animation.fi.rg("Deferring native open session: ", sessionId);
        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        // Opening always goes through whenAvailable, even after delegate is set, so the real
        // bridge receives the call once it is available.
        final DeferredOpenSession deferred = new DeferredOpenSession(
                sessionId, appId, timestampMillis, settingsData
        );
        ((GiftDialogComponent) delegateProvider).whenAvailable(deferred);
    }

    @Override
    public boolean hasSession(final String sessionId) {
        // False while unresolved, even for a session queued through openSession.
        final NativeSessionBridge resolved = delegate.get();
        return resolved != null
                && resolved.hasSession(sessionId);
    }

    /**
     * No-op native session that ignores
     * all operations when the real bridge is unavailable.
     */
    public static final class NoOpNativeSession implements NativeSession {
    }

    /** No-op session returned when no bridge is available */
    public static final NoOpNativeSession NO_OP_SESSION = new NoOpNativeSession();
}
