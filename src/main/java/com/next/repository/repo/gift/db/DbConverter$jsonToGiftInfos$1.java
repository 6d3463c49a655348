/*
 * Anonymous TypeToken that captures List<GiftInfo2>, so Gson keeps the element type at runtime.
 */
package com.next.repository.repo.gift.db;

import app.gift.GiftInfo2;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class DbConverter$jsonToGiftInfos$1 extends TypeToken<List<? extends GiftInfo2>> {
}
