/*
 * Builds one analytics event as a string map and queues a copy of it with AnalyticsMessages at the
 * event's priority. The constructor fills the standard fields. put and putAll add more fields and
 * return this for chaining. send or setPercent hands the map over.
 */
package com.next.app.statistics.publish;

import com.next.app.common.host.HostMarker;
import com.next.app.statistics.ConfigHolder;
import com.next.app.statistics.utils.StatUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import kotlin.text.StringsKt;

public final class LogEvent implements HostMarker {
    /**
     * Defaults to 0 and is passed to addData unchanged.
     */
    public int priority;

    public final HashMap<String, String> params = new HashMap<>();

    /**
     * @param action 输入事件的名称
     */
    public LogEvent(String action) {
        params.put("action", action);
        params.put("logtime", String.valueOf(System.currentTimeMillis()));

        ConfigHolder.Companion.getClass();
        LogEvent.this.params.put("net", ConfigHolder.Holder.INSTANCE.getInstance().getNetInfo());
        // A fresh random UUID for each instance, so each event gets its own log_id.
        LogEvent.this.params.put("log_id", UUID.randomUUID().toString());
        LogEvent.this.params.put("ver", StatUtils.getVersionName(ConfigHolder.Companion.getAppContext()));
        LogEvent.this.params.put("verc", StatUtils.getVersionCode(ConfigHolder.Companion.getAppContext()));
    }

    public final LogEvent put(String key, String value) {
        HashMap<String, String> hashMap = LogEvent.this.params;
        // Removes each two-character slash-newline sequence: "a/\nb" becomes "ab", while a lone
        // slash or newline is kept.
        String replace = StringsKt.replace(value, "/\n", "", false);
        hashMap.put(key, replace);
        return this;
    }

    /**
     * Sends right away, so fields put after this call are not part of that send.
     */
    public final void setPercent(int percent) {
        LogEvent.this.params.put("percent_report", String.valueOf(percent));
        LogEvent.this.send();
    }


    /**
     * Copies entries without the "/\n" removal that put applies. A null map is a no-op.
     */
    public final LogEvent putAll(Map map) {
        if (map == null) {
            return this;
        }
        params.putAll(map);
        return this;
    }

    public final void send() {
        // 事件优先级
        int i = priority;
        // Queues a copy, so later put calls on this event do not change data already handed over.
        AnalyticsMessages.Companion.getInstance().addData(new HashMap<String, String>(LogEvent.this.params), i);
    }

}
