/*
 * Greeting review states; the constructor keeps no field for its int code.
 */
package com.next.data.model.im;

public enum GreetingReview {
    NONE(0), APPROVED(1), FAILED(2),
    ;

    GreetingReview(int code) {}
}
