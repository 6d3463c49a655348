/*
 * Holds one shared BuildInfo instance, created when SdkHolder is first initialized.
 */
package app.shared;

import app.sdk.BuildInfo;

public final class SdkHolder {

    public static final BuildInfo sdk = new BuildInfo();
}
