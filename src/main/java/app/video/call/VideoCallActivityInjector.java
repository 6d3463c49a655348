/*
 * Listener that runs one-time setup for a VideoCallComposeActivity: it sets the activity's
 * injected flag, gets the component through get() as a Clearable, casts the activity to
 * CallHistoryScreen, then calls onClear on the component.
 */
package app.video.call;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.next.app.CallHistoryScreen;
import com.next.app.Clearable;

public final class VideoCallActivityInjector implements OnContextAvailableListener {

    public final VideoCallComposeActivity activity;

    public VideoCallActivityInjector(VideoCallComposeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        VideoCallComposeActivity target = activity;
        if (!target.injected) {
            // Setting the flag before the component call means later context callbacks on the same
            // activity skip setup.
            target.injected = true;
            Clearable component = (Clearable) target.get();
            // Ensures the activity is the concrete screen type before injecting
            CallHistoryScreen screen = (CallHistoryScreen) target;
            component.onClear();
        }
    }
}
