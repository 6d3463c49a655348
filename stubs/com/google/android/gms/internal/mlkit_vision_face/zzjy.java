// Stand-in for ML Kit (its face model runs natively in Google Play services, not here): classification option of the face detector.
package com.google.android.gms.internal.mlkit_vision_face;

public enum zzjy { UNKNOWN_CLASSIFICATIONS, NO_CLASSIFICATIONS, ALL_CLASSIFICATIONS }
