package com.next.base.pay.listener;

public enum SimplePurchaseState {
    PURCHASED_NEEDS_PROCESSING,
    PENDING,
    UNSPECIFIED,
}
