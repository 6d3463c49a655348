/*
 * Host services a module looks up at runtime: a string cipher and the application Context. resolve
 * fetches whichever implementation the service locator has registered.
 */
package com.next.app.common.host;

import android.content.Context;

import com.next.app.common.crypto.StringCipher;

import locator.ServiceRegistry;

public interface HostContext {
    StringCipher getCipher();

    Context getApplicationContext();

    /**
     * The registered host (ServiceRegistry's HostContext binding).
     */
    static HostContext resolve() {
        return (HostContext) ServiceRegistry.ServiceLocator.getInstance(HostContext.class);
    }
}
