/*
 * Multiplexes activity and fragment lifecycle events: one instance is registered with the
 * Application, and each event it gets is passed on, in registration order, to every callback in
 * one of two static lists. When a FragmentActivity is created the same instance is also
 * registered, recursively, on its support fragment manager, and it is unregistered when that
 * activity is destroyed, so fragment events from that activity and its nested fragments reach the
 * fragment list. Both lists are copy-on-write, so a callback may register or unregister others
 * during dispatch; the change applies from the next event.
 */
package com.next.base.common.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.CopyOnWriteArrayList;

/** 单例的Activity与Fragment生命周期Dispatcher */
public final class LifecycleDispatcher extends FragmentManager.FragmentLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    /**
     * The same object is registered with the Application and with each fragment manager, so
     * unregistering this on destroy removes the registration made on create.
     */
    public static final LifecycleDispatcher INSTANCE = new LifecycleDispatcher();
    /**
     * Never cleared, so the dispatcher stays bound to the first Application passed in.
     */
    public static boolean initialized;
    /**
     * Callbacks may be registered before initialize; they start receiving events once it runs.
     */
    public static final CopyOnWriteArrayList<Application.ActivityLifecycleCallbacks> activityCallbacks = new CopyOnWriteArrayList<>();
    /**
     * Each add or remove copies the backing array; the loops below iterate a snapshot taken when
     * they start.
     */
    public static final CopyOnWriteArrayList<FragmentManager.FragmentLifecycleCallbacks> fragmentCallbacks = new CopyOnWriteArrayList<>();

    /**
     * Registers the dispatcher with the application once; later calls do nothing.
     */
    public static void initialize(Application app) {
        if (initialized) {
            return;
        }
        initialized = true;
        // Activities created before this call never reach onActivityCreated here, so their
        // fragments are not tracked.
        app.registerActivityLifecycleCallbacks(INSTANCE);
    }

    public static void registerActivityCallbacks(Application.ActivityLifecycleCallbacks callbacks) {
        // Duplicates are detected by equals, so registering the same callback twice still delivers
        // each event to it once.
        if (!activityCallbacks.contains(callbacks)) {
            activityCallbacks.add(callbacks);
        }
    }
    public static void registerFragmentCallbacks(FragmentManager.FragmentLifecycleCallbacks callbacks) {
        // Same duplicate rule as for activity callbacks.
        if (!fragmentCallbacks.contains(callbacks)) {
            fragmentCallbacks.add(callbacks);
        }
    }

    /**
     * Removing an unknown callback is a no-op; if called mid-dispatch, the running loop still
     * reaches it because it iterates the old snapshot.
     */
    public static void unregisterFragmentCallbacks(FragmentManager.FragmentLifecycleCallbacks callbacks) {
        fragmentCallbacks.remove(callbacks);
    }

    // region: Activity

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Only FragmentActivity subclasses have a support fragment manager to hook, so fragment
        // events from other activities are not dispatched.
        if (activity instanceof FragmentActivity) {
            // register this dispatcher, recursively, for the activity's fragments
            ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(this, true);
        }
        // The fragment hook is already in place when these callbacks run, so fragments they add
        // are observed.
        for (Application.ActivityLifecycleCallbacks callbacks : activityCallbacks) {
            callbacks.onActivityCreated(activity, savedInstanceState);
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        for (Application.ActivityLifecycleCallbacks callbacks : activityCallbacks) {
            callbacks.onActivityDestroyed(activity);
        }
        // Unhooked only after every callback has seen the destroy event.
        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getSupportFragmentManager().unregisterFragmentLifecycleCallbacks(this);
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        for (Application.ActivityLifecycleCallbacks callbacks : activityCallbacks) {
            callbacks.onActivityPaused(activity);
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        for (Application.ActivityLifecycleCallbacks callbacks : activityCallbacks) {
            callbacks.onActivityResumed(activity);
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        // outState is the bundle the activity will save, so callbacks may write into it.
        for (Application.ActivityLifecycleCallbacks callbacks : activityCallbacks) {
            callbacks.onActivitySaveInstanceState(activity, outState);
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        for (Application.ActivityLifecycleCallbacks callbacks : activityCallbacks) {
            callbacks.onActivityStarted(activity);
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        for (Application.ActivityLifecycleCallbacks callbacks : activityCallbacks) {
            callbacks.onActivityStopped(activity);
        }
    }

    // endregion

    // region: Fragment

    @Override
    public final void onFragmentPreCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        // Fires before the fragment's onCreate; with recursive registration this and the handlers
        // below also fire for child fragments.
        for (FragmentManager.FragmentLifecycleCallbacks callbacks : fragmentCallbacks) {
            callbacks.onFragmentPreCreated(fm, f, savedInstanceState);
        }
    }

    @Override
    public final void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        for (FragmentManager.FragmentLifecycleCallbacks callbacks : fragmentCallbacks) {
            callbacks.onFragmentCreated(fm, f, savedInstanceState);
        }
    }

    @Override
    public final void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
        for (FragmentManager.FragmentLifecycleCallbacks callbacks : fragmentCallbacks) {
            callbacks.onFragmentViewCreated(fm, f, v, savedInstanceState);
        }
    }

    @Override
    public final void onFragmentStarted(FragmentManager fm, Fragment f) {
        for (FragmentManager.FragmentLifecycleCallbacks callbacks : fragmentCallbacks) {
            callbacks.onFragmentStarted(fm, f);
        }
    }

    @Override
    public final void onFragmentResumed(FragmentManager fm, Fragment f) {
        for (FragmentManager.FragmentLifecycleCallbacks callbacks : fragmentCallbacks) {
            callbacks.onFragmentResumed(fm, f);
        }
    }

    @Override
    public final void onFragmentPaused(FragmentManager fm, Fragment f) {
        for (FragmentManager.FragmentLifecycleCallbacks callbacks : fragmentCallbacks) {
            callbacks.onFragmentPaused(fm, f);
        }
    }

    @Override
    public final void onFragmentActivityCreated(FragmentManager fm, Fragment f, Bundle bundle) {
        for (FragmentManager.FragmentLifecycleCallbacks callbacks : fragmentCallbacks) {
            callbacks.onFragmentActivityCreated(fm, f, bundle);
        }
    }

    @Override
    public final void onFragmentPreAttached(FragmentManager fm, Fragment f, Context context) {
        for (FragmentManager.FragmentLifecycleCallbacks callbacks : fragmentCallbacks) {
            // Pre-attach comes before onFragmentAttached for the same fragment.
            callbacks.onFragmentPreAttached(fm, f, context);
        }
    }

    @Override
    public final void onFragmentStopped(FragmentManager fm, Fragment f) {
        for (FragmentManager.FragmentLifecycleCallbacks callbacks : fragmentCallbacks) {
            callbacks.onFragmentStopped(fm, f);
        }
    }

    @Override
    public final void onFragmentSaveInstanceState(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        for (FragmentManager.FragmentLifecycleCallbacks callbacks : fragmentCallbacks) {
            // Despite its name the bundle is the outgoing state being saved, so callbacks may add
            // entries to it.
            callbacks.onFragmentSaveInstanceState(fm, f, savedInstanceState);
        }
    }

    @Override
    public final void onFragmentViewDestroyed(FragmentManager fm, Fragment f) {
        // Only the view is gone here; onFragmentDestroyed follows for the fragment itself.
        for (FragmentManager.FragmentLifecycleCallbacks callbacks : fragmentCallbacks) {
            callbacks.onFragmentViewDestroyed(fm, f);
        }
    }

    @Override
    public final void onFragmentDestroyed(FragmentManager fm, Fragment f) {
        for (FragmentManager.FragmentLifecycleCallbacks callbacks : fragmentCallbacks) {
            callbacks.onFragmentDestroyed(fm, f);
        }
    }

    @Override
    public final void onFragmentDetached(FragmentManager fm, Fragment f) {
        for (FragmentManager.FragmentLifecycleCallbacks callbacks : fragmentCallbacks) {
            // Last event in a fragment's lifecycle, after onFragmentDestroyed.
            callbacks.onFragmentDetached(fm, f);
        }
    }

    @Override
    public final void onFragmentAttached(FragmentManager fm, Fragment f, Context context) {
        // context is the host context the fragment is attaching to.
        for (FragmentManager.FragmentLifecycleCallbacks callbacks : fragmentCallbacks) {
            callbacks.onFragmentAttached(fm, f, context);
        }
    }

    // endregion
}
