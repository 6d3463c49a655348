// Stand-in for ML Kit (its face model runs natively in Google Play services, not here): the latency statistics logger: nothing is sent.
package com.google.android.gms.internal.mlkit_vision_face;

import android.content.Context;

public final class zzoe {
    public static zzoe zza(Context context) { return new zzoe(); }

    public void zzc(int eventId, int resultCode, long startMillis, long endMillis) { }
}
