/*
 * Injects its activity once, on the first available context: the flag is set first, then the
 * component from get() is cast to the generated injector and its inject method runs.
 */
package app.diamonds;

import android.content.Context;

import com.next.app.DiamondsDetailActivity;
import com.next.app.DiamondsDetailScreenGeneratedInjector;

import contextaware.OnContextAvailableListener;

public final class ScreenInjector implements OnContextAvailableListener {
    public final ScreenBaseActivity activity;

    public ScreenInjector(ScreenBaseActivity screenBaseActivity) {
        this.activity = screenBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        ScreenBaseActivity screenBaseActivity = this.activity;
        // Later context callbacks find the flag set and do nothing.
        if (!screenBaseActivity.injected) {
            screenBaseActivity.injected = true;
            DiamondsDetailScreenGeneratedInjector injector = (DiamondsDetailScreenGeneratedInjector) screenBaseActivity.get();
            // The cast checks the concrete activity type before injecting.
            DiamondsDetailActivity diamondsDetailScreen = (DiamondsDetailActivity) screenBaseActivity;
            injector.injectDiamondsDetailScreen();
        }
    }
}
