// Stand-in for ML Kit (its face model runs natively in Google Play services, not here): builds the image-info telemetry record (nothing is sent).
package com.google.android.gms.internal.mlkit_vision_face;

public final class zzke {
    public zzke zza(zzkf format) { return this; }

    public zzke zzb(Integer size) { return this; }

    public Object zzd() { return this; }
}
