/*
 * Gson maps a purchase record's snake_case JSON keys onto these fields, so a renamed JSON key
 * needs only its annotation changed.
 */
package app.billing

import com.google.gson.annotations.SerializedName
import com.next.base.pay.listener.SimplePurchaseState

/**
 * Both order ids and the account id may be absent and are nullable, while the token, product ids,
 * time, acknowledgement flag and state are required.
 */
data class PurchaseInfo(
    @SerializedName("purchase_token")
    val purchaseToken: String,
    @SerializedName("developer_order_id")
    val developerOrderId: String?,
    @SerializedName("google_order_id")
    val googleOrderId: String?,
    @SerializedName("product_ids")
    val productIds: List<String>,
    @SerializedName("purchase_time_millis")
    val purchaseTimeMillis: Long,
    @SerializedName("obfuscated_account_id")
    val obfuscatedAccountId: String?,
    @SerializedName("is_acknowledged")
    val isAcknowledged: Boolean,
    @SerializedName("state")
    val state: SimplePurchaseState,
)
