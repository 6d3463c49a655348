/*
 * Listener that injects an ActivityBase once: it sets the activity's injected flag, takes the
 * component from get(), casts the activity to Sigu and calls onInject on the component.
 */
package app.ui.activity3;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.next.app.Sigu;
import com.next.app.HostInjectCallback;

public final class ActivityInjector implements OnContextAvailableListener {

    public final ActivityBase activity;

    public ActivityInjector(ActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        ActivityBase target = activity;
        if (!target.injected) {
            // The flag is set before injecting, so any later context-available callback on the
            // same activity returns without injecting again.
            target.injected = true;
            HostInjectCallback component = (HostInjectCallback) target.get();
            // Ensures the activity is the concrete screen type before injecting
            Sigu screen = (Sigu) target;
            component.onInject();
        }
    }
}
