/*
 * Runs a Google Play Billing purchase for one product. It connects the BillingClient, queries the
 * product's details, posts a ProductInfo built from them to the main thread, launches the billing
 * flow, and turns purchase results into PurchaseInfo records for purchaseListener. If the client
 * is not ready, startPay stores the request in the pending fields and starts a connection, guarded
 * by a 10-second timeout and up to three backoff retries. A successful details query fills
 * productDetailsCache, and proceedWithPurchase takes the entry out of it, so the query must
 * succeed before each launch. Failures at every stage reach purchaseListener.start with a response
 * code and message.
 */
package com.next.base.pay

import android.app.Activity
import android.os.Handler
import android.os.Looper
import app.beauty.AppUtils
import app.billing.BillingFlow
import app.billing.ProductInfo
import app.billing.PurchaseInfo
import app.purchases.PurchasesQueryListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.next.base.corelib.log.getAppLog
import com.next.base.pay.listener.SimplePurchaseState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.pow

/**
 * Is also the PurchasesUpdatedListener, so the billing library reports flow results through
 * onPurchasesUpdated on this object. Assigning that link when billingClient is built is left to
 * the code that builds it.
 */
class GPay : PurchasesUpdatedListener {

    /**
     * Used to post listener calls to the main looper. From a coroutine already on
     * Dispatchers.Main, a post still defers the call to a later message.
     */
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Every coroutine launched here (timeouts, retries, queries) starts on the main dispatcher, so
     * their delays suspend and do not block the UI thread.
     */
    val coroutineScope = CoroutineScope(Dispatchers.Main + AppUtils.createDefault())

    /**
     * Set when startPay had to store a request because the client was not ready. Failure paths use
     * getAndSet(false), so a stored request is reported or acted on at most once per path.
     */
    @JvmField val hasPendingRequest = AtomicBoolean(false)
    /**
     * Marks a connection attempt in progress. It is set through compareAndSet in
     * startConnectionInternal and cleared on timeout or when retries are exhausted.
     */
    @JvmField val isConnecting = AtomicBoolean(false)
    /**
     * The pending fields hold the last request stored by startPay. A second call while
     * disconnected overwrites them rather than queueing.
     */
    @JvmField var pendingProductId: String? = null
    @JvmField var pendingOrderId: String? = null
    @JvmField var pendingUserId: Long? = null
    @JvmField var pendingPurchasesType: PurchasesType? = null
    /**
     * Holds the single active timeout coroutine. startConnectionTimeout cancels any previous one
     * first, so at most one is kept here.
     */
    var connectionTimeoutJob: Job? = null

    /**
     * Keyed by productId. queryProductDetailsWithRetry writes an entry on success, and
     * proceedWithPurchase reads it and removes it.
     */
    val productDetailsCache = ConcurrentHashMap<String, ProductDetails>()

    /**
     * Stays null until assigned elsewhere. While it is null, every readiness check fails and
     * startConnectionInternal only logs an error.
     */
    var billingClient: BillingClient? = null
    @JvmField var purchaseListener: BillingFlow? = null

    /**
     * Counts connection attempts for the backoff. startPay resets it to 0 before a fresh
     * connection, and retryConnectionWithBackoff increments it.
     */
    @JvmField val connectionRetryCount = AtomicInteger(0)
    val maxConnectionRetries = 3

