package com.next.repository.repo.im

import appcontext.AppContextHolder
import flow.ServiceLocator

/** The entry point the IM code reads its business repository through; the app component implements it. */
interface RongCloudBizRepoHiltAccessor {
    fun getRongCloudBizRepo(): RongCloudBizRepo

    companion object {
        /** Resolved once, on the first call: the application's component. */
        private val lazyInstance by lazy {
            ServiceLocator.get(AppContextHolder.context, RongCloudBizRepoHiltAccessor::class.java)
        }

        @JvmStatic
        fun getInstance(): RongCloudBizRepoHiltAccessor = lazyInstance
    }
}
