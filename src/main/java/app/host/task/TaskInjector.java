/*
 * Injects its activity once, on the first available context: it sets the flag, casts the component
 * from get() to the generated injector, checks that the activity is a FeedbackActivity, and runs
 * the inject method.
 */
package app.host.task;

import android.content.Context;

import com.next.app.FeedbackActivity;
import com.next.app.FeedbackActivityGeneratedInjector;

import contextaware.OnContextAvailableListener;

public final class TaskInjector implements OnContextAvailableListener {
    public final TaskBaseActivity activity;

    public TaskInjector(TaskBaseActivity taskBaseActivity) {
        this.activity = taskBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        TaskBaseActivity taskBaseActivity = this.activity;
        // Setting the flag before injecting keeps later callbacks from injecting again.
        if (!taskBaseActivity.injected) {
            taskBaseActivity.injected = true;
            FeedbackActivityGeneratedInjector injector = (FeedbackActivityGeneratedInjector) taskBaseActivity.get();
            // The cast checks the concrete activity type before injecting.
            FeedbackActivity feedbackActivity = (FeedbackActivity) taskBaseActivity;
            injector.injectFeedbackActivity();
        }
    }
}
