/*
 * Trampoline activity that turns an incoming intent into a route, hands it off and closes itself.
 * onCreate decodes the intent's data URI into routeUri and records a push-notification event when
 * the intent carries a push message. It then starts SplashActivity with the route in a "router"
 * extra when this activity is its task's root, and otherwise passes the route to
 * UserStateManager.navigate. Both branches end in finish().
 */
package com.next.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import androidx.core.os.BundleKt;

import com.next.base.corelib.log.LoggerExtKt;
import com.next.base.corelib.log.Logger2;
import com.next.feature.account.UserStateManager;

import io.rong.push.PushType;
import io.rong.push.RongPushClient;
import io.rong.push.notification.PushNotificationMessage;

import java.net.URLDecoder;

import kotlin.TuplesKt;
import kotlin.text.StringsKt;

public final class RouterActivity extends AppCompatActivity {
    public static final int DEFAULT_STATE = 0;
    /**
     * Public and checked before the intent is read, so a value already set skips decoding.
     */
    public String routeUri;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        String routeUri;
        super.onCreate(savedInstanceState);
        if (this.routeUri == null) {
            Uri data = getIntent().getData();
            if (data != null) {
                routeUri = data.toString();
            } else {
                routeUri = null;
            }
            try {
                // Percent-escapes and '+' are decoded, so "a%20b+c" becomes "a b c"; on any
                // exception the undecoded string is kept.
                routeUri = URLDecoder.decode(routeUri, "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
            }
            this.routeUri = routeUri;
            LoggerExtKt.getAppLog().logInfo("RouterActivity", "intent data = " + routeUri);
        }
        Logger2 appLog = LoggerExtKt.getAppLog();
        boolean isTaskRoot = isTaskRoot();
        String str = this.routeUri;
        boolean hasRouter = false;
        // Null or whitespace-only routes count as no route in this log line.
        if (str != null && !StringsKt.isBlank(str)) {
            hasRouter = true;
        }
        appLog.logDebug("RouterActivity", "launch isTaskRoot=" + isTaskRoot + " router=" + hasRouter);
        String type = null;
        // Failures here are swallowed, so push bookkeeping cannot stop routing.
        try {
            PushNotificationMessage pushMsg = (PushNotificationMessage) getIntent().getParcelableExtra("push_msg");
            if (pushMsg != null) {
                String string = getIntent().getStringExtra("push_type");
                if (string != null) {
                    type = string;
                }
                RongPushClient.recordNotificationEvent(pushMsg, PushType.getType(type));
            }
        } catch (Exception e) {
        }
        // When this activity is its task's root, the route goes through SplashActivity, and a null
        // route is still put into the extras.
        if (isTaskRoot()) {
            Bundle extras = BundleKt.bundleOf(TuplesKt.to("router", this.routeUri));
            Intent intent = new Intent(this, SplashActivity.class);
            intent.putExtras(extras);
            try {
                startActivity(intent);
            } catch (Exception e) {
                Log.e("SplashPageExt", "start error: " + e.getMessage(), e);
            }
            // Runs even if startActivity failed, so this screen does not stay open.
            finish();
            return;
        }
        LoggerExtKt.getAppLog().logInfo("RouterActivity", "launch next");
        UserStateManager.INSTANCE.navigate(this, this.routeUri);
        finish();
    }
}
