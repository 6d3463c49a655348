// Stand-in for the Rong Cloud push SDK (no push service can be had): keeps the device's push token.
package io.rong.push;

import android.content.Context;

public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    private PushType pushType;
    private String token;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /** Keeps the token a push channel gave this device; no push server is told. */
    public void onReceiveToken(Context context, PushType pushType, String token) {
        this.pushType = pushType;
        this.token = token;
    }
}
