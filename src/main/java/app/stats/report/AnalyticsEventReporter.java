/*
 * An EventReporter where plain events go through StaticsReporter, either in realtime or batched. A
 * purchase is first sent as an in-house LogEvent. Then, only when StaticsReporter is enabled, it
 * also goes to Firebase, to Adjust and to a further analytics client, each gated by its own flag.
 * For the external targets, an empty order id falls back to the service order id, and an empty
 * product id falls back to the goods id.
 */
package app.stats.report;

import app.contract.EventReporter;


import tracking.TrackerHolder;

import android.os.Bundle;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.next.app.common.host.StatisticsProvider2;
import com.next.app.nettier.NetworkManager;
import com.next.app.statistics.publish.LogEvent;
import com.next.base.corelib.log.LoggerExtKt;
import com.next.base.stat.FirebaseAnalyticsHelper;
import com.next.base.stat.StaticsReporter;
import locator.ServiceRegistry;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;

import org.json.JSONException;
import org.json.JSONObject;

public final class AnalyticsEventReporter implements EventReporter {
    @Override
    public final void reportEvent(String eventName, Pair<String, String>[] pairs, boolean isRealtime) {
        StaticsReporter staticsReporter = new StaticsReporter(eventName);
        // Kotlin's mapOf keeps the last value when a key repeats among the pairs.
        staticsReporter.putAll(MapsKt.mapOf(pairs));
        StaticsReporter.report(staticsReporter, isRealtime);
    }

