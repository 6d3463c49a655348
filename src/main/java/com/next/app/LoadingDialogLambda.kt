/*
 * A shared no-argument factory that builds a new LoadingDialogManager on every call and never
 * caches it.
 */
package com.next.app

import com.next.feature.design.dialog.LoadingDialogManager
import kotlin.jvm.internal.Lambda

internal object LoadingDialogLambda : Lambda<LoadingDialogManager>(0), Function0<LoadingDialogManager> {

    override fun invoke(): LoadingDialogManager {
        return LoadingDialogManager()
    }
}
