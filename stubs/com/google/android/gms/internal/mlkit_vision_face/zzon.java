// Stand-in for ML Kit (its face model runs natively in Google Play services, not here): hands out a module's telemetry logger.
package com.google.android.gms.internal.mlkit_vision_face;

public final class zzon {
    public static zzoc zzb(String module) { return new zzoc(); }
}
