/*
 * Captures the generic map type, with String keys and values, so that Gson can build a typed map
 * when reading the ext column.
 */
package com.next.app.downloader.db;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class MapDataConverter$stringToMap$1 extends TypeToken<Map<String, ? extends String>> {
}
