// Stand-in for ML Kit (its face model runs natively in Google Play services, not here): logs aggregated statistics off the caller's thread (nothing is sent).
package com.google.android.gms.internal.mlkit_vision_face;

public final class zzny implements Runnable {
    public zzny(zzoc logger, zzkt type, zzdn stats, long elapsed, Object callback, Object extra) { }

    @Override
    public void run() { }
}
