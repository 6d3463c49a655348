/*
 * Implements a one-argument callback over sx that ignores its argument and does nothing.
 */
package com.next.feature.assets.wallet.components

import ccQ.sx

/**
 * 嵌套内容回调
 */
internal class RechargeInfoItemV3Inner : Function1<sx, Unit> {
    override fun invoke(it: sx) {
    }
}
