package app.diag;

import functions.Function0;

import ai.cyrelio.analytics.utils.c;

import androidx.compose.ui.text.input.TextInputServiceAndroid;

import com.adjust.sdk.ActivityHandler;
import com.facebook.internal.FetchedAppSettingsManager;
import com.next.base.ui.views.innernotification.InnerNotification;

import io.rong.rtslog.RtsLogUploadManager;

import kotlin.collections.EmptyList;

/**
 * Runs one action picked by type on the payload. Each branch casts the payload to the class it
 * needs, so a payload of the wrong class throws ClassCastException only when run() executes.
 */
public final class SwitchRunnable implements Runnable {
    public final int type;
    public final Object payload;

    @Override
    public final void run() {
        int branch = this.type;
        Object target = this.payload;
        switch (branch) {
            case 0: {
                c.dA = (Function0) target;
                return;
            }
            case 1: {
                TextInputServiceAndroid.uX((TextInputServiceAndroid)target);
                return;
            }
            case 2: {
                EmptyList empty = EmptyList.INSTANCE;
                throw null;
            }
            case 3: {
                ActivityHandler.amO((ActivityHandler)target);
                return;
            }
            case 4: {
                FetchedAppSettingsManager.cs callback = (FetchedAppSettingsManager.cs)target;

                FetchedAppSettingsManager settingsManager = FetchedAppSettingsManager.INSTANCE;
                callback.onError();

                return;
            }
            case 5: {
                InnerNotification notification = (InnerNotification)target;

                int type = InnerNotification.DEFAULT_STATE;
                notification.dismiss(true);

                return;
            }
            // Every type outside 0 to 5 lands here, so such a payload must be an
            // RtsLogUploadManager.
            default: {
                RtsLogUploadManager.d((RtsLogUploadManager)target);
                return;
            }
        }
    }

    /**
     * The payload comes first and the branch selector second.
     */
    public SwitchRunnable(Object o, int r) {
        this.type = r;
        this.payload = o;
    }
}
