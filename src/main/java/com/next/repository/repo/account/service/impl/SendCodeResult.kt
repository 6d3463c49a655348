/*
 * Declares an internal suspend call taking a PhoneInfo, typed Result2<String>, whose catchCall
 * block always throws NullPointerException.
 */
package com.next.repository.repo.account.service.impl

import com.next.repository.repo.account.service.catchCall
import app.login.PhoneInfo
import app.result.Result2

internal suspend fun sendCode(
        phoneInfo: PhoneInfo
    ): Result2<String> = catchCall {

        throw NullPointerException()
    }
