// Stand-in for ML Kit (its face model runs natively in Google Play services, not here): a face detector telemetry record.
package com.google.android.gms.internal.mlkit_vision_face;

public final class zzll {
}
