package com.next.feature.assets.wallet.common;

/**
 * 充值页错误处理
 */
public enum TopUpErrorCase {
    /**
     * 返回帮助中心
     */
    HELP,

    /**
     * 可以重试、或帮助中心
     */
    RETRY_OR_HELP,

    /**
     * 可以重新选择支付渠道
     * 可以重试或
     * 可以返回帮助中心
     */
    RETRY_OTHER_OR_HELP,
}
