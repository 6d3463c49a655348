// Stand-in for the Facebook SDK (no Facebook service here): the share dialog; with no Facebook app or page to answer, every share ends as one the user cancelled.
package com.facebook.share.widget;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.share.model.ShareContent;

public class ShareDialog {
    public enum Mode { AUTOMATIC, NATIVE, WEB, FEED }

    private FacebookCallback<?> callback;

    public ShareDialog(Activity activity) {
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<?> callback) {
        this.callback = callback;
    }

    public void show(ShareContent<?, ?> content, Mode mode) {
        FacebookCallback<?> target = callback;
        if (target != null) new Handler(Looper.getMainLooper()).post(target::onCancel);
    }
}
