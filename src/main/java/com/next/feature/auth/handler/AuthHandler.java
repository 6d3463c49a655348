/*
 * Contract for a login provider: it reports its channel, starts or runs login, and receives
 * activity results, new intents and cancellations.
 */
package com.next.feature.auth.handler;

import android.content.Intent;

import com.next.data.model.login.AuthChannel;

public interface AuthHandler {
    AuthChannel getChannel();

    void login();

    void onActivityResult(int requestCode, int resultCode, Intent intent);

    void onLoginCancelled();

    void onNewIntent(Intent intent);

    void startLogin();
}
