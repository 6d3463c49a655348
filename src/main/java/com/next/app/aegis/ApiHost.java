package com.next.app.aegis;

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
     * debugEvn is read on every call, so switching environment takes effect on the next call.
     * Reading it before it is set throws IllegalStateException naming the property. In the
     * development environment the system property next.backend (e.g. "http://127.0.0.1:8080/"),
     * when set, stands for the development server.
     */
    public final String host() {
        return AnalyticsConfig.getDebugEvn() ? backendUrl(devBaseUrl) : prodBaseUrl;
    }

    /** The backend named by the system property next.backend, or null when it is not set. */
    public static String backend() {
        String backend = System.getProperty("next.backend");
        return backend == null || backend.isEmpty() ? null : (backend.endsWith("/") ? backend : backend + "/");
    }

    /** A development URL moved onto the next.backend server, keeping its path. */
    public static String backendUrl(String devUrl) {
        String backend = backend();
        return backend == null ? devUrl : backend + devUrl.substring(devUrl.indexOf('/', devUrl.indexOf("//") + 2) + 1);
    }
}
