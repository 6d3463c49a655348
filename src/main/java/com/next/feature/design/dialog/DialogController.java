/*
 * Declares no methods; holds only an empty nested Placeholder class.
 */
package com.next.feature.design.dialog;

public interface DialogController {

    static final class Placeholder {
    }
}
