// Stand-in for ML Kit (its face model runs natively in Google Play services, not here): telemetry event types.
package com.google.android.gms.internal.mlkit_vision_face;

public enum zzkt { ON_DEVICE_FACE_DETECT, ON_DEVICE_FACE_CREATE, ON_DEVICE_FACE_LOAD, ON_DEVICE_FACE_CLOSE, AGGREGATED_ON_DEVICE_FACE_DETECTION }
