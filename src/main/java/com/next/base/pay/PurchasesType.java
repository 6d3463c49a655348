package com.next.base.pay;

/**
 * Product kinds: one-time consumable, one-time permanent, or subscription.
 */
public enum PurchasesType {
    Consumable,
    NotConsumable,
    Subscriptions
}
