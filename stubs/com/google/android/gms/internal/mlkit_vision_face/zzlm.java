// Stand-in for ML Kit (its face model runs natively in Google Play services, not here): builds the model-load telemetry record (nothing is sent).
package com.google.android.gms.internal.mlkit_vision_face;

public final class zzlm {
    public zzlm zzb(zzks error) { return this; }

    public Object zzc() { return this; }
}
