/*
 * Anonymous TypeToken that captures List<GiftTab> for Gson list deserialization.
 */
package com.next.repository.repo.gift.db;

import app.gift.GiftTab;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class DbConverter$jsonToGiftTabs$1 extends TypeToken<List<? extends GiftTab>> {
}
