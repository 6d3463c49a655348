// Stand-in for ML Kit (its face model runs natively in Google Play services, not here): a telemetry event ready to log.
package com.google.android.gms.internal.mlkit_vision_face;

public final class zznr {
}
