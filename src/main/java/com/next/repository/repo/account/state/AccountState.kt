// Missing class written from its callers: account flags the AI character picker reads, over AccountCenterHolder.accountCenter.
package com.next.repository.repo.account.state

import com.next.repository.repo.account.AccountCenterHolder

object AccountState {
    /** True while the first AI character (the one the login flow asks for) is still to create. */
    val isFirstCreate: Boolean get() = AccountCenterHolder.accountCenter.isAiCharacterPending
}
