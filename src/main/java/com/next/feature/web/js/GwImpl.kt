/*
 * Serves the bridge call named "gw". It checks four parameters from the page's data map, then
 * suspends until the payment object reports an outcome. That outcome becomes a success response
 * whose map holds a code and, where given, the purchase info as escaped JSON. A BillingFlow
 * listener is set on the GPay before the purchase starts on the main thread. The first resuming
 * callback to fire while the coroutine is active supplies the reply, and later ones are ignored.
 */
package com.next.feature.web.js

import android.app.Activity
import android.app.Application
import androidx.fragment.app.FragmentActivity
import app.billing.BillingFlow
import app.billing.ProductInfo
import app.billing.PurchaseInfo
import com.next.app.js_bridge.interfaces.NativeResponse
import com.next.app.js_bridge.model.JsResponseBody
import com.next.app.js_bridge.utils.GsonUtils
import com.next.base.pay.GPay
import com.next.base.pay.PayBuilder
import com.next.base.pay.listener.SimplePurchaseState
import appcontext.AppContextHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import response.successResponse

class GwImpl(activity: FragmentActivity) : NativeResponse {

    private val activity: Activity = activity

    /**
     * Each handle call assigns this object's purchaseListener anew, replacing any listener set by
     * an earlier call on the same instance.
     */
    private val pay: GPay = PayBuilder.buildGPay(AppContextHolder.appContext.applicationContext as Application)

    override suspend fun handle(data: Map<String, Any>?): JsResponseBody {
        // Each missing or mistyped parameter is reported with its own status code
        val uid = data?.get("gid") as? Long ?: return JsResponseBody().apply {
            // The as? Long cast matches only a boxed Long, so an Int or a Double such as 5.0 under
            // gid also gives status 101.
            status = 101
            message = ""
            this.data = emptyMap<String, Any>()
        }
        val oid = data?.get("oid") as? String ?: return JsResponseBody().apply {
            status = 102
            message = ""
            this.data = emptyMap<String, Any>()
        }
        val pid = data?.get("pid") as? String ?: return JsResponseBody().apply {
            status = 103
            message = ""
            this.data = emptyMap<String, Any>()
        }
        // The value under key "uid" becomes ta, the third argument to startPay; a missing or
        // non-Long value gives status 104.
        val ta = data?.get("uid") as? Long ?: return JsResponseBody().apply {
            status = 104
            message = ""
            this.data = emptyMap<String, Any>()
        }

        // Suspends the caller until a listener callback resumes cont; if none does, handle returns
        // only through cancellation.
        return suspendCancellableCoroutine { cont ->
            pay.purchaseListener = object : BillingFlow {
                // schedule does not resume. It passes the activity, product id, order id and
                // account id to proceedWithPurchase, so the reply still waits for query, start or
                // attach.
                override fun schedule(product: ProductInfo, orderId: String, accountId: Long) {
                    pay.proceedWithPurchase(
                        activity,
                        product.productId,
                        orderId,
                        accountId
                    )
                }

                // Replies with code -1 and the error text, adding pi only when it is non-null; err
                // "x" with a null pi gives {code: -1, msg: "x"}.
                override fun query(err: String, pi: PurchaseInfo?) {
                    // A continuation already resumed or cancelled is no longer active, and
                    // resuming it again would throw IllegalStateException.
                    if (!cont.isActive) return
                    cont.resumeWith(
                        Result.success(
                            successResponse(
                                mapOf(
                                    "code" to -1,
                                    "msg" to err
                                ) + (pi?.let { mapOf("pi" to GsonUtils.toEscapedJson(it)) } ?: emptyMap())
                            )
                        )
                    )
                }

                // Passes code and msg through unchanged, adds pi when present, and appends cul
                // under key "ct" as the last entry.
                override fun start(code: Int, msg: String, cul: Boolean, pi: PurchaseInfo?) {
                    if (!cont.isActive) return
                    cont.resumeWith(
                        Result.success(
                            successResponse(
                                mapOf(
                                    "code" to code,
                                    "msg" to msg
                                ) + (pi?.let { mapOf("pi" to GsonUtils.toEscapedJson(it)) } ?: emptyMap()) +
                                    ("ct" to cul)
                            )
                        )
                    )
                }

                override fun attach(pi: PurchaseInfo) {
                    if (!cont.isActive) return
                    // Only PENDING (code 1), PURCHASED_NEEDS_PROCESSING (code 0) and UNSPECIFIED
                    // (code -11) resume; any other state leaves the caller waiting.
                    when (pi.state) {
                        SimplePurchaseState.PENDING -> {
                            cont.resumeWith(
                                Result.success(
                                    successResponse(
                                        mapOf(
                                            "code" to 1,
                                            "pi" to GsonUtils.toEscapedJson(pi)
                                        )
                                    )
                                )
                            )
                        }

                        SimplePurchaseState.PURCHASED_NEEDS_PROCESSING -> {
                            cont.resumeWith(
                                Result.success(
                                    successResponse(
                                        mapOf(
                                            "code" to 0,
                                            "pi" to GsonUtils.toEscapedJson(pi)
                                        )
                                    )
                                )
                            )
                        }

                        SimplePurchaseState.UNSPECIFIED -> {
                            cont.resumeWith(
                                Result.success(
                                    successResponse(
                                        mapOf(
                                            "code" to -11,
                                            "pi" to GsonUtils.toEscapedJson(pi)
                                        )
                                    )
                                )
                            )
                        }

                        else -> {}
                    }
                }

                override fun onBillingServiceDisconnected() {}
                override fun disconnect() {}
            }
            // On cancellation the listener is cleared so that later billing callbacks stop
            // reaching this continuation.
            cont.invokeOnCancellation {
                pay.purchaseListener = null
            }

            // startPay runs only after the listener is in place, in a new Main scope that is not
            // tied to cont, so cancelling handle does not cancel this launch.
            CoroutineScope(Dispatchers.Main).launch {
                pay.startPay(oid, pid, ta)
            }
        }
    }

    override fun name(): String {
        return "gw"
    }


}
