// Stand-in for ML Kit (its face model runs natively in Google Play services, not here): landmark option of the face detector.
package com.google.android.gms.internal.mlkit_vision_face;

public enum zzka { UNKNOWN_LANDMARKS, NO_LANDMARKS, ALL_LANDMARKS }
