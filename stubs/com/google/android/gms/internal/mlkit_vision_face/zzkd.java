// Stand-in for ML Kit (its face model runs natively in Google Play services, not here): the face detector options in telemetry.
package com.google.android.gms.internal.mlkit_vision_face;

public final class zzkd {
}
