package com.next.repository.repo.mainpager

import app.ui.matched.MatchInfo
import app.paging.Result2


interface MainPagerRepository {
    suspend fun getPageBanners(): Result2<MatchInfo>

    suspend fun getPageConfig(): Result2<Boolean>

    /**
     * This is the only call here that does not suspend; it returns its Result2 directly.
     */
    fun getPageState(): Result2<*>

    fun refreshPage(i: Int, str: String, continuation: Continuation): Any

    fun requestPage(i: Int, str: String, continuation: Continuation): Any
}
