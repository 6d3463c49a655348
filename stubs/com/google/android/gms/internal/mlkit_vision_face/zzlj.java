// Stand-in for ML Kit (its face model runs natively in Google Play services, not here): builds the face detector telemetry record (nothing is sent).
package com.google.android.gms.internal.mlkit_vision_face;

public final class zzlj {
    public zzlj zzd(Integer rotation) { return this; }

    public zzlj zze(zzkd options) { return this; }

    public zzlj zzf(Object imageInfo) { return this; }

    public zzlj zzg(Object inference) { return this; }

    public zzlj zzh(Integer faces) { return this; }

    public zzll zzi() { return new zzll(); }
}
