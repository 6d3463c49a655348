// Stand-in for ML Kit (its face model runs natively in Google Play services, not here): makes a telemetry event when it is logged.
package com.google.android.gms.internal.mlkit_vision_face;

public interface zzoa {
    zznr zza();
}
