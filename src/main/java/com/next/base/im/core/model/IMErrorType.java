/*
 * IM error kinds: blacklist rejection, unknown, or an unmapped raw SDK error.
 */
package com.next.base.im.core.model;

public enum IMErrorType {
    /**
     * 被黑名单拒绝
     */
    REJECTED_BY_BLACKLIST,
    UNKNOWN,
    /**
     * 未映射的原始错误
     */
    UNDEFINE_ORIGINAL_ERROR,
}
