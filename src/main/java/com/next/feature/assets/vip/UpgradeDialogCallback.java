/*
 * VipUpgradeDialogBase calls this once, on its first onAttach, on the object its get() returns.
 */
package com.next.feature.assets.vip;

public interface UpgradeDialogCallback {
    void initDialogView();
}
