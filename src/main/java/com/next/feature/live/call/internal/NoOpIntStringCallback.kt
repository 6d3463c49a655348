package com.next.feature.live.call.internal

/** 忽略参数的空回调 */
private val NoOpIntStringCallback: (Int, String) -> Unit = { _, _ -> }
