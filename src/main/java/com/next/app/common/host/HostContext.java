package com.next.app.common.host;

import android.content.Context;

import com.next.app.common.crypto.StringCipher;

/**
 * Host-supplied cipher and application Context shared by this module.
 */
public interface HostContext {
    StringCipher getCipher();

    Context getApplicationContext();
}
