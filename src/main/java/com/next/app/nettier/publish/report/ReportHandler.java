/*
 * Runs on the looper passed in, so a message whose what is 9999 flushes BackendReportManager's
 * reports on that looper's thread; other values do nothing.
 */
package com.next.app.nettier.publish.report;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * 收到 9999 消息时触发上报
 */
public final class ReportHandler extends Handler {

    public ReportHandler(Looper looper) {
        super(looper);
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 9999) {
            BackendReportManager.INSTANCE.flushReports();
        }
    }

}
