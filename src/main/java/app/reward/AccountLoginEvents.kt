/*
 * Collects the optional event payloads sent at account login. Every field has a default, so Gson
 * can construct it without arguments and leaves any serialized field null when its JSON key is
 * absent. The transient fields are skipped by Gson.
 */
package app.reward

import com.google.gson.annotations.SerializedName
import com.next.data.model.event.CheckInInfos

/**
 * Every event is nullable, so callers must check each one before use.
 */
data class AccountLoginEvents(
    @SerializedName("return_user")
    val returnRewardInfo: ReturnRewardInfo? = null,
    @SerializedName("floating_window")
    val floatingList: List<FloatingEvent>? = null,
    // 不参与解析，始终为 null
    @Transient
    val newUserTaskEvent: Any? = null,
    @SerializedName("new_limit_recharge")
    val newLimitRecharge: NewLimitRecharge? = null,
    @SerializedName("checkin_act_info_v2")
    val checkInInfosV2: CheckInInfos? = null,
    @SerializedName("week_card")
    val weeklyCardEvent: WeeklyCardEvent? = null,
    // 不参与解析，始终为 null
    @Transient
    val topUpFirstInfo: Any? = null,
    @SerializedName("intimacy_gift")
    val intimacyGiftInfo: IntimacyGiftInfo? = null,
    // 不参与解析，始终为 null
    @Transient
    val topUpRepurchaseInfo: Any? = null,
)
