/*
 * Creates a new loading dialog manager on every call.
 */
package com.next.app

import com.next.feature.design.dialog.LoadingDialogManager

internal object UserProfileLoadingDialogFactory : () -> LoadingDialogManager {

    override fun invoke() = LoadingDialogManager()
}
