/*
 * Anonymous TypeToken that captures List<GiftTag2> for Gson list deserialization.
 */
package com.next.repository.repo.gift.db;

import app.gift.GiftTag2;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class DbConverter$jsonToTags$1 extends TypeToken<List<? extends GiftTag2>> {
}
