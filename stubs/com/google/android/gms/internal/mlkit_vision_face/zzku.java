// Stand-in for ML Kit (its face model runs natively in Google Play services, not here): builds one telemetry event (nothing is sent).
package com.google.android.gms.internal.mlkit_vision_face;

public final class zzku {
    public zzku zze(zzkr modelType) { return this; }

    public zzku zzg(zzll detector) { return this; }

    public zzku zzh(Object loadDetails) { return this; }
}
