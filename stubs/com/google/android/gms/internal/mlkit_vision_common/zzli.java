// Stand-in for ML Kit (its face model runs natively in Google Play services, not here): logs an input image's details (nothing is sent).
package com.google.android.gms.internal.mlkit_vision_common;

public final class zzli {
    public static void zza(zzlg logger, int format, int source, long startMs, int height, int width, int bytes, int rotation) { }
}
