/*
 * String facts the host supplies about the app, device, channel, region, language and credentials.
 */
package com.next.app.common.host;

public interface HostInfo {
    String getAppId();

    String getAppVersion();

    String getChannel();

    String getDeviceId();

    String getUserAgent();

    String getRegion();

    String getAppSecret();

    String getLanguage();
}
