package com.next.feature.live.call.internal

// The view model's name for the low-balance countdown state that the call screens take.
typealias BalanceTipState = CountDownData
