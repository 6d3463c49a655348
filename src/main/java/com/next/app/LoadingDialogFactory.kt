/*
 * Factory function that builds a new LoadingDialogManager on every call, with one shared factory
 * held in the companion.
 */
package com.next.app

import com.next.feature.design.dialog.LoadingDialogManager
import kotlin.jvm.internal.Lambda

internal class LoadingDialogFactory() : Lambda<LoadingDialogManager>(0), () -> LoadingDialogManager {
    companion object {
        @JvmField
        val instance = LoadingDialogFactory()
    }

    override fun invoke(): LoadingDialogManager {
        return LoadingDialogManager()
    }
}
