// Stand-in for ML Kit (its face model runs natively in Google Play services, not here): the telemetry logger of a module: events are dropped, as nothing may be sent from here.
package com.google.android.gms.internal.mlkit_vision_face;

public final class zzoc {
    public void zzd(zznr event, zzkt type) { }

    public void zzf(zzoa event, zzkt type) { }
}
