/*
 * Implements MessageRepository by delegating to the UserStatusManager singleton and its static
 * flows and map. init holds the only logic: under the singleton's lock it refuses a repeated or
 * blank-URL initialisation, then records the URL and registers the singleton as a process
 * lifecycle observer. It connects straight away only when the app is already in the foreground.
 */
package com.next.feature.event.driven.status;

import app.contract.MessageRepository;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.next.base.corelib.log.LoggerExtKt;

import java.util.Map;

import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.SharedFlow;

public final class UserStatusManagerImpl implements MessageRepository {
    @Override
    public final SharedFlow getMessageFlow() {
        UserStatusManager userStatusManager = UserStatusManager.INSTANCE;
        SharedFlow flow = UserStatusManager.sharedEventFlow;
        return flow;
    }

    @Override
    public final StateFlow getStateFlow() {
        UserStatusManager userStatusManager = UserStatusManager.INSTANCE;
        StateFlow flow = UserStatusManager.statusFlow;
        return flow;
    }

    @Override
    public final Integer getUnreadCount(String str) {
        UserStatusManager userStatusManager = UserStatusManager.INSTANCE;
        // This reads the current map snapshot, so a key with no entry yields null rather than 0.
        return (Integer) ((Map) UserStatusManager.statusMap.getValue()).get(str);
    }

    @Override
    public final void init(String str) {
        UserStatusManager userStatusManager = UserStatusManager.INSTANCE;
        // Locking on the singleton makes the check of isInitialized and its setting one step
        // across concurrent init calls.
        synchronized (userStatusManager) {
            if (UserStatusManager.isInitialized) {
                LoggerExtKt.getAppLog().logWarning("UserStatusManager", "Already initialized. Call destroy() first if you want to re-init.");
                return;
            }
            if (str == null || StringsKt.isBlank(str)) {
                LoggerExtKt.getAppLog().logError("UserStatusManager", "Init failed: URL cannot be blank");
                return;
            }
            UserStatusManager.baseUrl = str;
            UserStatusManager.isInitialized = true;
            LifecycleOwner processLifecycle = ProcessLifecycleOwner.get();
            processLifecycle.getLifecycle().addObserver(userStatusManager);
            // isAtLeast(STARTED) is true for STARTED and RESUMED, so a process that is only
            // created, in the background, does not connect here.
            UserStatusManager.isForeground = processLifecycle.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
            LoggerExtKt.getAppLog().logInfo("UserStatusManager", "UserStatusManager initialized. App is in foreground: " + UserStatusManager.isForeground);
            if (UserStatusManager.isForeground) {
                userStatusManager.connect();
            }
        }
    }

    @Override
    public final void destroy() {
        UserStatusManager userStatusManager = UserStatusManager.INSTANCE;
        // Teardown is entirely the singleton's destroy, and this wrapper adds nothing to it.
        userStatusManager.destroy();
    }
}
