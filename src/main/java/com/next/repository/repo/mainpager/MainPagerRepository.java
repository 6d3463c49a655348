package com.next.repository.repo.mainpager;

import app.ui.matched.MatchInfo;
import app.paging.Result2;

import kotlin.coroutines.Continuation;

public interface MainPagerRepository {
    Object getPageBanners(Continuation<? super Result2<MatchInfo>> continuation);

    Object getPageConfig(Continuation<? super Result2<Boolean>> continuation);

    /**
     * This is the only call here that does not suspend; it returns its Result2 directly.
     */
    Result2 getPageState();

    Object refreshPage(int i, String str, Continuation continuation);

    Object requestPage(int i, String str, Continuation continuation);
}
