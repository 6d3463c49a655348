// Stand-in for ML Kit (its face model runs natively in Google Play services, not here): holds the application context for ML Kit internals.
package com.google.mlkit.common.sdkinternal;

import android.content.Context;

public final class Gx_2 {
    private static final Gx_2 instance = new Gx_2();

    public static Gx_2 iO() {
        return instance;
    }

    /** The application context. */
    public Context dA() {
        return MlKitContext.getInstance().getApplicationContext();
    }
}
