/*
 * Builds a new LoadingDialogManager on each call, so callers never share an instance.
 */
package com.next.feature.assets.wallet.fragment

import com.next.feature.design.dialog.LoadingDialogManager

internal fun createLoadingDialogManager(): LoadingDialogManager {
    return LoadingDialogManager()
}
