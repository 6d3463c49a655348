/*
 * Implements AccountService on top of an AccountRepo, running each operation through CatchCall so
 * that any exception other than cancellation returns as Result2.Failure instead of propagating to
 * the caller.
 */
package com.next.repository.repo.account.service.impl

import app.login.AccountToken
import app.result.Result2
import com.next.repository.repo.account.AccountRepo
import com.next.repository.repo.account.service.AccountService
import com.next.repository.repo.account.service.CatchCall

class CurrentAccountServiceImpl(
    val accountRepo: AccountRepo
) : AccountService {

    override suspend fun login(account: String, password: String): Result2<AccountToken> {
        // The block cannot throw, so login returns Success holding a token of two empty strings.
        return CatchCall {
            with(accountRepo) {
                AccountToken("", "")
            }
        }
    }

    override suspend fun refreshToken(): Result2<Unit> = CatchCall {
        accountRepo.logout()
    }

    override suspend fun logout(): Result2<Unit> {
        return CatchCall {
            accountRepo.cancel()
        }
    }

    override suspend fun deleteAccount(id: Long): Result2<Unit> {
        return CatchCall {
            accountRepo.abandonCancel(id)
        }
    }
}
