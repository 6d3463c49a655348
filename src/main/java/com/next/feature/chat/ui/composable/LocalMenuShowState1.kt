/*
 * Each invoke calls CommonUtils.createStateFlow(false) afresh and returns whatever it yields,
 * typed only as Any.
 */
package com.next.feature.chat.ui.composable

import kotlin.jvm.internal.Lambda
import app.resources.state.CommonUtils

internal object LocalMenuShowState1 : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? = CommonUtils.createStateFlow(false)
}
