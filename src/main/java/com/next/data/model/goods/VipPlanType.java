/*
 * VIP plan periods; code holds each one's int value, 1 to 3 in declaration order.
 */
package com.next.data.model.goods;

public enum VipPlanType {
    VIP_PLAN_TYPE_WEEK(1),
    VIP_PLAN_TYPE_MONTH(2),
    VIP_PLAN_TYPE_YEAR(3);

    public final int code;

    VipPlanType(int code) {
        this.code = code;
    }
}