    fun startPay(
        orderId: String,
        productId: String,
        userId: Long
    ) {

        // Every call from here uses the Consumable type, whatever the product is.
        val type = PurchasesType.Consumable
        getAppLog().logInfo("BillingService", "startPay called: ProductID=$productId, OrderID=$orderId, UID=$userId, Type=${type}")


        // If the client is ready, any stored request is dropped and any running timeout is
        // cancelled before the query starts.
        if (isBillingClientReady("startPay")) {
            getAppLog().logInfo("BillingService", "BillingClient is ready, proceeding with query immediately.")
            hasPendingRequest.set(false)
            cancelConnectionTimeout()
            queryProductDetailsAsync(productId, orderId, userId, type)
        } else {
            getAppLog().logWarning("BillingService", "BillingClient not ready for startPay. Storing request and ensuring connection attempt.")
            // Stores the request instead of querying it. Code that handles a completed connection
            // can read these fields later.
            pendingProductId = productId
            pendingOrderId = orderId
            pendingUserId = userId
            pendingPurchasesType = type
            hasPendingRequest.set(true)


            // Only a caller that finds no attempt running resets the retry count and starts a
            // fresh connection with its own timeout.
            if (!isConnecting.get()) {
                connectionRetryCount.set(0)
                startConnectionInternal()
                startConnectionTimeout()
            } else {
                // If an attempt is already running, no second connection is started, but the
                // 10-second timeout is restarted from now.
                getAppLog().logInfo("BillingService", "Connection attempt already in progress.")

                if (isConnecting.get()) {
                    getAppLog().logInfo("BillingService", "Resetting connection timeout.")
                    startConnectionTimeout()
                }
            }
        }
    }


    /**
     * Starts one connection attempt. It returns early when the client is missing, when the client
     * is already connected, or when another attempt is running.
     */
    fun startConnectionInternal() {
        val client = billingClient
        if (client == null) {
            getAppLog().logError("BillingService", "BillingClient not initialized!")

            return
        }

        // The plain read lets most calls leave early. The compareAndSet below closes the window
        // where two callers both saw false.
        if (client.isReady || isConnecting.get()) {
            getAppLog().logInfo("BillingService", "startConnectionIfNeeded: Already connected or connection attempt in progress.")
            return
        }


        if (!isConnecting.compareAndSet(false, true)) {
            getAppLog().logInfo("BillingService", "startConnectionInternal: Another connection attempt is already in progress.")
            return
        }

        // With maxConnectionRetries 3, attempts run while the count is 0, 1 or 2. At 3, the
        // attempt is refused and the failure is reported.
        val currentAttempts = connectionRetryCount.get()
        if (currentAttempts >= maxConnectionRetries) {
            getAppLog().logError("BillingService", "Max connection retries ($maxConnectionRetries) reached. Giving up.")
            isConnecting.set(false)
            handleConnectionFailure(2, "Max connection retries reached.")
            return
        }

        getAppLog().logInfo("BillingService", "Starting connection (Attempt ${currentAttempts + 1})...")
        // The connection result arrives in BillingConnectionListener, which is given this object.
        billingClient?.startConnection(BillingConnectionListener(this))
    }

    /**
     * Restarts the 10-second watchdog. If isConnecting is still true when the delay ends, the flag
     * is cleared and the attempt is treated as failed with code -3.
     */
    fun startConnectionTimeout() {
        cancelConnectionTimeout()
        val timeoutMillis = 10000L
        getAppLog().logInfo("BillingService", "Starting connection timeout (${timeoutMillis} ms).")
        // Cancelling this job before the delay ends stops the failure path entirely, because delay
        // is where the cancellation takes effect.
        connectionTimeoutJob = coroutineScope.launch {
            delay(timeoutMillis)

            if (isConnecting.get()) {
                getAppLog().logError("BillingService", "Connection attempt timed out after ${timeoutMillis} ms.")
                isConnecting.set(false)
                handleConnectionFailure(-3, "Connection timed out.")
            }
        }
    }

    /**
     * Cancels the job only if it is still active. The field is cleared either way, so a finished
     * job is not kept.
     */
    fun cancelConnectionTimeout() {
        connectionTimeoutJob?.let {
            if (it.isActive) {
                getAppLog().logInfo("BillingService", "Cancelling connection timeout job.")
                it.cancel()
            }
        }
        connectionTimeoutJob = null
    }


