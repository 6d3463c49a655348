/*
 * A singleton that manages in-app notification views for registered components through activity
 * lifecycle callbacks. Each component keeps at most one view per activity in its
 * notificationsByActivity map. On creation the component is released and a view is made if absent.
 * On pause the view is dismissed but kept in the map, and resume is forwarded to the component. On
 * destroy the view is dismissed and its entry removed. The fragment callbacks do nothing, and the
 * remaining activity events only log.
 */
package com.next.base.ui.util.innernotification;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.next.base.corelib.log.Logger2;
import com.next.base.corelib.log.LoggerExtKt;
import com.next.base.ui.views.innernotification.BaseInnerNotificationComponent;
import com.next.base.ui.views.innernotification.InnerNotification;

import java.util.ArrayList;
import java.util.Iterator;

public final class InnerNotificationManager extends FragmentManager.FragmentLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public static final InnerNotificationManager INSTANCE = new InnerNotificationManager();
    /**
     * TAG is the log tag. It is assigned together with the component list in the static block.
     */
    public static final String TAG;
    /**
     * The list is static and shared. Its insertion order is the order in which components receive
     * events.
     */
    public static final ArrayList<BaseInnerNotificationComponent<?>> components;

    static {
        TAG = "InnerNotificationManager";
        components = new ArrayList<>();
    }

    /** No duplicate check, as FloatWindowManager.addComponent: a component added twice is handled twice. */
    public void addComponent(BaseInnerNotificationComponent<?> component) {
        components.add(component);
    }

    @Override
    public final void onFragmentViewCreated(FragmentManager fragmentManager, Fragment fragment, View view,
                         Bundle savedInstanceState) {

    }

    @Override
    public final void onFragmentViewDestroyed(FragmentManager fragmentManager, Fragment fragment) {

    }

    @Override
    public final void onFragmentResumed(FragmentManager fragmentManager, Fragment fragment) {

    }

    @Override
    public final void onFragmentDetached(FragmentManager fragmentManager, Fragment fragment) {

    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Logger2 appLog = LoggerExtKt.getAppLog();
        appLog.logInfo(TAG, "onActivityCreated: " + activity.getClass().getSimpleName());
        Iterator<BaseInnerNotificationComponent<?>> it = components.iterator();
        while (it.hasNext()) {
            BaseInnerNotificationComponent next = it.next();
            // release runs for every component on every activity creation. It runs before the
            // check below, so it also runs when a view already exists for this activity.
            next.release();
            // The guard keeps the first view when creation fires twice for the same activity.
            if (!next.notificationsByActivity.containsKey(activity)) {
                next.notificationsByActivity.put(activity, next.createInnerView(activity));
            }
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Logger2 appLog = LoggerExtKt.getAppLog();
        appLog.logInfo(TAG, "onActivityDestroyed: " + activity.getClass().getSimpleName());
        Iterator<BaseInnerNotificationComponent<?>> it = components.iterator();
        while (it.hasNext()) {
            BaseInnerNotificationComponent next = it.next();
            // The raw-typed map returns Object, so the value is cast back to InnerNotification.
            InnerNotification innerNotification = (InnerNotification) next.notificationsByActivity.get(activity);
            if (innerNotification != null) {
                // dismiss detaches the view from its decor view and its holder. Removing the map
                // entry afterwards keeps the destroyed activity from being retained.
                InnerNotificationUtil.dismiss(innerNotification);
                next.notificationsByActivity.remove(activity);
            }
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Logger2 appLog = LoggerExtKt.getAppLog();
        appLog.logInfo(TAG, "onActivityPaused: " + activity.getClass().getSimpleName());
        Iterator<BaseInnerNotificationComponent<?>> it = components.iterator();
        while (it.hasNext()) {
            // Pausing dismisses the view but leaves it in the map. It stays there until the
            // activity is destroyed.
            InnerNotification innerNotification = (InnerNotification) it.next().notificationsByActivity.get(activity);
            if (innerNotification != null) {
                InnerNotificationUtil.dismiss(innerNotification);
            }
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Logger2 appLog = LoggerExtKt.getAppLog();
        appLog.logInfo(TAG, "onActivityResumed: " + activity.getClass().getSimpleName());
        Iterator<BaseInnerNotificationComponent<?>> it = components.iterator();
        while (it.hasNext()) {
            // Resume only notifies the component with the activity; no view is looked up here.
            it.next().onWindowShowed(activity);
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Logger2 appLog = LoggerExtKt.getAppLog();
        appLog.logInfo(TAG, "onActivitySaveInstanceState: " + activity.getClass().getSimpleName());
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Logger2 appLog = LoggerExtKt.getAppLog();
        appLog.logInfo(TAG, "onActivityStarted: " + activity.getClass().getSimpleName());
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Logger2 appLog = LoggerExtKt.getAppLog();
        appLog.logInfo(TAG, "onActivityStopped: " + activity.getClass().getSimpleName());
    }
}
