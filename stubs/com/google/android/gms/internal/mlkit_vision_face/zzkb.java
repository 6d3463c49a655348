// Stand-in for ML Kit (its face model runs natively in Google Play services, not here): performance option of the face detector.
package com.google.android.gms.internal.mlkit_vision_face;

public enum zzkb { UNKNOWN_PERFORMANCE, FAST, ACCURATE }
