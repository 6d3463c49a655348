package com.next.app.aegis;

import delegates.NotNullValue;

/**
 * All hosts share one development base and one production base; Session and Seat add a path suffix
 * that ends in a slash.
 */
public enum ApiHost {
    Activation("http://dev.service.example:32173/", "https://prod.service.example/"),
    Statistics("http://dev.service.example:32173/", "https://prod.service.example/"),
    CloudConfig("http://dev.service.example:32173/", "https://prod.service.example/"),
    OfflineConfig("http://dev.service.example:32173/", "https://prod.service.example/"),
    Flutter("http://dev.service.example:32173/", "https://prod.service.example/"),
    NewUploadLog("http://dev.service.example:32173/", "https://prod.service.example/"),
    Session("http://dev.service.example:32173/k8s/social-customersvc/session/", "https://prod.service.example/k8s/social-customersvc/session/"),
    Seat("http://dev.service.example:32173/k8s/social-customersvc/seat/", "https://prod.service.example/k8s/social-customersvc/seat/");

    public final String devBaseUrl;
    public final String prodBaseUrl;

    ApiHost(String devUrl, String prodUrl) {
        this.devBaseUrl = devUrl;
        this.prodBaseUrl = prodUrl;
    }

    /**
     * The delegate is read on every call, so switching environment takes effect on the next call.
     * Reading it before it is set throws IllegalStateException naming the property.
     */
    public final String getBaseUrl() {
        // Reads the not-null delegated flag that selects the development hosts
        NotNullValue devHostDelegate = ApiEnvironment.devHostDelegate;
        kotlin.reflect.cs property = ApiEnvironment.delegatedProperties[0];
        Object value = devHostDelegate.value;
        if (value == null) {
            throw new IllegalStateException("Property " + property.getName() + " should be initialized before get.");
        }
        return ((Boolean) value).booleanValue() ? devBaseUrl : prodBaseUrl;
    }
}
