// Written for the build: the in-app update config (which installed versions get it, whether it is forced, where to get it, the dialog's text).
package app.base;

import app.content.TargetVersionData;

public interface UpdateInfo {
    boolean isEnabled();

    TargetVersionData getTargetVersion();

    long getVersionCode();

    String getVersionName();

    String getPackageName();

    String getDownloadUrl();

    String getGpLink();

    boolean isForceUpdate();

    String getTitle();

    String getDescription();
}
