/*
 * Extends PlatformInfo with a nested holder whose static initializer reads the Android SDK level
 * once, through reflection.
 */
package app.sdk;

import app.platform.PlatformInfo;

public final class BuildInfo extends PlatformInfo {

    public static final class SdkVersion {

        public static final Integer sdkInt;

        static {
            Integer parsed;

            try {
                // Reflection lets this class load where android.os.Build is absent; any failure,
                // such as ClassNotFoundException, leaves parsed null.
                Class<?> build = Class.forName("android.os.Build$VERSION");
                Object value = build.getField("SDK_INT").get(null);
                parsed = value instanceof Integer ? (Integer) value : null;
            } catch (Throwable ignored) {
                parsed = null;
            }

            // Zero, negative or missing values become null, so a non-null sdkInt is always
            // positive.
            sdkInt = parsed != null && parsed > 0 ? parsed : null;
        }
    }

}
