/*
 * A shared, stateless verifier that accepts a hostname only when both arguments are non-null and
 * the platform's default HTTPS hostname verifier also accepts it.
 */
package app.download;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

// 다운로더용 호스트 이름 검증 (기본 검증기에 위임)
public final class DownloadHostnameVerifier implements HostnameVerifier {
    public static final DownloadHostnameVerifier INSTANCE = new DownloadHostnameVerifier();

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        return hostname != null && session != null
                && HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
