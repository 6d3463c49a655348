package com.next.app.nettier.utils;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * Delegates to the platform's default verifier; the only added rule is a null check on both
 * arguments.
 */
public final class CustomHostnameVerifier implements HostnameVerifier {

    /**
     * Verifies the host against the session using the platform's default verifier.
     *
     * @param host The host name to verify
     * @param session SSL session
     * @return true if verification passes
     */
    @Override
    public boolean verify(String host, SSLSession session) {
        // A null host or session is rejected here and never reaches the platform verifier.
        if (host == null || session == null) {
            return false;
        }
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(host, session);
    }
}
