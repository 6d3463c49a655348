/*
 * Handler tied to the given Looper that forwards message code 1111 to owner.outer.onTimer(true) on
 * that looper's thread. Messages with any other what value go only to the base handling.
 */
package com.next.app.statistics.impl;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class TimingMessageHandler extends Handler {

    public final TimingHandler owner;

    public TimingMessageHandler(TimingHandler timingHandler, Looper looper) {
        super(looper);
        this.owner = timingHandler;
    }

    @Override
    public final void handleMessage(Message message) {
        super.handleMessage(message);
        // Only this code triggers the timer callback; the argument passed is always true.
        if (message.what == 1111) {
            this.owner.outer.onTimer(true);
        }
    }
}
