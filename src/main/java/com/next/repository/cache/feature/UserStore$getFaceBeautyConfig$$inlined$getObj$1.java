/*
 * Gson TypeToken carrying CustomFaceBeauty as a full runtime type for deserialization.
 */
package com.next.repository.cache.feature;

import app.beauty2.CustomFaceBeauty;

import com.google.gson.reflect.TypeToken;

public final class UserStore$getFaceBeautyConfig$$inlined$getObj$1 extends TypeToken<CustomFaceBeauty> {
}
