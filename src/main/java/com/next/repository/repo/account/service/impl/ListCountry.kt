/*
 * Declares an internal suspend call whose catchCall block always throws NullPointerException.
 */
package com.next.repository.repo.account.service.impl

import com.next.repository.repo.account.service.catchCall
import app.result.Result2

internal suspend fun listCountry(): Result2<Unit> = catchCall {
        throw NullPointerException()
    }
