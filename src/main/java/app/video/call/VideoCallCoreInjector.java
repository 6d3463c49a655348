/*
 * Listener that injects a VideoCallCoreActivity once: it sets the injected flag, fetches the
 * component from get() as a CoreInjectCallback, casts the activity to VideoCallActivity and calls
 * onInject on the component.
 */
package app.video.call;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.next.app.CoreInjectCallback;
import com.next.app.VideoCallActivity;

public final class VideoCallCoreInjector implements OnContextAvailableListener {

    public final VideoCallCoreActivity activity;

    public VideoCallCoreInjector(VideoCallCoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        VideoCallCoreActivity target = activity;
        if (!target.injected) {
            // The flag goes up before any call that could fail, so a later context-available
            // callback will not retry injection.
            target.injected = true;
            CoreInjectCallback component = (CoreInjectCallback) target.get();
            // Ensures the activity is the concrete screen type before injecting
            VideoCallActivity screen = (VideoCallActivity) target;
            component.onInject();
        }
    }
}
