/*
 * Builds chat routes and starts the chat screen. buildChattingRoute fills an insertion-ordered map
 * with target id and type, adds emoji and push bundle only when present and not masked off, and
 * passes the map to UrlBuilder under "chatting". startChattingActivity puts the bundle on an
 * intent, starts it, and reports failure through a callback instead of throwing.
 */
package com.next.feature.chat.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import android.util.Log;

import app.url.UrlBuilder;

import com.next.app.ChattingActivity;

import functions.UnaryFunction;

import java.util.LinkedHashMap;

public final class ChattingNavigator {

    public static String buildChattingRoute(String targetId, int type, String emoji, String pushMsgBundle, int mask) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("target_id", targetId);
        linkedHashMap.put("type", Integer.valueOf(type));
        // Bit 8 of mask drops the emoji and bit 128 drops the push bundle; for example mask 136
        // (128 + 8) with both strings given leaves a map of only target_id and type.
        if ((mask & 8) != 0) {
            emoji = null;
        }
        if (emoji != null) {
            linkedHashMap.put("emoji", emoji);
        }
        if ((mask & 128) != 0) {
            pushMsgBundle = null;
        }
        if (pushMsgBundle != null) {
            linkedHashMap.put("push_msg_bundle", pushMsgBundle);
        }
        return UrlBuilder.buildUrl("chatting", linkedHashMap);
    }
    public static final void startChattingActivity(Context context, Bundle bundle, Intent intent, UnaryFunction onError) {
        // Without a caller intent, a new explicit intent for ChattingActivity is used.
        intent =  intent != null ? intent : new Intent(context, ChattingActivity.class);
        if (!(context instanceof Activity)) intent.addFlags(268435456);
        intent.putExtras(bundle);
        // Any exception from startActivity is caught, logged under the "ChattingPageExt" tag and
        // handed to onError when one is given, so it does not propagate to the caller.
        try {
            context.startActivity(intent);
        } catch (Exception e){
            Log.e("ChattingPageExt", "start error: " + e.getMessage(), e);
            if (onError != null) {
                onError.invoke(e);
            }
        }
    }
}
