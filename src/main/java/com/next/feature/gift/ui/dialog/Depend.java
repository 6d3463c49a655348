/*
 * Eight constants with no fields, values or behavior of their own.
 */
package com.next.feature.gift.ui.dialog;

// 枚举类型
public enum Depend {
    T_BASIC_L,
    B_BASIC_R,
    TL,
    TR,
    BL,
    BR,
    BC,
    BASE_BR
}
