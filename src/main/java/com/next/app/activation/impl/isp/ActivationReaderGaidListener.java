/*
 * Takes a GAID from the extractor and records it in ActivationDataReader and in ActivationStore,
 * holding the reader's lock.
 */
package com.next.app.activation.impl.isp;

import com.next.app.channel.utils.GaidExtractor;

import kotlin.text.OZ;
import app.store.ActivationStore;

public final class ActivationReaderGaidListener implements GaidExtractor.GaidListener {
    public final ActivationDataReader reader;

    public ActivationReaderGaidListener(ActivationDataReader reader) {
        this.reader = reader;
    }

    @Override
    public final void onReady() {
    }

    @Override
    public final void onGaidResult(String gaid) {
        ActivationDataReader activationDataReader = this.reader;
        // Locking on the reader makes this update run one at a time with any other code that
        // synchronizes on the same reader.
        synchronized (activationDataReader) {
            ZLog.getLogger().logInfo("ActivationDataReader", "setGaid: " + gaid);
            // Every value is logged first. A null value, or one that OZ.caO accepts, returns
            // before saving, so the previous gaid stays in place.
            if (gaid == null || OZ.caO(gaid)) {
                return;
            }
            activationDataReader.gaid = gaid;
            ActivationStore.INSTANCE.save(gaid, "gaid");
        }
    }
}
