// Stand-in for ML Kit (its face model runs natively in Google Play services, not here): an ML Kit error with its code.
package com.google.mlkit.common;

public class MlKitException extends Exception {
    /** The error code. */
    public final int d;

    public MlKitException(String message, int code) {
        super(message);
        this.d = code;
    }
}
