/*
 * Runnable that forwards one statistics write: run waits on ConfigHolder.configReady, so nothing
 * is dispatched before configuration is ready, then passes uri and values to the static
 * StatisticsProvider.dispatchUri.
 */
package app.statistics.task;

import android.content.ContentValues;
import android.net.Uri;

import com.next.app.statistics.ConfigHolder;
import com.next.app.statistics.ipc.StatisticsProvider;

public final class StatisticsWriteTask implements Runnable {
    public final Uri uri;
    public final ContentValues values;
    public final StatisticsProvider provider;

    public StatisticsWriteTask(StatisticsProvider provider, Uri uri, ContentValues values) {
        this.provider = provider;
        this.uri = uri;
        this.values = values;
    }

    @Override
    public void run() {
        // 确保配置已初始化
        ConfigHolder.configReady.block();

        StatisticsProvider.dispatchUri(uri, values);
    }
}
