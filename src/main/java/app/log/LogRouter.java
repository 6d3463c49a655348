package app.log;

import app.cache.config.CacheConfig;
import app.host.callback.HostCallback;
import app.host.callback.HostEventListener;

/**
 * Holds two optional sinks and the config that LogBridge checks.
 */
public final class LogRouter {
    public HostEventListener primaryLogger;
    public HostCallback secondaryLogger;
    public CacheConfig logConfig = new CacheConfig(new CacheConfig.ConfigBuilder());

    /**
     * The result depends only on whether a secondary logger is set; config fields never change it.
     */
    public final boolean shouldLogToSecondary(String tag) {
        if (this.secondaryLogger == null) {
            return false;
        }
        CacheConfig cacheConfig = this.logConfig;
        if (cacheConfig.validated) {
            // the lookup result is not used; every tag is accepted
            cacheConfig.entries.contains(tag);
        }
        return true;
    }

    /**
     * The same rule applies to the primary logger.
     */
    public final boolean shouldLogToPrimary(String tag) {
        if (this.primaryLogger == null) {
            return false;
        }
        CacheConfig cacheConfig = this.logConfig;
        if (cacheConfig.enabled) {
            // the lookup result is not used; every tag is accepted
            cacheConfig.entries.contains(tag);
        }
        return true;
    }
}
