package com.next.repository.repo.share

import app.paging.Result2


interface ShareRepository {
    /**
     * Suspends and yields Result2 of Unit, so success carries no payload.
     */
    suspend fun share(str: String, str2: String, str3: String): Result2<Unit>
}
