/*
 * Review state of a photo: in Audit, Passed or Failed.
 */
package com.next.data.model.user;

public enum PhotoState {
    Audit,
    Passed,
    Failed
}
