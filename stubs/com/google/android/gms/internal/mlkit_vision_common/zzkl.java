// Stand-in for ML Kit (its face model runs natively in Google Play services, not here): a trace section around a detection.
package com.google.android.gms.internal.mlkit_vision_common;

import java.io.Closeable;

public final class zzkl implements Closeable {
    public static zzkl zze(String name) { return new zzkl(); }

    public void zzb() { }

    @Override
    public void close() { }
}
