/*
 * Type the owner's component is cast to before injectAccountList is called.
 */
package com.next.feature.wd.activity;

public interface AccountListComponent {
    void injectAccountList();
}