    /**
     * Decides between giving up and retrying from the current count. For example, a count of 3
     * notifies the listener, while a count of 1 schedules retry 2.
     */
    fun handleConnectionFailure(errorCode: Int, errorMessage: String) {
        if (connectionRetryCount.get() >= maxConnectionRetries) {
            getAppLog().logError("BillingService", "Final connection attempt failed. Notifying listener.")

            // The listener hears about a final failure only if a request was stored. The getAndSet
            // makes sure it is reported once.
            if (hasPendingRequest.getAndSet(false)) {
                mainHandler.post {
                    purchaseListener?.start(errorCode, errorMessage, false, null)
                }
            }
        } else {
            // A count below the maximum always leads to another delayed call to
            // startConnectionInternal.
            getAppLog().logWarning("BillingService", "Connection attempt failed, will retry if applicable.")
            retryConnectionWithBackoff()
        }
    }

    /**
     * Increments the count first, then waits before reconnecting. For example, a first failure
     * gives attempt 1 and a 1000 ms wait, then 2000 ms, then 4000 ms.
     */
    fun retryConnectionWithBackoff() {
        val nextAttempt = connectionRetryCount.incrementAndGet()
        if (nextAttempt <= maxConnectionRetries) {
            // The delay is 1000 * 2^(attempt-1) ms, so attempt 3 gives 1000 * 4 = 4000 ms.
            val delayMs = (1000 * 2.0.pow(nextAttempt - 1)).toLong()
            getAppLog().logInfo("BillingService", "Scheduling connection retry in ${delayMs}ms (Attempt $nextAttempt)")
            coroutineScope.launch {
                delay(delayMs)
                startConnectionInternal()
            }
        } else {
            // This branch runs only when the count was already at or past the maximum before the
            // increment.
            getAppLog().logError("BillingService", "Max connection retries reached after disconnect. Giving up.")

            // If a request was stored, this path clears it and runs queryExistingPurchases on the
            // main thread. That method does nothing while the client is not ready.
            if (hasPendingRequest.getAndSet(false)) {
                mainHandler.post { queryExistingPurchases() }
            }
        }
    }

    /**
     * Maps each flow result onto purchaseListener. OK results go to attach, a user cancel goes to
     * query, retryable codes go to start with true, and any other code goes to start with the code
     * and message.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {

        getAppLog().logInfo("BillingService", "onPurchasesUpdated triggered: Code=${billingResult.responseCode}, Message=${billingResult.debugMessage}, Purchases=${purchases?.size ?: 0}")

        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // An OK result with no purchases is only logged, and the listener is not called.
                if (purchases.isNullOrEmpty()) {
                    getAppLog().logWarning("BillingService", "onPurchasesUpdated: OK result but purchases list is null or empty.")
                    return
                }
                // Each purchase in the batch is converted and attached on its own, so a multi-item
                // update produces several attach calls.
                purchases.forEach { purchase ->
                    getAppLog().logInfo("BillingService", "Processing purchase update: Token=${purchase.purchaseToken}, State=${purchase.purchaseState}, Ack=${purchase.isAcknowledged}")

                    val record = purchase.toPurchaseRecord()
                    purchaseListener?.attach(record)

                }
            }

            // The listener is called once with a null record when no purchases came back, or once
            // for each purchase otherwise.
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                getAppLog().logDebug("BillingService", "User cancelled the purchase flow.")

                if (purchases.isNullOrEmpty()) {
                    purchaseListener?.query(billingResult.debugMessage, null)
                } else { purchases.forEach { purchase -> purchaseListener?.query(billingResult.debugMessage, purchase.toPurchaseRecord()) } }
            }

            // These five codes are passed on with true as the third argument, together with the
            // record when purchases are present. No retry is started here.
            BillingClient.BillingResponseCode.ERROR,
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED,
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE,
            BillingClient.BillingResponseCode.SERVICE_TIMEOUT,
            BillingClient.BillingResponseCode.NETWORK_ERROR -> {
                getAppLog().logWarning("BillingService", "onPurchasesUpdated received potentially temporary error: ${billingResult.debugMessage} (Code: ${billingResult.responseCode}). Attempting internal query retry.")

                if (purchases.isNullOrEmpty()) {
                    purchaseListener?.start(billingResult.responseCode, billingResult.debugMessage, true)
                } else { purchases.forEach { purchase -> purchaseListener?.start(billingResult.responseCode, billingResult.debugMessage, true, purchase.toPurchaseRecord()) } }
            }

            else -> {
                // All remaining codes, including ITEM_ALREADY_OWNED and DEVELOPER_ERROR, go to
                // start with only the code and a prefixed message.
                getAppLog().logError("BillingService", "Error during purchase update: ${billingResult.debugMessage} (Code: ${billingResult.responseCode})")

                purchaseListener?.start(billingResult.responseCode, "Purchase update error: ${billingResult.debugMessage}")
            }
        }
    }

    /**
     * Launches the retrying query at attempt 0 on the main-dispatcher scope and returns at once.
     * Results arrive later through posted callbacks.
     */
    fun queryProductDetailsAsync(
        productId: String,
        orderId: String,
        userId: Long,
        type: PurchasesType
    ) {
        getAppLog().logInfo("BillingService", "Querying product details: ProductID=$productId, Type=$type")

        coroutineScope.launch {
            queryProductDetailsWithRetry(productId, orderId, userId, type, attempt = 0)
        }
    }

