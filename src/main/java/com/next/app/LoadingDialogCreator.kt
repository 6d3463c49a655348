/*
 * A factory callback that returns a new LoadingDialogManager on every invocation.
 */
package com.next.app

import com.next.feature.design.dialog.LoadingDialogManager

internal object LoadingDialogCreator : () -> LoadingDialogManager {
    override fun invoke(): LoadingDialogManager = LoadingDialogManager()
}
