/*
 * Five verification states. ordinal() follows the declared order, so reordering them changes any
 * ordinal-based comparison.
 */
package com.next.feature.account.verification;

public enum VerificationState {
    NOT_SHOOT,
    SHOOTING,
    VERIFYING,
    VERIFY_SUCCESS,
    VERIFY_FAIL;

    VerificationState() {}
}
