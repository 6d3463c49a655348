package com.next.repository.repo.share;

import app.paging.Result2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ShareRepository {
    /**
     * Suspends and yields Result2 of Unit, so success carries no payload.
     */
    Object share(String str, String str2, String str3, Continuation<? super Result2<Unit>> continuation);
}
