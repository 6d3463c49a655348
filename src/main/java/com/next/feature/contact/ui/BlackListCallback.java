package com.next.feature.contact.ui;

/**
 * BaseBlackListFragment requires generatedComponent() to return this; injectBlackList runs while injected is
 * false.
 */
public interface BlackListCallback {
    void injectBlackList();
}
