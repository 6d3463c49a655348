/*
 * Facebook login handler: facebookCallback turns Facebook SDK outcomes into calls on the
 * AuthCallbacks listener, passing an AuthResult on success, the Facebook channel on cancel, and an
 * AuthErrorFactory error on failure. login() clears the current access token, authentication token
 * and profile, turns off express login in the LoginManager's shared preferences, then runs
 * onLoggedOut. startLogin and onActivityResult are left to subclasses.
 */
package com.next.feature.auth.handler;

import kotlin.jvm.functions.Function0;

import android.content.Intent;
import android.content.SharedPreferences;

import com.facebook.AccessToken;
import com.facebook.AuthenticationToken;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.next.data.model.login.AuthChannel;
import com.next.feature.auth.AuthCallbacks;
import com.next.feature.auth.AuthError;
import com.next.feature.auth.AuthResult;
import com.next.feature.auth.FacebookAuthResult;

import kotlin.Unit;

import fbsdk.AccessTokenStore;
import fbsdk.LoginCallback;
import fbsdk.ProfileStore;

public abstract class FacebookAuthHandler implements AuthHandler {
    public final AuthCallbacks listener;
    public final Function0<?> onLoggedOut;
    public final LoginCallback facebookCallback = new LoginCallback() {
        @Override
        public void onSuccess(Object result) {
            LoginResult loginResult = (LoginResult) result;
            AccessToken accessToken = loginResult.accessToken;
            // The AuthResult carries two values from the access token, read through KO() and Ux(),
            // plus a FacebookAuthResult wrapping the whole LoginResult.
            listener.success.invoke(new AuthResult(accessToken.KO(), accessToken.Ux(), new FacebookAuthResult(loginResult)));
        }

        @Override
        public void onCancel() {
            FacebookAuthHandler.this.listener.cancel.invoke(FacebookAuthHandler.this.getChannel());
        }

        @Override
        public void onError(FacebookException facebookException) {
            listener.error.invoke(AuthErrorFactory.createError(FacebookAuthHandler.this, facebookException));
        }
    };

    public FacebookAuthHandler(AuthCallbacks authCallbacks, Function0<?> function0) {
        this.listener = authCallbacks;
        this.onLoggedOut = function0;
    }

    @Override
    public final void login() {
        try {
            LoginManager manager = LoginManager.getInstance();
            AccessTokenStore.Companion.getInstance().setCurrent(null, true);
            AuthenticationToken.fi.d(null);
            ProfileStore.Companion.getInstance().setCurrent(null, true);
            SharedPreferences.Editor edit = manager.sharedPreferences.edit();
            edit.putBoolean("express_login_allowed", false);
            edit.apply();
            // onLoggedOut runs only if every clearing step above finished without throwing.
            this.onLoggedOut.invoke();
        } catch (Exception e) {
            // Any exception from the SDK calls above goes to the error callback tagged
            // ThirdSdkApiCall, and onLoggedOut is then skipped.
            this.listener.error.invoke(new AuthError(getChannel(), AuthError.CatchOn.ThirdSdkApiCall, e));
        }
    }

    @Override
    public final AuthChannel getChannel() {
        return AuthChannel.Facebook;
    }

    /**
     * New intents and login cancellation need no handling for Facebook; both are no-ops.
     */
    @Override
    public final void onNewIntent(Intent intent) {
    }

    @Override
    public final void onLoginCancelled() {
    }
}
