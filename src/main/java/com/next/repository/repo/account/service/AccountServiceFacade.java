package com.next.repository.repo.account.service;

import app.login.AuthInfo;
import app.login.LoginResult;
import app.login.PhoneInfo;
import result.Result2;

import kotlin.coroutines.Continuation;

/**
 * Create, list and update all reply with LoginResult, so callers handle the three the same way.
 */
public interface AccountServiceFacade {
    Object createAccount(PhoneInfo param, String credential, String extra, Continuation<? super Result2<LoginResult>> continuation);

    Object getAccountList(Continuation<? super Result2<LoginResult>> continuation);

    Object updateAccount(AuthInfo authInfo, Continuation<? super Result2<LoginResult>> continuation);
}
