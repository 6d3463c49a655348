/*
 * Captures the generic Map<String, String> type for Gson despite erasure; fromMapString uses it.
 */
package com.next.repository.repo.gift.db;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class DbConverter$fromMapString$mapType$1 extends TypeToken<Map<String, ? extends String>> {
}
