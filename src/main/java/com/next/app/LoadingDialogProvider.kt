/*
 * Creates a new LoadingDialogManager on every call instead of reusing one.
 */
package com.next.app

import com.next.feature.design.dialog.LoadingDialogManager

object LoadingDialogProvider : () -> LoadingDialogManager {
    override fun invoke(): LoadingDialogManager {
        return LoadingDialogManager()
    }
}
