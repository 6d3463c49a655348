// Stand-in for the Adjust SDK (no attribution service here): one event and its parameters.
package com.adjust.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds an event's token, revenue, ids and parameters for toString to print in Adjust's log;
 * toString omits product id and purchase token.
 */
public class AdjustEvent {
    final String eventToken;
    final Map<String, String> callbackParameters = new LinkedHashMap<>();
    final Map<String, String> partnerParameters = new LinkedHashMap<>();
    Double revenue;
    String currency;
    String orderId;
    String productId;
    String purchaseToken;

    public AdjustEvent(String eventToken) {
        this.eventToken = eventToken;
    }

    public void setRevenue(double revenue, String currency) {
        this.revenue = revenue;
        this.currency = currency;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setPurchaseToken(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public void addCallbackParameter(String key, String value) {
        callbackParameters.put(key, value);
    }

    public void addPartnerParameter(String key, String value) {
        partnerParameters.put(key, value);
    }

    @Override
    public String toString() {
        return "AdjustEvent{" + eventToken + ", revenue=" + revenue + " " + currency + ", order=" + orderId
                + ", callback=" + callbackParameters + ", partner=" + partnerParameters + "}";
    }
}
