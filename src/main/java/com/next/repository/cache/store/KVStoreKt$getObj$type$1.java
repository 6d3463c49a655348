/*
 * Gson TypeToken for Object, so Gson decodes into maps, lists and primitives.
 */
package com.next.repository.cache.store;

import com.google.gson.reflect.TypeToken;

public final class KVStoreKt$getObj$type$1 extends TypeToken<Object> {
}
