// Stand-in for ML Kit (its face model runs natively in Google Play services, not here): wraps a built event for logging.
package com.google.android.gms.internal.mlkit_vision_face;

public final class zzof {
    public static zznr zzf(zzku event) { return new zznr(); }

    public static zznr zzg(zzku event, int version) { return new zznr(); }
}
