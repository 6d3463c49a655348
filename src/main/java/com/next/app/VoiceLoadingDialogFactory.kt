/*
 * Builds a new LoadingDialogManager on every call, so no two callers share one.
 */
package com.next.app

import com.next.feature.design.dialog.LoadingDialogManager

internal object VoiceLoadingDialogFactory : () -> LoadingDialogManager {

    override fun invoke(): LoadingDialogManager {
        return LoadingDialogManager()
    }
}
