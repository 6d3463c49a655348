/*
 * Declares a single no-argument callback method with no return value.
 */
package com.next.app;

public interface WalnutCallback {

    void onWalnut();
}
