/*
 * Phone verification delivery channels, with no code field beyond the constants' declaration
 * order.
 */
package com.next.data.model.login;

public enum PhoneVerifyChannel {
    // 渠道类型：0-卡商 1-WhatsApp
    Phonecard, Whatsapp
}
