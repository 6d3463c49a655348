/*
 * Translate click handler whose body is empty, so the String is ignored.
 */
package com.next.feature.chat.ui.composable

import kotlin.jvm.internal.Lambda

internal object LocalOnTranslateClick11 : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(text: String) {
    }
}
