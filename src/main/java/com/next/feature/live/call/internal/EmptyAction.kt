package com.next.feature.live.call.internal

/** 无参空操作 */
private val EmptyAction: () -> Unit = {}