    /**
     * Launches the billing flow from productDetailsCache. It returns false when the client is not
     * ready or no cached details exist, and true otherwise, including when the launch itself
     * fails.
     */
    fun proceedWithPurchase(
        activity: Activity,
        productId: String,
        orderId: String,
        userId: Long,
    ): Boolean {
        getAppLog().logInfo("BillingService", "proceedWithPurchase called: ProductID=$productId, OrderID=$orderId, UID=$userId")

        if (!isBillingClientReady("proceedWithPurchase")) {
            purchaseListener?.start(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED, "Payment service not connected, cannot proceed.")
            return false
        }

        // Needs an earlier successful queryProductDetailsWithRetry for the same productId. Without
        // one, the listener gets DEVELOPER_ERROR.
        val details = productDetailsCache[productId]
        if (details == null) {
            getAppLog().logError("BillingService", "Error: ProductDetails not found in cache for ProductID=$productId. Cannot launch billing flow. Was startPay called and successful?")

            purchaseListener?.start(BillingClient.BillingResponseCode.DEVELOPER_ERROR, "Internal error: Product details not ready.")
            return false
        }
        // Removes the entry before launching, so each successful query allows one launch. Calling
        // again for the same product fails until the product is queried again.
        productDetailsCache.remove(productId)

        getAppLog().logInfo("BillingService", "Internal launchBillingFlow: ProductID=${details.productId}")

        val productDetailsParamsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(details)

        // Subscriptions need an offer token, and the first offer's token is used. In-app products
        // are built without one.
        if (details.productType == BillingClient.ProductType.SUBS) {
            val offerToken = details.subscriptionOfferDetails?.firstOrNull()?.offerToken
            if (offerToken == null) {
                getAppLog().logError("BillingService", "Error: SUBS ${details.productId} missing Offer Token!")

                purchaseListener?.start(BillingClient.BillingResponseCode.ITEM_UNAVAILABLE, "Subscription offer invalid.")
                return true
            }
            getAppLog().logInfo("BillingService", "Setting SUBS Offer Token: ${offerToken}")
            productDetailsParamsBuilder.setOfferToken(offerToken)
        }

        try {
            // Sends userId as the account identifier and orderId as the profile identifier.
            // toPurchaseRecord reads them back from accountIdentifiers, so the orderId returns as
            // developerOrderId.
            val billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(
                    listOf(productDetailsParamsBuilder.build())
                ).setObfuscatedAccountId(userId.toString())
                .setObfuscatedProfileId(orderId)
                .build()
            // The non-null assertion relies on the readiness check above, which has already
            // confirmed that billingClient is set.
            val responseCode = billingClient!!.launchBillingFlow(activity, billingFlowParams)
            getAppLog().logDebug("BillingService", "launchBillingFlowInternal result: Code=${responseCode.responseCode}, Message=${responseCode.debugMessage}")

            // A result other than OK only means the flow failed to open. Results from a flow that
            // opens arrive later in onPurchasesUpdated.
            if (responseCode.responseCode != BillingClient.BillingResponseCode.OK) {
                purchaseListener?.start(responseCode.responseCode, "Failed to launch billing flow: ${responseCode.debugMessage}")
            }
        } catch (e: Exception) {
            // Any exception thrown while building or launching is reported with code -12 and the
            // exception message.
            purchaseListener?.start(-12, "Failed to launch billing flow: ${e.message}")
        }
        return true
    }

