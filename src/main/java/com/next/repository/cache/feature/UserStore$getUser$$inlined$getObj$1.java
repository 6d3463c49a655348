/*
 * Gson TypeToken carrying UserInfo as a full runtime type for deserialization.
 */
package com.next.repository.cache.feature;

import com.google.gson.reflect.TypeToken;
import com.next.data.model.user.UserInfo;

public final class UserStore$getUser$$inlined$getObj$1 extends TypeToken<UserInfo> {
}
