/*
 * When the dt id changes, the stats log tag is set to it and it is added as an Adjust global
 * callback parameter. If an Adjust token is configured, the SDK is then initialized in sandbox or
 * production mode with debug or suppressed logging, according to the reporter's debug flag.
 */
package com.next.base.stat;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;

import appcontext.AppContextHolder;
import stats.StatsIdSource;

public final class AdjustInitializer implements StatsIdSource {
    public final StaticsConfig configProvider;

    public AdjustInitializer(StaticsConfig configProvider) {
        this.configProvider = configProvider;
    }

    @Override
    public final void onDtIdChanged(String dtId) {
        StaticsReporter.Companion.setLogTag(dtId);
        // 全局参数
        Adjust.addGlobalCallbackParameter("dt_id", dtId);
        final String token = configProvider.getAdjustToken();
        // An empty token skips SDK initialization, although the log tag and global parameter have
        // already been set.
        if (token.length() == 0) return;
        AdjustConfig config = new AdjustConfig(AppContextHolder.context, token,
                StaticsReporter.Companion.getDebug() ? AdjustConfig.ENVIRONMENT_SANDBOX : AdjustConfig.ENVIRONMENT_PRODUCTION);
        config.setLogLevel(StaticsReporter.Companion.getDebug() ? LogLevel.DEBUG : LogLevel.SUPPRESS);
        Adjust.initSdk(config);
    }
}
