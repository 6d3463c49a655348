/*
 * Gson TypeToken carrying NewUser as a full runtime type for deserialization.
 */
package com.next.repository.cache.feature;

import app.data.response.NewUser;

import com.google.gson.reflect.TypeToken;

public final class UserStore$getNewUserInfo$$inlined$getObj$1 extends TypeToken<NewUser> {
}
