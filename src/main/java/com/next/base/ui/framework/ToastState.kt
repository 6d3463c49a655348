/*
 * Immutable toast request holding either text or a string resource id.
 */
package com.next.base.ui.framework

data class ToastState(val toast: String? = null, val stringId: Int? = null) : BaseViewState()
