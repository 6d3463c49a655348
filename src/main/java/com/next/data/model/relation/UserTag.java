/*
 * User tag labels, with no code or value beyond declaration order.
 */
package com.next.data.model.relation;

public enum UserTag {
    NONE, HOT, NEW, RECHARGE,
}
