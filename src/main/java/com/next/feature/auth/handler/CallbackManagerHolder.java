/*
 * Holds one shared Facebook CallbackManagerImpl, created when the class loads.
 */
package com.next.feature.auth.handler;

import com.facebook.internal.CallbackManagerImpl;

public final class CallbackManagerHolder {
    public static final CallbackManagerImpl callbackManager = new CallbackManagerImpl();
}
