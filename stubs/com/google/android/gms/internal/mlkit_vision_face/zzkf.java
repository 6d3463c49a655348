// Stand-in for ML Kit (its face model runs natively in Google Play services, not here): image formats in telemetry.
package com.google.android.gms.internal.mlkit_vision_face;

public enum zzkf { UNKNOWN_FORMAT, NV16, NV21, YV12, YUV_420_888, BITMAP, CM_SAMPLE_BUFFER_REF, UI_IMAGE, CV_PIXEL_BUFFER_REF }
