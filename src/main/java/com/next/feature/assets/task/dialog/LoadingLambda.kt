/*
 * Factory callback that builds a new LoadingDialogManager on every call; the object holds no
 * state.
 */
package com.next.feature.assets.task.dialog

import com.next.feature.design.dialog.LoadingDialogManager

internal object LoadingLambda : () -> LoadingDialogManager {

    override fun invoke(): LoadingDialogManager {
        return LoadingDialogManager()
    }

}
