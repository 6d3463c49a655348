// Stand-in for ML Kit (its face model runs natively in Google Play services, not here): model types in telemetry.
package com.google.android.gms.internal.mlkit_vision_face;

public enum zzkr { TYPE_UNKNOWN, TYPE_THIN, TYPE_THICK, TYPE_GMV }
