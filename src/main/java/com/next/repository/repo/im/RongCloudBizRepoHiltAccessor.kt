package com.next.repository.repo.im

/** The entry point the IM code reads its business repository through; the app component implements it. */
interface RongCloudBizRepoHiltAccessor {
    val rongCloudBizRepo: RongCloudBizRepo
}
