package com.next.data.model.login;

/**
 * No codes attached; ordinals start at 0 for NONE, so reordering shifts them.
 */
public enum AccountStatus {
    ACCOUNT_STATUS_NONE, // Undefined
    ACCOUNT_STATUS_NORMAL, // 正常
    ACCOUNT_STATUS_BAN, // 封禁
    ACCOUNT_STATUS_FROZEN, // 冻结
    ACCOUNT_STATUS_CANCELLATION, // 已注销
    ACCOUNT_STATUS_DELETE, // 删除
}
