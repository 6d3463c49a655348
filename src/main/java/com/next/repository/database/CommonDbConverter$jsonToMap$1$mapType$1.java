package com.next.repository.database;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * Lets Gson parse a JSON object into a String-to-String map; a plain Map class would lose the type
 * arguments.
 */
public final class CommonDbConverter$jsonToMap$1$mapType$1 extends TypeToken<Map<String, ? extends String>> {
}
