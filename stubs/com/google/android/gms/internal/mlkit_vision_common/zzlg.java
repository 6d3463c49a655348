// Stand-in for ML Kit (its face model runs natively in Google Play services, not here): the vision-common telemetry logger.
package com.google.android.gms.internal.mlkit_vision_common;

public final class zzlg {
    public static zzlg zzb(String module) { return new zzlg(); }
}
