// Stand-in for ML Kit (its face model runs natively in Google Play services, not here): builds the options telemetry record (nothing is sent).
package com.google.android.gms.internal.mlkit_vision_face;

public final class zzjx {
    public zzjx zza(zzjy classification) { return this; }

    public zzjx zzb(zzjz contours) { return this; }

    public zzjx zzc(Boolean tracking) { return this; }

    public zzjx zzd(zzka landmarks) { return this; }

    public zzjx zze(Float minFaceSize) { return this; }

    public zzjx zzf(zzkb performance) { return this; }

    public zzkd zzk() { return new zzkd(); }
}
