/*
 * Exposes the greeting and work-mode floating window singletons and drives alert message handling
 * through static state on AlertMsgDispatcher. updateVisibility reaches only greeting windows
 * already registered for a BaseActivity. dismiss and refresh both stop the single observeJob
 * stored on AlertMsgDispatcher, and refresh then starts a replacement that follows the top
 * activity class flow. Because that job lives in a static field, a call to either method affects
 * every other user of the dispatcher.
 */
package app.anchor.window;

import app.contract.FloatWindowController;

import android.app.Activity;

import com.next.base.common.activity.TopActivity;
import com.next.base.im.core.client.ImClient;
import com.next.base.ui.framework.BaseActivity;
import com.next.base.ui.views.floatwindow.BaseFloatWindowComponent;
import com.next.feature.anchor.alert.AlertMsgDispatcher;
import com.next.feature.anchor.floatwindow.WorkModeWindowComponent;
import com.next.feature.anchor.greeting.floatwindow.GreetingFloatWindow;
import com.next.feature.anchor.greeting.floatwindow.GreetingWindowComponent;
import com.next.repository.repo.account.AccountCenterHolder;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class AnchorWindowController implements FloatWindowController {
    @Override
    public final GreetingWindowComponent getGreetingWindow() {
        return GreetingWindowComponent.INSTANCE;
    }

    @Override
    public final WorkModeWindowComponent getWorkModeWindow() {
        return WorkModeWindowComponent.INSTANCE;
    }

    @Override
    public final void updateVisibility(Object activity, boolean visible) {
        BaseFloatWindowComponent component = GreetingWindowComponent.INSTANCE;
        // A non-Activity argument throws ClassCastException here, while an Activity that is not a
        // BaseActivity is silently ignored.
        Activity target = (Activity) activity;
        if (target instanceof BaseActivity) {
            // The lookup is keyed by the activity instance, so an activity with no registered
            // greeting window yields null and nothing changes.
            GreetingFloatWindow window = (GreetingFloatWindow) component.windows.get(target);
            if (window != null) {
                // Retry until the visibility flag is swapped atomically.
                MutableStateFlow<Boolean> visibleState = window.getVisible();
                Boolean current;
                do {
                    current = visibleState.getValue();
                } while (!visibleState.compareAndSet(current, visible));
            }
        }
    }

    @Override
    public final boolean isShowing() {
        // Reports the account center's work-mode flag rather than any window state; the cast
        // unboxes it, so a null value would throw NullPointerException.
        return (Boolean) AccountCenterHolder.accountCenterRef.getWorkModeEnabled().getValue();
    }

    @Override
    public final void dismiss() {
        ((ImClient) AlertMsgDispatcher.imClient.getValue()).updateMessage(AlertMsgDispatcher.messageListener);
        Job job = AlertMsgDispatcher.observeJob;
        if (job != null) {
            job.cancel(null);
        }
        // Cleared so that a later refresh finds no job to cancel.
        AlertMsgDispatcher.observeJob = null;
    }

    @Override
    public final void refresh() {
        ((ImClient) AlertMsgDispatcher.imClient.getValue()).recallMessage(AlertMsgDispatcher.messageListener);
        Job job = AlertMsgDispatcher.observeJob;
        if (job != null) {
            job.cancel(null);
        }
        StateFlow topActivity = TopActivity.INSTANCE.getCurrentActivityClassFlow();
        // The old job is cancelled before this one is stored, so this path never leaves two
        // top-activity observers running at once.
        AlertMsgDispatcher.observeJob = AlertMsgDispatcher.INSTANCE.addObserveTopActivity(topActivity);
    }

}
