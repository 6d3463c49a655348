package com.next.base.common.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.aLi;
import androidx.fragment.app.awx_2;

import java.util.concurrent.CopyOnWriteArrayList;

/** 单例的Activity与Fragment生命周期Dispatcher */
public final class LifecycleDispatcher extends FragmentManager.FragmentLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    /**
     * Single shared instance: the object attached to an activity on create is the same one passed
     * back on destroy.
     */
    public static final LifecycleDispatcher INSTANCE = new LifecycleDispatcher();
    public static boolean initialized;
    /**
     * Copy-on-write lists let a callback register another during dispatch without
     * ConcurrentModificationException. The newcomer is reached from the next event on.
     */
    public static final CopyOnWriteArrayList<Application.ActivityLifecycleCallbacks> activityCallbacks = new CopyOnWriteArrayList<>();
    public static final CopyOnWriteArrayList<FragmentManager.FragmentLifecycleCallbacks> fragmentCallbacks = new CopyOnWriteArrayList<>();

    /**
     * An object equal to one already registered is ignored, so repeated registration is harmless.
     * Dispatch follows registration order.
     */
    public static void registerActivityCallbacks(Application.ActivityLifecycleCallbacks callbacks) {
        if (!activityCallbacks.contains(callbacks)) {
            activityCallbacks.add(callbacks);
        }
    }
    public static void registerFragmentCallbacks(FragmentManager.FragmentLifecycleCallbacks callbacks) {
        if (!fragmentCallbacks.contains(callbacks)) {
            fragmentCallbacks.add(callbacks);
        }
    }

    // region: Activity

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // The hook is attached before any activity callback runs, so it is in place for whatever
        // those callbacks do. Activities of other types get no hook.
        if (activity instanceof awx_2) {
            // register this dispatcher, recursively, for the activity's fragments
            ((awx_2) activity).WX().IX.d.add(new aLi.cs(this, true));
        }
        // A callback that throws stops dispatch to the remaining ones, and the exception
        // propagates to the caller.
        for (Application.ActivityLifecycleCallbacks callbacks : activityCallbacks) {
            callbacks.onActivityCreated(activity, savedInstanceState);
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Mirror of create: callbacks run first, and this instance is handed back only afterwards.
        for (Application.ActivityLifecycleCallbacks callbacks : activityCallbacks) {
            callbacks.onActivityDestroyed(activity);
        }
        if (activity instanceof awx_2) {
            ((awx_2) activity).WX().cxg(this);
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
    public final void Fg(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        // Every fragment event is forwarded unchanged to all registered fragment callbacks in
        // registration order. The same throw rule as activity dispatch applies.
        for (FragmentManager.FragmentLifecycleCallbacks callbacks : fragmentCallbacks) {
            callbacks.Fg(fm, f, savedInstanceState);
        }
    }

    @Override
    public final void Gx(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        for (FragmentManager.FragmentLifecycleCallbacks callbacks : fragmentCallbacks) {
            callbacks.Gx(fm, f, savedInstanceState);
        }
    }

    @Override
    public final void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
        for (FragmentManager.FragmentLifecycleCallbacks callbacks : fragmentCallbacks) {
            callbacks.onFragmentViewCreated(fm, f, v, savedInstanceState);
        }
    }

    @Override
    public final void KO(FragmentManager fm, Fragment f) {
        for (FragmentManager.FragmentLifecycleCallbacks callbacks : fragmentCallbacks) {
            callbacks.KO(fm, f);
        }
    }

    @Override
    public final void Tg(FragmentManager fm, Fragment f) {
        for (FragmentManager.FragmentLifecycleCallbacks callbacks : fragmentCallbacks) {
            callbacks.Tg(fm, f);
        }
    }

    @Override
    public final void Ux(FragmentManager fm, Fragment f) {
        for (FragmentManager.FragmentLifecycleCallbacks callbacks : fragmentCallbacks) {
            callbacks.Ux(fm, f);
        }
    }

    @Override
    public final void d(FragmentManager fm, Fragment f, Bundle bundle) {
        for (FragmentManager.FragmentLifecycleCallbacks callbacks : fragmentCallbacks) {
            callbacks.d(fm, f, bundle);
        }
    }

    @Override
    public final void dA(FragmentManager fm, Fragment f, Context context) {
        for (FragmentManager.FragmentLifecycleCallbacks callbacks : fragmentCallbacks) {
            callbacks.dA(fm, f, context);
        }
    }

    @Override
    public final void gX(FragmentManager fm, Fragment f) {
        for (FragmentManager.FragmentLifecycleCallbacks callbacks : fragmentCallbacks) {
            callbacks.gX(fm, f);
        }
    }

    @Override
    public final void iO(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        for (FragmentManager.FragmentLifecycleCallbacks callbacks : fragmentCallbacks) {
            callbacks.iO(fm, f, savedInstanceState);
        }
    }

    @Override
    public final void rg(FragmentManager fm, Fragment f) {
        for (FragmentManager.FragmentLifecycleCallbacks callbacks : fragmentCallbacks) {
            callbacks.rg(fm, f);
        }
    }

    @Override
    public final void sx(FragmentManager fm, Fragment f) {
        for (FragmentManager.FragmentLifecycleCallbacks callbacks : fragmentCallbacks) {
            callbacks.sx(fm, f);
        }
    }

    @Override
    public final void uX(FragmentManager fm, Fragment f) {
        for (FragmentManager.FragmentLifecycleCallbacks callbacks : fragmentCallbacks) {
            callbacks.uX(fm, f);
        }
    }

    @Override
    public final void wO(FragmentManager fm, Fragment f, Context context) {
        for (FragmentManager.FragmentLifecycleCallbacks callbacks : fragmentCallbacks) {
            callbacks.wO(fm, f, context);
        }
    }

    // endregion
}
