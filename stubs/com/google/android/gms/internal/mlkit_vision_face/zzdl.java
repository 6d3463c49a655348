// Stand-in for ML Kit (its face model runs natively in Google Play services, not here): builds aggregated detection statistics (nothing is sent).
package com.google.android.gms.internal.mlkit_vision_face;

public final class zzdl {
    public zzdl zza(Integer faces) { return this; }

    public zzdl zzb(zzkd options) { return this; }

    public zzdl zzc(zzks error) { return this; }

    public zzdl zzd(Boolean first) { return this; }

    public zzdl zze(Integer faces) { return this; }

    public zzdn zzf() { return new zzdn(); }
}
