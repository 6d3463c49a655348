package com.next.repository.repo.share

import app.paging.Result2


interface ShareRepository {
    suspend fun postShare(userId: String, appStoreId: String, channel: String): Result2<Unit>

    /** The name the share dialog calls it by. */
    suspend fun share(str: String, str2: String, str3: String): Result2<Unit> = postShare(str, str2, str3)
}
