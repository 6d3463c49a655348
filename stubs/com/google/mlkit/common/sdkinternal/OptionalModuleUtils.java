// Stand-in for ML Kit (its face model runs natively in Google Play services, not here): the optional module features detectors ask for (OptionalModuleUtils).
package com.google.mlkit.common.sdkinternal;

import com.google.android.gms.common.Feature;

public final class OptionalModuleUtils {
    /** The face features of the bundled model. */
    public static final Feature[] d = new Feature[]{new Feature("face", 1L)};
    /** The face feature of the thin model. */
    public static final Feature FEATURE_FACE = new Feature("face", 1L);
}
