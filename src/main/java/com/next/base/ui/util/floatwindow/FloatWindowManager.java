/*
 * A singleton that drives floating windows from activity lifecycle callbacks. For each registered
 * component it keeps at most one window per activity in the component's windows map. The window is
 * created on activity creation when the component enables it, and it is shown on resume and hidden
 * on pause. On destroy the window is destroyed, hidden and removed from the map. The fragment
 * callbacks do nothing, and the remaining activity events only log.
 */
package com.next.base.ui.util.floatwindow;

import app.menu.ComposeHelpers;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.next.base.corelib.log.Logger2;
import com.next.base.corelib.log.LoggerExtKt;
import com.next.base.ui.views.floatwindow.BaseFloatWindowComponent;
import com.next.base.ui.views.floatwindow.FloatWindow;

import java.util.ArrayList;
import java.util.Iterator;

public final class FloatWindowManager extends FragmentManager.FragmentLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public static final FloatWindowManager INSTANCE = new FloatWindowManager();
    /**
     * The list is static and shared. Its insertion order is the order in which components receive
     * each lifecycle event.
     */
    public static final ArrayList<BaseFloatWindowComponent<?>> components = new ArrayList<>();

    @Override
    public void onFragmentResumed(FragmentManager fragmentManager, Fragment fragment) {
    }

    /**
     * Windows are created only in onActivityCreated. A component added after an activity was
     * created therefore gets no window for that activity until a later creation event.
     */
    public void addComponent(BaseFloatWindowComponent<?> component) {
        components.add(component);
    }

    @Override
    public void onFragmentViewCreated(FragmentManager fragmentManager, Fragment fragment, View view, Bundle savedInstanceState) {
    }

    @Override
    public void onFragmentViewDestroyed(FragmentManager fragmentManager, Fragment fragment) {
    }

    @Override
    public void onFragmentDetached(FragmentManager fragmentManager, Fragment fragment) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Logger2 appLog = LoggerExtKt.getAppLog();
        appLog.logInfo("FloatWindowManager", "onActivityCreated: " + activity.getClass().getSimpleName());
        Iterator<BaseFloatWindowComponent<?>> it = components.iterator();
        while (it.hasNext()) {
            BaseFloatWindowComponent next = it.next();
            // The containsKey guard keeps the first window if onActivityCreated fires twice for
            // the same activity. A disabled component gets no map entry.
            if (next.isWindowEnabled(activity) && !next.windows.containsKey(activity)) {
                next.windows.put(activity, next.createWindow(activity));
            }
            // The window count is logged for every component, including those that created
            // nothing.
            LoggerExtKt.getAppLog().logInfo(next.TAG, ComposeHelpers.appendInt("onWindowCreate: ", next.windows.size()));
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        LoggerExtKt.getAppLog().logInfo("FloatWindowManager", "onActivityDestroyed: " + activity.getClass().getSimpleName());
        Iterator<BaseFloatWindowComponent<?>> it = components.iterator();
        while (it.hasNext()) {
            BaseFloatWindowComponent next = it.next();
            // A null result means the component was disabled for this activity or never created a
            // window.
            FloatWindow floatWindow = (FloatWindow) next.windows.get(activity);
            if (floatWindow != null) {
                // The window is destroyed first, then taken off screen, and only then removed from
                // the map. Removing the entry also stops the map from holding the destroyed
                // activity.
                next.destroyWindow(floatWindow);
                FloatWindowUtil.hideView(floatWindow);
                next.windows.remove(activity);
            }
            LoggerExtKt.getAppLog().logInfo(next.TAG, ComposeHelpers.appendInt("onWindowDestroy: ", next.windows.size()));
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        LoggerExtKt.getAppLog().logInfo("FloatWindowManager", "onActivityPaused: " + activity.getClass().getSimpleName());
        Iterator<BaseFloatWindowComponent<?>> it = components.iterator();
        while (it.hasNext()) {
            // Each component receives the paused activity, and any window lookup is left to the
            // component.
            it.next().hideWindow(activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        LoggerExtKt.getAppLog().logInfo("FloatWindowManager", "onActivityResumed: " + activity.getClass().getSimpleName());
        Iterator<BaseFloatWindowComponent<?>> it = components.iterator();
        while (it.hasNext()) {
            it.next().showWindow(activity);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        LoggerExtKt.getAppLog().logInfo("FloatWindowManager", "onActivitySaveInstanceState: " + activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityStarted(Activity activity) {
        LoggerExtKt.getAppLog().logInfo("FloatWindowManager", "onActivityStarted: " + activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityStopped(Activity activity) {
        LoggerExtKt.getAppLog().logInfo("FloatWindowManager", "onActivityStopped: " + activity.getClass().getSimpleName());
    }
}
