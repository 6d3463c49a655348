package app.dispatch2;

import ai.cyrelio.analytics.core.PresetEventManager;

import android.util.Pair;

import app.media.ListenerGroup;
import app.playback.GroupedSource;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.ReferrerDetails;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The constructor sets kind: 0 is an install referrer result, 1 notifies a listener set, and 2 is
 * a DRM acquired event. The code field holds the response code, a flag or a value, depending on
 * kind.
 */
public final class ReferrerResultTask implements Runnable {
    public final int kind;

    public final int code;
    public final Object first;
    public final Object second;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    PresetEventManager handler = (PresetEventManager) this.first;
                    InstallReferrerClient client = (InstallReferrerClient) this.second;
                    int responseCode = this.code;
                    try {
                        // A response code of 0 means OK in the install referrer API, and only then
                        // are details read from the client. Any other code is reported with empty
                        // details and the code in the message.
                        if (responseCode == 0) {
                            ReferrerDetails installReferrer = client.getInstallReferrer();
                            kotlin.Lazy<PresetEventManager> holder = PresetEventManager.PresetEventManagerHolder.getInstance();
                            handler.reportInstall(installReferrer, "");
                        } else {
                            ReferrerDetails details = new ReferrerDetails(null);
                            String message = "responseCode:" + responseCode;
                            kotlin.Lazy<PresetEventManager> holder = PresetEventManager.PresetEventManagerHolder.getInstance();
                            handler.reportInstall(details, message);
                        }
                        // This is skipped if reading or reporting throws. In that case the catch
                        // reports the code and the exception message instead.
                        client.endConnection();
                    } catch (Exception e) {
                        ReferrerDetails details = new ReferrerDetails(null);
                        String message = androidx.compose.foundation.Ux_2.wO("responseCode:", responseCode, ",Exception: ")
                                .append(e.getMessage()).toString();
                        kotlin.Lazy<PresetEventManager> holder = PresetEventManager.PresetEventManagerHolder.getInstance();
                        handler.reportInstall(details, message);
                    }
                    return;
                }

            case 1:
                {
                    CopyOnWriteArraySet copyOnWriteArraySet = (CopyOnWriteArraySet) this.first;
                    ListenerGroup.Action action = (ListenerGroup.Action) this.second;
                    // A CopyOnWriteArraySet iterator walks a snapshot. The action may add or
                    // remove entries without ConcurrentModificationException, but entries added
                    // during the loop are not visited.
                    Iterator it = copyOnWriteArraySet.iterator();
                    while (it.hasNext()) {
                        ListenerGroup.Entry entry = (ListenerGroup.Entry) it.next();
                        // Entries marked removed are still in the snapshot and are skipped here.
                        if (!entry.removed) {
                            int i = this.code;
                            // -1 means no flag. The entry is still marked pendingFinish and
                            // notified.
                            if (i != -1) {
                                entry.flags.add(i);
                            }
                            entry.pendingFinish = true;
                            action.invoke(entry.listener);
                        }
                    }
                    return;
                }
            default:
                {
                    GroupedSource.Forwarder forwarder = (GroupedSource.Forwarder) this.first;
                    Pair pair = (Pair) this.second;
                    forwarder.outer.drmEvents.notifyAcquired((Integer) pair.first,
                            (androidx.media3.exoplayer.source.C5.fi) pair.second, this.code);
                    return;
                }
        }
    }

    public ReferrerResultTask(int responseCode, PresetEventManager installReferrerHandler, InstallReferrerClient installReferrerClient) {
        this.kind = 0;
        this.code = responseCode;
        this.first = installReferrerHandler;
        this.second = installReferrerClient;
    }

    public ReferrerResultTask(GroupedSource.Forwarder forwarder, Pair pair, int code) {
        this.kind = 2;
        this.first = forwarder;
        this.second = pair;
        this.code = code;
    }

    public ReferrerResultTask(CopyOnWriteArraySet copyOnWriteArraySet, int code, ListenerGroup.Action action) {
        this.kind = 1;
        this.first = copyOnWriteArraySet;
        this.code = code;
        this.second = action;
    }
}
