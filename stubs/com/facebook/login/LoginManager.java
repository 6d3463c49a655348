// Stand-in for the Facebook SDK (no Facebook service here): the login manager (LoginManager); every login ends as one the user cancelled.
package com.facebook.login;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stores each registered callback under its callback manager; logIn opens no login screen, unlike
 * the real LoginManager, and only posts onCancel to the main looper.
 */
public class LoginManager {
    private static LoginManager instance;

    /** The "com.facebook.loginManager" preferences. */
    public final SharedPreferences sharedPreferences;

    private final Map<CallbackManager, FacebookCallback<?>> callbacks = new LinkedHashMap<>();

    LoginManager() {
        sharedPreferences = ActivityThread.currentApplication().getSharedPreferences("com.facebook.loginManager", Context.MODE_PRIVATE);
    }

    public static synchronized LoginManager getInstance() {
        if (instance == null) instance = new LoginManager();
        return instance;
    }

    public static boolean isPublishPermission(String permission) {
        return permission != null && (permission.startsWith("publish") || permission.startsWith("manage")
                || permission.equals("ads_management") || permission.equals("create_event") || permission.equals("rsvp_event"));
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<?> callback) {
        callbacks.put(callbackManager, callback);
    }

    public void unregisterCallback(CallbackManager callbackManager) {
        callbacks.remove(callbackManager);
    }

    public LoginConfiguration createLoginRequestWithConfig(LoginConfiguration config) {
        return config;
    }

    /** No Facebook app or page answers, so the user is taken to have cancelled. */
    public void logIn(StartActivityDelegate delegate, LoginConfiguration request) {
        List<FacebookCallback<?>> targets = new ArrayList<>();
        FacebookCallback<?> own = delegate.callbackManager == null ? null : callbacks.get(delegate.callbackManager);
        // A delegate without a manager, or whose manager has no callback, cancels every registered
        // callback instead.
        if (own != null) targets.add(own); else targets.addAll(callbacks.values());
        new Handler(Looper.getMainLooper()).post(() -> {
            for (FacebookCallback<?> callback : targets) callback.onCancel();
        });
    }

    /** The activity that starts the login. */
    public static class StartActivityDelegate {
        final CallbackManager callbackManager;

        public StartActivityDelegate() {
            this(null);
        }

        StartActivityDelegate(CallbackManager callbackManager) {
            this.callbackManager = callbackManager;
        }
    }

    /** The delegate for an activity result registry owner and its callback manager. */
    public static final class AndroidxActivityResultRegistryOwnerStartActivityDelegate extends StartActivityDelegate {
        public AndroidxActivityResultRegistryOwnerStartActivityDelegate(Object activityResultRegistryOwner, CallbackManager callbackManager) {
            super(callbackManager);
        }
    }
}
