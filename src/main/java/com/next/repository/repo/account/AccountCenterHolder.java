package com.next.repository.repo.account;

import context.AppContextHolder;
import locator.ServiceLocator;

public final class AccountCenterHolder {
    /**
     * Resolved once when the class loads, using AppContextHolder.context as it is at that moment.
     */
    public static final AccountCenter accountCenter = ((AccountCenterProvider) ServiceLocator.get(AppContextHolder.context, AccountCenterProvider.class)).getAccountCenter();
    /**
     * Same instance under a second name.
     */
    public static final AccountCenter accountCenterRef = AccountCenterHolder.accountCenter;
}
