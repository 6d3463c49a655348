/*
 * Receives the outcome of a send-gift request; either result comes with the original request.
 */
package com.next.feature.gift;

import app.data.gift.SendGiftReq;
import app.data.gift.SendGiftResp;

import com.next.app.nettier.okhttp.NetException;

public interface GiftRequestCallback {

    void onRequestFailed(SendGiftReq req, NetException netError);

    void onRequestSucceeded(SendGiftReq req, SendGiftResp result);
}
