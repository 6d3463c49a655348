/*
 * Single hook that the verification dialog base calls once, after its first attach.
 */
package com.next.feature.account.verification;

public interface VerificationCallback {
    void onInjected();
}
