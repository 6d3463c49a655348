/*
 * Exposes the current activation SdkConfig through ActivationInfoSource. Every getter reads
 * ActivationManager's state afresh, so a replaced config shows up on the next call. When no config
 * is set, the text getters return an empty string and the flag getters return false. A config
 * whose text field is null also yields an empty string, so none of the four text getters ever
 * returns null.
 */
package com.next.app.activation.impl.isp;

import com.next.app.activation.ActivationManager;

import provider.ActivationInfoSource;
import app.sdk.config.SdkConfig;

public final class ActivationStateProvider implements ActivationInfoSource {
    @Override
    public final String getAppId() {
        // The state is copied into a local once, so the null check and the field read see the same
        // object even if the state is replaced in between.
        SdkConfig config = ActivationManager.getInstance().state;
        if (config != null) {
            String appId = config.appId;
            if (appId != null) {
                return appId;
            }
        }
        // An empty string covers both a missing config and a missing appId. Callers cannot tell
        // these two cases apart.
        return "";
    }

    @Override
    public final String getAppKey() {
        // The same local-copy pattern as in getAppId is used here and in every getter below.
        SdkConfig config = ActivationManager.getInstance().state;
        if (config != null) {
            String appKey = config.appKey;
            if (appKey != null) {
                return appKey;
            }
        }
        return "";
    }

    @Override
    public final String getChannel() {
        SdkConfig config = ActivationManager.getInstance().state;
        if (config != null) {
            String channel = config.channel;
            if (channel != null) {
                return channel;
            }
        }
        return "";
    }

    @Override
    public final boolean isStatsEnabled() {
        SdkConfig config = ActivationManager.getInstance().state;
        if (config != null) {
            // Boolean fields have no null case, so false is returned only when the config itself
            // is missing.
            return config.enableStats;
        }
        return false;
    }

    @Override
    public final boolean isCacheEnabled() {
        SdkConfig config = ActivationManager.getInstance().state;
        if (config != null) {
            return config.enableCache;
        }
        return false;
    }

    @Override
    public final boolean isDebugMode() {
        SdkConfig config = ActivationManager.getInstance().state;
        if (config != null) {
            return config.debugMode;
        }
        return false;
    }

    @Override
    public final boolean isLogEnabled() {
        SdkConfig config = ActivationManager.getInstance().state;
        if (config != null) {
            return config.enableLog;
        }
        return false;
    }

    @Override
    public final String getExtraInfo() {
        // For example, with a config whose extraInfo is null, this falls through to the empty
        // string, exactly as when there is no config at all.
        SdkConfig config = ActivationManager.getInstance().state;
        if (config != null) {
            String extraInfo = config.extraInfo;
            if (extraInfo != null) {
                return extraInfo;
            }
        }
        return "";
    }
}
