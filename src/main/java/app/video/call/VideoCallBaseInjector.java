/*
 * Listener that injects a VideoCallBaseActivity once: it sets the injected flag, obtains the
 * component from get() as a BaseInjectCallback, casts the activity to VideoCallActivity2 and calls
 * onInject.
 */
package app.video.call;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.next.app.BaseInjectCallback;
import com.next.app.VideoCallActivity2;

public final class VideoCallBaseInjector implements OnContextAvailableListener {

    public final VideoCallBaseActivity activity;

    public VideoCallBaseInjector(VideoCallBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        VideoCallBaseActivity target = activity;
        if (!target.injected) {
            // Marking the activity first turns repeat context-available callbacks into no-ops, so
            // onInject runs once per instance.
            target.injected = true;
            BaseInjectCallback component = (BaseInjectCallback) target.get();
            // Ensures the activity is the concrete screen type before injecting
            VideoCallActivity2 screen = (VideoCallActivity2) target;
            component.onInject();
        }
    }
}
