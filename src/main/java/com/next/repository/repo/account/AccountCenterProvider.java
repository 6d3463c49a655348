/*
 * Exposes the AccountCenter instance; AccountCenterHolder looks it up through ServiceLocator.
 */
package com.next.repository.repo.account;

public interface AccountCenterProvider {
    AccountCenter getAccountCenter();
}
