// Stand-in for ML Kit (its face model runs natively in Google Play services, not here): telemetry error codes.
package com.google.android.gms.internal.mlkit_vision_face;

public enum zzks {
    NO_ERROR(0), UNKNOWN_ERROR(1), MODEL_NOT_DOWNLOADED(14);

    private final int code;

    zzks(int code) {
        this.code = code;
    }

    /** The numeric code. */
    public int zza() {
        return code;
    }
}
