// Written for the build: the purchases-query callback GPay passes to queryPurchasesAsync; hands the result to GPay.onPurchasesUpdated.
package app.purchases

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.next.base.pay.GPay

class PurchasesQueryListener(private val gPay: GPay, private val productType: String) : PurchasesResponseListener {

    override fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: MutableList<Purchase>) {
        gPay.onPurchasesUpdated(billingResult, purchases)
    }
}
