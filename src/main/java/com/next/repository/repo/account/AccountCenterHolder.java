package com.next.repository.repo.account;

import appcontext.AppContextHolder;
import flow.ServiceLocator;

public final class AccountCenterHolder {
    /**
     * Resolved once when the class loads, using AppContextHolder.context as it is at that moment.
     */
    public static final AccountCenter accountCenter = ((AccountCenterProvider) ServiceLocator.get(AppContextHolder.context, AccountCenterProvider.class)).getAccountCenter();
    /**
     * Same instance under a second name.
     */
    public static final AccountCenter accountCenterRef = AccountCenterHolder.accountCenter;
    public static final AccountCenter instance = AccountCenterHolder.accountCenter;
    /** The same instance as the anchor's work-mode holder (autoWorkState). */
    public static final AccountCenter anchorCenter = AccountCenterHolder.accountCenter;

    /**
     * The signed-in user as the repositories read it before an edit; with nobody signed in the
     * caller's use of it throws.
     */
    public static final UserInfoSource userInfoSource = new UserInfoSource();

    public static final class UserInfoSource {
        public com.next.data.model.user.UserInfo getUserInfo() {
            return accountCenter.getUserInfo();
        }
    }
}
