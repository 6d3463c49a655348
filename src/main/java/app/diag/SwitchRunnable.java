package app.diag;

import ai.cyrelio.analytics.utils.CommonPropsUtil;

import com.next.base.ui.views.innernotification.InnerNotification;

import kotlin.collections.EmptyList;

/**
 * Runs one action picked by type on the payload (0: the analytics super-properties provider). Each branch casts the payload to the class it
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
                CommonPropsUtil.INSTANCE.setSuperPropsProvider((kotlin.jvm.functions.Function0<org.json.JSONObject>) target);
                return;
            }
            case 2: {
                EmptyList empty = EmptyList.INSTANCE;
                throw null;
            }
            case 5: {
                InnerNotification notification = (InnerNotification)target;

                int type = InnerNotification.DEFAULT_STATE;
                notification.dismiss(true);

                return;
            }
            default: {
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
