/*
 * Anonymous TypeToken that captures List<GiftUserInfo>, so Gson keeps the element type at runtime.
 */
package com.next.repository.repo.gift.db;

import app.gift.GiftUserInfo;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class DbConverter$jsonToGiftUsers$1 extends TypeToken<List<? extends GiftUserInfo>> {
}
