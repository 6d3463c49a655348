/*
 * Builds and sends statistics for top-up clicks, the coin panel, the new-user save panel and coin
 * recharge results. Each report method collects its arguments into a string map and leaves out
 * optional values that are null or zero-like. It then passes the map to the shared EventReporter
 * with the final flag set to false. The reporter is looked up from the service registry on first
 * use and reached through getStatService, so every method uses the same instance. Several methods
 * also merge in extra key-value pairs parsed from a JSON scene string.
 */
package com.next.feature.assets.stat

import app.bean.OrderGoodsRsp
import app.contract.EventReporter
import locator.ServiceRegistry
import app.props.RechargeInfo
import com.next.app.common.utils.JsonUtils
import com.next.data.model.wallet.PType
import com.next.data.model.wallet.SkuInfo

object WalletStatReporter {
    /**
     * Renames the delegated property's JVM getter, which would otherwise have the same JVM
     * signature as the explicit getStatService function.
     */
    @get:JvmName("statServiceLazy")
    private val statService by lazy(LazyThreadSafetyMode.NONE) {
        // Throws on first access when no EventReporter implementation is registered.
        ServiceRegistry.getInstance(EventReporter::class.java) ?: throw IllegalStateException("Need impl ${EventReporter::class.java} interface")
    }

    /**
     * Public accessor that every report method goes through, while the property itself stays
     * private.
     */
    fun getStatService(): EventReporter {
        return statService
    }

    /**
     * Reports a click on the repurchase entry. Duration, type and payment method are always sent;
     * the other keys are sent only when their values are present.
     */
    fun reportRepurchaseClick(
        duration: Long,
        topUpType: String,
        skuInfo: SkuInfo,
        continuousBuyCount: Int?,
        from: String?,
        scene: String?,
    ) {
        val params = buildMap<String, String> {
            this["duration"] = duration.toString()
            this["type"] = topUpType
            this["p_method"] = skuInfo.payType.value.toString()
            // 连充次数
            continuousBuyCount?.apply {
                this@apply.toString().let {
                    put("times", it)
                }
            }
            // A goods id of 0 is treated as absent and the key is omitted; a blank price string is
            // omitted the same way.
            if (skuInfo.id != 0L) {
                this["goods_id"] = skuInfo.id.toString()
            }
            if (skuInfo.sku.isNotBlank()) {
                this["price"] = skuInfo.sku
            }
            from?.let {
                this["from"] = it
            }
            // 扩展
            scene?.let {
                // Merged last, so a key in the scene JSON with the same name as an earlier entry,
                // such as from, replaces that entry's value.
                putAll(JsonUtils.parseMap(it, String::class.java))
            }
        }

        getStatService().reportEventWithStringMap("appreciate_top_up_repurchase_click", params,false)
    }

    /**
     * Builds the same keys as the repurchase click but sends them under the coin panel event name;
     * only the order of the entries differs.
     */
    fun reportCoinPanelTopUpClick(
        duration: Long,
        payType: String,
        skuInfo: SkuInfo,
        continuousBuyCount: Int?,
        from: String?,
        scene: String?,
    ) {
        val params = buildMap<String, String> {
            this["duration"] = duration.toString()
            this["type"] = payType
            this["p_method"] = skuInfo.payType.value.toString()
            if (skuInfo.id != 0L) {
                this["goods_id"] = skuInfo.id.toString()
            }
            if (skuInfo.sku.isNotBlank()) {
                this["price"] = skuInfo.sku
            }
            // 连充次数
            continuousBuyCount?.apply {
                this@apply.toString().let {
                    put("times", it)
                }
            }
            from?.let {
                this["from"] = it
            }
            // 扩展
            scene?.let {
                putAll(JsonUtils.parseMap(it, String::class.java))
            }
        }

        getStatService().reportEventWithStringMap("appreciate_coin_panel_top_up_click", params,  false)
    }

    /**
     * Coin detail variant: adds click_num and takes no from or scene, so no extra pairs are merged
     * in.
     */
    fun reportCoinDetailTopUpClick(
        duration: Long,
        payType: String,
        clickNum: Int,
        skuInfo: SkuInfo,
        continuousBuyCount: Int?,
    ) {
        val params = buildMap<String, String> {
            this["duration"] = duration.toString()
            this["type"] = payType
            this["click_num"] = clickNum.toString()
            this["p_method"] = skuInfo.payType.value.toString()
            if (skuInfo.id != 0L) {
                this["goods_id"] = skuInfo.id.toString()
            }
            if (skuInfo.sku.isNotBlank()) {
                this["price"] = skuInfo.sku
            }
            // 连充次数
            continuousBuyCount?.apply {
                this@apply.toString().let {
                    put("times", it)
                }
            }
        }

        getStatService().reportEventWithStringMap("appreciate_coin_detail_top_up_click", params, false)
    }

    /**
     * Takes a PType instead of a SkuInfo, so no goods id, price or times are sent.
     */
    fun reportTopUpFirstClick(
        duration: Long,
        topUpType: String,
        payType: PType,
        from: String?,
        scene: String?
    ) {
        val params = buildMap<String, String> {
            this["duration"] = duration.toString()
            this["type"] = topUpType
            this["p_method"] = payType.value.toString()
            from?.let {
                this["from"] = it
            }
            // 扩展
            scene?.let {
                putAll(JsonUtils.parseMap(it, String::class.java))
            }
        }

        getStatService().reportEventWithStringMap("appreciate_top_up_first_click", params, false)
    }

    /**
     * Sends the same keys as the first top-up click under the new-user save panel event. Here from
     * is inserted first, which only changes the map's iteration order.
     */
    fun reportNewUserSavePanelShow(
        duration: Long,
        topUpType: String,
        payType: PType,
        from: String?,
        scene: String?
    ) {
        val params = buildMap<String, String> {
            from?.let {
                this["from"] = it
            }
            this["duration"] = duration.toString()
            this["type"] = topUpType
            this["p_method"] = payType.value.toString()
            // 扩展
            scene?.let {
                putAll(JsonUtils.parseMap(it, String::class.java))
            }
        }

        getStatService().reportEventWithStringMap("appreciate_new_user_save_panel_show_click", params, false)
    }

    /**
     * Reports the outcome of a coin recharge. Each order field comes from the optional order
     * response and is skipped when the response or that field is null.
     */
    fun reportCoinRechargeResult(
        rechargeInfo: RechargeInfo,
        orderGoodsRsp: OrderGoodsRsp?,
        coinCount: Long,
        price: String,
        result: String,
        scene: String,
        payType: PType,
        code: String?,
        from: String?
    ) {
        val params = buildMap<String, String> {
            this["goods_id"] = rechargeInfo.goodsId.toString()
            orderGoodsRsp?.orderId?.let {
                this["order_id"] = it
            }
            orderGoodsRsp?.productId?.let {
                this["product_id"] = it
            }
            orderGoodsRsp?.serviceOrderId?.let {
                this["service_order_id"] = it
            }

            this["coin_count"] = coinCount.toString()
            this["price"] = price
            this["result"] = result
            // Here scene is sent as a single value instead of being parsed as JSON and merged.
            this["scene"] = scene
            this["p_method"] = payType.value.toString()
            code?.let {
                this["code"] = it
            }
            from?.let {
                this["from"] = it
            }
        }
        getStatService().reportEventWithStringMap("appreciate_coin_recharge_result", params, false)
    }
}
