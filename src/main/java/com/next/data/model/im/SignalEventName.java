/*
 * Signal event names. Each constant is built with a wire string, but the constructor keeps no
 * field, so only the constant name and ordinal can be read at runtime. Several strings differ from
 * their constant names; for example, CHARGE_SUCCESS is given purchase and RECOMMEND_USER is given
 * high_value_user_push.
 */
package com.next.data.model.im;

public enum SignalEventName {
    VIDEO_CALL("video_call"), // 视频通话事件通知

    VOICE_CALL("voice_call"), // 语音通话事件通知

    RECOMMEND_USER("high_value_user_push"), // 推荐用户事件通知

    ASSET_CHANGE("asset_change"), // 资产发生变化

    CHARGE_SUCCESS("purchase"), // 充值成功

    BE_BLACKLISTED("be_blacklisted"), // 被拉黑

    AI_IMAGE_GENERATION_NOTIFY("ai_image_generation_notify"), // AI图片生成

    SEND_GIFT("send_gift"), // 收到礼物

    OL_VIDEO_CARD_CHANGE("ol_video_card_change"), // 在线视频卡变化

    VIP_INFO_UPDATE("vip_info"), // vip信息更新

    HANG_UP("hangup"), // 通话挂断通知

    MISSION_LIMITED_TIME_COMPLETE("act_ol_video_card_change"), // 限时任务完成提示

    ACTIVITY("activity_no_saved"),

    RED_DOT("red_dot"), // 红点
    ;

    SignalEventName(String eventName) {}
}