    @Override
    public final void reportDetailedEvent(String orderId, String serviceOrderId, String goodsId, String productId, double price, String currency, Integer paymentMethod, String adjustToken, boolean reportToAdjust) throws JSONException {
        String orderIdValue = orderId;
        String serviceOrderIdValue = serviceOrderId;
        String goodsIdValue = goodsId;
        String productIdValue = productId;
        StaticsReporter staticsReporter = new StaticsReporter("");
        // The Firebase switch is read once, before any sending starts.
        boolean firebaseEnabled = !StaticsReporter.Companion.getFirebaseDisabled();
        ServiceRegistry.builder.getClass();
        Object service = ServiceRegistry.ServiceLocator.getInstance(StatisticsProvider2.class);
        // Without a registered StatisticsProvider2, nothing at all is reported.
        if (service == null) {
            String message = "Need impl " + StatisticsProvider2.class.getSimpleName() + " interface";
            throw new IllegalStateException(message.toString());
        }
        LogEvent statsEvent = ((StatisticsProvider2) service).getStatistics("purchase_result");
        statsEvent.priority = 1;
        Pair[] orderPairs = new Pair[6];
        orderPairs[0] = new Pair<>("order_id", orderId);
        orderPairs[1] = new Pair<>("goods_id", goodsId);
        orderPairs[2] = new Pair<>("product_id", productId);
        // The price goes in as text, for example 4.99 becomes "4.99" and 5.0 becomes "5.0".
        String priceText = String.valueOf(price);
        orderPairs[3] = new Pair<>("price", priceText);
        orderPairs[4] = new Pair<>("service_order_id", serviceOrderId);
        orderPairs[5] = new Pair<>("currency", currency);
        Map<String, String> orderMap = MapsKt.mapOf(orderPairs);
        // A null payment method leaves p_method out, rather than sending an empty value.
        if (paymentMethod != null) {
            String methodText = String.valueOf(paymentMethod.intValue());
            statsEvent.putAll(java.util.Collections.singletonMap("p_method", methodText == null ? "" : methodText));
        }
        statsEvent.putAll(orderMap);
        // The in-house event is sent whether or not the external reporting below is enabled.
        statsEvent.send();
        if (StaticsReporter.Companion.getEnabled()) {
            if (firebaseEnabled) {
                AtomicReference<String> lastEventRef = FirebaseAnalyticsHelper.lastEvent;
                // Example: orderId "" with serviceOrderId "S1" gives transaction_id "S1"; a
                // non-empty orderId is used as is.
                String transactionId = (orderId.length() == 0 ? 1 : 0) != 0 ? serviceOrderIdValue : orderIdValue;
                String itemId = (productId.length() == 0 ? 1 : 0) != 0 ? goodsIdValue : productIdValue;
                new Bundle();
                LoggerExtKt.getAppLog().log("FirebaseAnalytics", "pay purchase,value=" + price);
                android.os.Bundle b = new Bundle();
                b.putString("currency", currency);
                b.putDouble("value", price);
                b.putString("item_id", itemId);
                b.putString("transaction_id", transactionId);
                // The session_id is attached only when an earlier event has set the shared
                // reference.
                String sessionId = FirebaseAnalyticsHelper.lastEvent.get();
                if (sessionId != null) {
                    b.putString("session_id", sessionId);
                }
                Unit unit = Unit.INSTANCE;
                FirebaseAnalyticsHelper.INSTANCE.logEvent(b, "purchase");
            }
            if (reportToAdjust) {
                // Adjust receives the revenue as price plus currency, the goods id as the purchase
                // token, and the same order-id fallback used for Firebase.
                AdjustEvent event = new AdjustEvent(adjustToken);
                event.setRevenue(price, currency);
                event.setProductId(productId);
                event.setPurchaseToken(goodsId);
                event.setOrderId((orderId.length() == 0 ? 1 : 0) != 0 ? serviceOrderIdValue : orderIdValue);
                if (paymentMethod != null) {
                    event.addPartnerParameter("p_method", String.valueOf(paymentMethod.intValue()));
                }
                Adjust.trackEvent(event);
            }
            if (StaticsReporter.Companion.getReportingEnabled()) {
                String iapOrder = (orderId.length() == 0 ? 1 : 0) != 0 ? serviceOrderIdValue : orderIdValue;
                String iapSku = (productId.length() == 0 ? 1 : 0) != 0 ? goodsIdValue : productIdValue;
                // Unlike the LogEvent map, this map stores price as a Double and has no currency
                // entry; the currency is added later as #iap_currency.
                Pair[] cyrelioPairs = new Pair[5];
                cyrelioPairs[0] = new Pair<>("order_id", orderId);
                cyrelioPairs[1] = new Pair<>("goods_id", goodsId);
                cyrelioPairs[2] = new Pair<>("product_id", productId);
                Double priceValue = price;
                cyrelioPairs[3] = new Pair<>("price", priceValue);
                cyrelioPairs[4] = new Pair<>("service_order_id", serviceOrderId);
                Map params = MapsKt.mutableMapOf(cyrelioPairs);
                if (paymentMethod != null) {
                    params.put("p_method", String.valueOf(paymentMethod.intValue()));
                }
                for (Map.Entry<String, String> entry : NetworkManager.INSTANCE.buildExtendedParams().entrySet()) {
                    // Only these six extended parameters are copied into the payload, and a null
                    // value becomes an empty string.
                    if (kotlin.collections.ArraysKt.toList(new String[]{"gender", "rel", "abslot", "is_charge", "is_fa", "bucket"}).contains(entry.getKey())) {
                        Object key = entry.getKey();
                        String value = entry.getValue();
                        if (value == null) {
                            value = "";
                        }
                        params.put(key, value);
                    }
                }
                Unit unit2 = Unit.INSTANCE;
                TrackerHolder.Companion lock = TrackerHolder.Companion;
                // The shared TrackerHolder is created lazily with double-checked locking before
                // the payload is sent.
                if (TrackerHolder.instance == null) {
                    synchronized (lock) {
                        if (TrackerHolder.instance == null) {
                            TrackerHolder.instance = new TrackerHolder();
                        }
                    }
                }
                // The # fields are added after the copied params, so they overwrite any entries
                // with the same names; JSONObject.put can throw the declared JSONException.
                JSONObject payload = new JSONObject(new LinkedHashMap(params));
                payload.put("#iap_order", iapOrder);
                payload.put("#iap_sku", iapSku);
                payload.put("#iap_price", price);
                payload.put("#iap_currency", currency);
                ai.cyrelio.analytics.api.cs.wO.d().gX("#iap_purchase_success", true, payload);
            }
        }
    }

    @Override
    public final void reportEventWithArray(String eventName, Pair[] pairs, boolean isRealtime) {
        StaticsReporter staticsReporter = new StaticsReporter(eventName);
        staticsReporter.putAll(MapsKt.mapOf(pairs));
        StaticsReporter.report(staticsReporter, isRealtime);
    }

    @Override
    public final void reportEventWithMap(String eventName, Map params, boolean isRealtime) {
        StaticsReporter staticsReporter = new StaticsReporter(eventName);
        // The caller's map is added as the event's parameters without filtering.
        staticsReporter.putAll(params);
        StaticsReporter.report(staticsReporter, isRealtime);
    }

    @Override
    public final void reportEventFlag(String flag, boolean isRealtime) {
        // Reports an event that has only a name and no parameters.
        StaticsReporter.report(new StaticsReporter(flag), isRealtime);
    }

    @Override
    public final void reportEventWithStringMap(String eventName, Map<String, String> params, boolean isRealtime) {
        // Delegates to reportEventWithMap, because a string map needs no separate handling.
        reportEventWithMap(eventName, params, isRealtime);
    }
}
