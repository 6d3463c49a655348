// Stand-in for the Facebook SDK (no Facebook service here): the login manager (LoginManager) under its short name; every login ends as one the user cancelled.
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

public class Vi {
    /** The companion: d() is getInstance(). */
    public static final Instance rg = new Instance();
    /** The companion: dA(permission) is isPublishPermission(permission). */
    public static final Permissions mZ = new Permissions();

    private static LoginManager instance;

    /** The "com.facebook.loginManager" preferences. */
    public final SharedPreferences iO;

    private final Map<CallbackManager, FacebookCallback<?>> callbacks = new LinkedHashMap<>();

    Vi() {
        iO = ActivityThread.currentApplication().getSharedPreferences("com.facebook.loginManager", Context.MODE_PRIVATE);
    }

    public static final class Instance {
        public Vi d() {
            return LoginManager.getInstance();
        }
    }

    public static final class Permissions {
        public boolean dA(String permission) {
            return permission != null && (permission.startsWith("publish") || permission.startsWith("manage")
                    || permission.equals("ads_management") || permission.equals("create_event") || permission.equals("rsvp_event"));
        }
    }

    static synchronized LoginManager singleton() {
        if (instance == null) instance = new LoginManager();
        return instance;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<?> callback) {
        callbacks.put(callbackManager, callback);
    }

    public void unregisterCallback(CallbackManager callbackManager) {
        callbacks.remove(callbackManager);
    }

    /** createLoginRequestWithConfig(config). */
    public Gx_2 d(Gx_2 config) {
        return config;
    }

    /** logIn(delegate, request): no Facebook app or page answers, so the user is taken to have cancelled. */
    public void sx(cs delegate, Gx_2 request) {
        List<FacebookCallback<?>> targets = new ArrayList<>();
        FacebookCallback<?> own = delegate.callbackManager == null ? null : callbacks.get(delegate.callbackManager);
        if (own != null) targets.add(own); else targets.addAll(callbacks.values());
        new Handler(Looper.getMainLooper()).post(() -> {
            for (FacebookCallback<?> callback : targets) callback.onCancel();
        });
    }

    /** The activity that starts the login (StartActivityDelegate). */
    public static class cs {
        final CallbackManager callbackManager;

        public cs() {
            this(null);
        }

        cs(CallbackManager callbackManager) {
            this.callbackManager = callbackManager;
        }
    }

    /** The delegate for an activity result registry owner and its callback manager. */
    public static final class fi extends cs {
        public fi(Object activityResultRegistryOwner, CallbackManager callbackManager) {
            super(callbackManager);
        }
    }
}
