package com.next.repository.repo.account.service;

import app.login.AccountToken;
import result.Result2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Session calls in Kotlin suspend style; the Unit results carry only success or failure, no data.
 */
public interface AccountService {
    Object login(String accessToken, String pushToken,
            Continuation<? super Result2<AccountToken>> continuation);
    Object refreshToken(Continuation<? super Result2<Unit>> continuation);
    Object logout(Continuation<? super Result2<Unit>> continuation);
    Object deleteAccount(long accountId,
            Continuation<? super Result2<Unit>> continuation);
}
