// Missing class, written from its caller (IpMapCompleteListener): a Retrofit service on the given base URL, built by ApiFactory.
package service;

import app.net2.ApiFactory;

public final class ServiceCreator {

    private ServiceCreator() {
    }

    /** sign: whether the caller asks for signed requests; ApiFactory's clients do not sign. */
    public static <T> T create(Class<T> clazz, String baseUrl, boolean sign) {
        return ApiFactory.getService(clazz, baseUrl);
    }
}
