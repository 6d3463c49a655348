package app.dispatch2;

import ai.cyrelio.analytics.data.EventDataAdapter;
import ai.cyrelio.analytics.data.SetAccountIdCoroutine;

import app.dispatch.DbQueue;
import app.launch.DataTaskLauncher;
import app.diag.PresetPropManager;

/**
 * Runs the action chosen by kind: kind 0 stores the analytics account id (first) and sets it
 * as the #acid common property.
 */
public final class ArgTask implements Runnable {
    public final int kind;
    public final Object second;
    public final Object first;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    String acid = (String) this.first;
                    EventDataAdapter store = EventDataAdapter.Companion.getInstance();
                    // Fails before any work if the store is not set, so neither the store write
                    // nor the #acid property happens.
                    if (store == null) {
                        throw new IllegalStateException("Call DT.init first");
                    }
                    // The store write is only handed to the db queue. The common property is set
                    // right after, without waiting for it.
                    DataTaskLauncher.launch(DbQueue.getInstance(), new SetAccountIdCoroutine(store, acid));
                    PresetPropManager.Companion companion = PresetPropManager.Companion;
                    PresetPropManager instance = PresetPropManager.instance;
                    // With no PresetPropManager instance, the property is skipped without error.
                    if (instance != null) {
                        instance.commonProperties.putValue(acid, "#acid");
                    }
                    return;
                }
            default:
                // Only kind 0 is posted (StaticsReporter.setUserId); other kinds do nothing.
                return;
        }
    }

    public ArgTask(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }
}
