/*
 * Returns the translate click handler LocalOnTranslateClick11, which takes a String, the same
 * singleton on every call.
 */
package com.next.feature.chat.ui.composable

import kotlin.jvm.internal.Lambda

internal object LocalOnTranslateClick1 : Lambda<Function1<String, Unit>>(0), Function0<Function1<String, Unit>> {
    override fun invoke(): Function1<String, Unit> = LocalOnTranslateClick11
}
