package com.next.base.ui.binding.adapter

import kotlin.jvm.internal.awx_2

internal fun loadImageDone() {
    awx_2.awx(null)
}
