// Stand-in for ML Kit (its face model runs natively in Google Play services, not here): builds the inference telemetry record (nothing is sent).
package com.google.android.gms.internal.mlkit_vision_face;

public final class zzkj {
    public zzkj zza(Boolean v) { return this; }

    public zzkj zzb(Boolean v) { return this; }

    public zzkj zzc(Long durationMs) { return this; }

    public zzkj zzd(zzks error) { return this; }

    public zzkj zze(Boolean first) { return this; }

    public Object zzf() { return this; }
}
