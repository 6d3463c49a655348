/*
 * WD status: in review, success or failed, with no stored codes.
 */
package com.next.data.model.wallet;

public enum WdStatus {
    WD_STATUS_IN_REVIEW,
    WD_STATUS_SUCCESS,
    WD_STATUS_FAILED
}