    /**
     * Returns true only for a connected client. A null client counts as not ready. The operation
     * name appears only in the warning log.
     */
    fun isBillingClientReady(operation: String): Boolean {
        val isReady = billingClient?.isReady == true
        if (!isReady) {
            getAppLog().logWarning("BillingService", "BillingClient not ready for '$operation'. Init=${billingClient != null}, Ready=${billingClient?.isReady ?: "N/A"}")
        }
        return isReady
    }

    /**
     * Does nothing while disconnected. Otherwise it sends one query for the given product type and
     * leaves the results to PurchasesQueryListener.
     */
    fun queryPurchasesByType(productType: String) {
        if (!isBillingClientReady("queryPurchasesInternal($productType)")) {
            return
        }
        billingClient?.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(productType).build(),
            PurchasesQueryListener(this, productType)
        )
    }

    // 带有指数退避重试逻辑的查询
    suspend fun queryProductDetailsWithRetry(
        productId: String,
        orderId: String,
        userId: Long,
        type: PurchasesType,
        attempt: Int
    ) {
        // Allows up to four executions, attempts 0 to 3, with 500 * 2^(attempt-1) ms waits before
        // attempts 1, 2 and 3. That gives 500, 1000 and 2000 ms.
        val maxRetries = 3
        try {
            // Reached only through the retryable-error branch, which recurses without its own
            // limit. Attempt 4 stops here with ERROR.
            if (attempt > maxRetries) {
                getAppLog().logError("BillingService", "Max query retries ($maxRetries) exceeded for ProductID=$productId.")
                mainHandler.post {
                    purchaseListener?.start(BillingClient.BillingResponseCode.ERROR, "Failed to query product details for $productId.")
                }
                return
            } // 指数退避，初始延迟 500ms * 2^(attempt-1)
            if (attempt > 0) {
                // For attempt 2: 500 * 2^1 = 1000 ms.
                val retryDelay = (500L * 2.0.pow(attempt - 1)).toLong()
                getAppLog().logInfo("BillingService", "Retrying query for $productId in ${retryDelay}ms (Attempt ${attempt + 1}/${maxRetries + 1})")
                delay(retryDelay)
            }
        } catch (e: CancellationException) {
            // A cancelled wait ends the query quietly. No listener call is made and the exception
            // is not rethrown here.
            getAppLog().logWarning("BillingService", "Query retry delay cancelled for $productId.")
            return
        }


        if (!isBillingClientReady("queryProductDetailsWithRetry attempt $attempt")) {
            getAppLog().logWarning("BillingService", "BillingClient not ready during query retry attempt $attempt for $productId.")
            // Not being connected uses up an attempt, with the same backoff, before the next
            // readiness check.
            if (attempt < maxRetries) {
                queryProductDetailsWithRetry(productId, orderId, userId, type, attempt + 1)
            } else {
                getAppLog().logError("BillingService", "BillingClient not ready after max query retries for $productId.")
                mainHandler.post {
                    purchaseListener?.start(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED, "Payment service not connected, cannot query $productId.")
                }
            }
            return
        }

        getAppLog().logInfo(
            "BillingService", "Executing query attempt ${attempt + 1} for $productId"
        )
        try {
            // Bridges the callback API into this coroutine and suspends until the callback resumes
            // it with the result code and the matching details.
            val result: Pair<BillingResult, ProductDetails?> =
                suspendCancellableCoroutine { continuation ->
                    val queryProductDetailsParams = QueryProductDetailsParams.newBuilder().setProductList(
                        listOf(
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId(productId).setProductType(
                                    // only the third PurchasesType constant is queried as a subscription
                                    when (type.ordinal) {
                                        2 -> BillingClient.ProductType.SUBS
                                        else -> BillingClient.ProductType.INAPP
                                    }
                                ).build()
                        )
                    ).build()
                    // Safe to assert non-null because readiness was checked just above, with no
                    // suspension in between.
                    billingClient!!.queryProductDetailsAsync(
                        queryProductDetailsParams,
                        ProductDetailsResponseListener { billingResult: BillingResult, productDetailsList: MutableList<ProductDetails> ->
                            getAppLog().logInfo(
                                "BillingService", "queryProductDetailsAsync callback received: Code=${billingResult.responseCode}, ListSize=${productDetailsList.size}"
                            )

                            // Only an entry whose productId equals the requested one counts. An OK
                            // result without it falls to ITEM_UNAVAILABLE below.
                            val productDetails =
                                productDetailsList.firstOrNull { it.productId == productId }

                            // Resumes only while the coroutine is still waiting. If cancellation
                            // wins during the resume, the lambda logs the cause.
                            if (continuation.isActive) continuation.resume(Pair(billingResult, productDetails)) { cause ->
                                getAppLog().logException(
                                    "BillingService",
                                    "Exception during coroutine resume in query callback",
                                    cause
                                )
                            } else {
                                getAppLog().logWarning(
                                    "BillingService",
                                    "Coroutine continuation no longer active in query callback for $productId."
                                )
                            }
                        })
                    // Cancellation here is only logged. The callback may still fire later, and the
                    // isActive check above then skips the resume.
                    continuation.invokeOnCancellation {
                        getAppLog().logWarning(
                            "BillingService",
                            "Query coroutine cancelled for $productId during async call."
                        )

                    }
                }
            val (billingResult, productDetails) = result
            when (billingResult.responseCode) {
                BillingClient.BillingResponseCode.OK -> {
                    if (productDetails != null) {
                        getAppLog().logDebug(
                            "BillingService", "Product details query successful after ${attempt + 1} attempts for: $productId"
                        )
                        // Caches the details before posting, so proceedWithPurchase can find them
                        // once the posted runner has run.
                        productDetailsCache[productId] = productDetails
                        val info: ProductInfo = productDetails.buildProductInfo()
                        // The ProductInfo, orderId and userId are handed to PurchaseCallbackRunner
                        // on the main looper.
                        mainHandler.post(
                            PurchaseCallbackRunner(
                                this,
                                info,
                                orderId,
                                userId
                            )
                        )
                    } else {
                        getAppLog().logError(
                            "BillingService", "Product details query OK, but no match found for Product ID: $productId"
                        )
                        mainHandler.post {
                            purchaseListener?.start(BillingClient.BillingResponseCode.ITEM_UNAVAILABLE, "Product not found: $productId")
                        }
                    }
                }

                // These four codes retry with the next attempt's backoff. SERVICE_DISCONNECTED is
                // not among them and falls to the else branch.
                BillingClient.BillingResponseCode.SERVICE_TIMEOUT,
                BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE,
                BillingClient.BillingResponseCode.ERROR,
                BillingClient.BillingResponseCode.NETWORK_ERROR,

                    -> {
                    getAppLog().logWarning(
                        "BillingService",
                        "Query attempt ${attempt + 1} failed with retryable error: ${billingResult.debugMessage} (Code: ${billingResult.responseCode}) for $productId. Scheduling next retry."
                    )
                    queryProductDetailsWithRetry(productId, orderId, userId, type, attempt + 1)
                }

                else -> {
                    getAppLog().logError(
                        "BillingService",
                        "Query attempt ${attempt + 1} failed with non-retryable error: ${billingResult.debugMessage} (Code: ${billingResult.responseCode}) for $productId."
                    )
                    // Non-retryable codes are passed through unchanged, with the library's debug
                    // message.
                    mainHandler.post {
                        purchaseListener?.start(billingResult.responseCode, billingResult.debugMessage)
                    }
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine finishes as cancelled, and no listener
            // call is made.
            getAppLog().logWarning("BillingService", "Query coroutine for $productId was cancelled.")
            throw e
        } catch (e: Exception) {
            // Any other exception ends the query with no further retries, and the listener gets
            // ERROR with the exception message.
            getAppLog().logException(
                "BillingService",
                "Exception during queryProductDetailsWithRetry for $productId",
                e
            )
            mainHandler.post {
                purchaseListener?.start(BillingClient.BillingResponseCode.ERROR, "Failed to query product details for $productId: ${e.message}")
            }
        }
    }

    /**
     * Queries owned in-app purchases first, then subscriptions. Each runs as a separate async
     * query with its own PurchasesQueryListener.
     */
    fun queryExistingPurchases() {
        if (!isBillingClientReady("queryAndProcessPurchases")) return
        getAppLog().logInfo("BillingService", "Querying existing INAPP purchases...")
        queryPurchasesByType(BillingClient.ProductType.INAPP)

        getAppLog().logInfo("BillingService", "Querying existing SUBS purchases...")
        queryPurchasesByType(BillingClient.ProductType.SUBS)
    }

    companion object {
        /**
         * Uses the one-time offer's price and currency. If that price is missing or blank on a
         * subscription, it takes the first pricing phase of the first offer that has a base plan
         * id.
         */
        fun ProductDetails.buildProductInfo(): ProductInfo {
            var priceStr = this.oneTimePurchaseOfferDetails?.formattedPrice ?: ""
            var currencyCodeStr = this.oneTimePurchaseOfferDetails?.priceCurrencyCode ?: ""
            // A subscription normally has no one-time offer, so its price comes from the first
            // phase of the chosen offer, which may be a trial or introductory phase.
            if (priceStr.isEmpty() && this.productType == BillingClient.ProductType.SUBS) {
                val offerDetails =
                    this.subscriptionOfferDetails?.firstOrNull { it.basePlanId != null }
                priceStr = offerDetails?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice ?: ""
                currencyCodeStr =
                    offerDetails?.pricingPhases?.pricingPhaseList?.firstOrNull()?.priceCurrencyCode
                        ?: ""
            }
            return ProductInfo(
                productId = this.productId,
                title = this.title,
                description = this.description,
                formattedPrice = priceStr,
                currencyCode = currencyCodeStr
            )
        }

        fun Purchase.toPurchaseRecord(): PurchaseInfo {
            // PURCHASED maps to PURCHASED_NEEDS_PROCESSING and PENDING maps to PENDING. Any other
            // state, including the library's unspecified state, maps to UNSPECIFIED.
            val state = when (this.purchaseState) {
                Purchase.PurchaseState.PURCHASED -> SimplePurchaseState.PURCHASED_NEEDS_PROCESSING
                Purchase.PurchaseState.PENDING -> SimplePurchaseState.PENDING
                else -> SimplePurchaseState.UNSPECIFIED
            }
            // productIds holds every product in the purchase, so a purchase covering several
            // products keeps the full list.
            return PurchaseInfo(
                purchaseToken = this.purchaseToken,
                developerOrderId = this.accountIdentifiers?.obfuscatedProfileId,
                googleOrderId = this.orderId,
                productIds = this.products,
                purchaseTimeMillis = this.purchaseTime,
                obfuscatedAccountId = this.accountIdentifiers?.obfuscatedAccountId,
                isAcknowledged = this.isAcknowledged,
                state = state
            )
        }
    }

}
