// Stand-in for ML Kit (its face model runs natively in Google Play services, not here): contour option of the face detector.
package com.google.android.gms.internal.mlkit_vision_face;

public enum zzjz { UNKNOWN_CONTOURS, NO_CONTOURS, ALL_CONTOURS }
