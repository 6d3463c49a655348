// Missing class, written from its caller (RetryingHttpClient.fetch): one HTTP request over HttpURLConnection, its outcome in a RequestResult.
package app.net3;

import android.text.TextUtils;

import app.diag.Logger2;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class HttpRequester {

    /**
     * POSTs param when it is non-empty, else GETs. Redirects are not followed here: the code and
     * the resolved location are returned for the caller. timestamp is the server's Date header,
     * 0 when absent. A failure gives code -1 with the exception and its message.
     */
    public static RequestResult request(String uri, String param, String contentType, Map<String, String> headers) {
        RequestResult result = new RequestResult();
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(uri).openConnection();
            connection.setInstanceFollowRedirects(false);
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (headers != null) {
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    connection.setRequestProperty(entry.getKey(), entry.getValue());
                }
            }
            if (!TextUtils.isEmpty(param)) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                if (contentType != null) {
                    connection.setRequestProperty("Content-Type", contentType);
                }
                OutputStream out = connection.getOutputStream();
                out.write(param.getBytes(StandardCharsets.UTF_8));
                out.close();
            }
            result.code = connection.getResponseCode();
            result.timestamp = connection.getDate();
            if (HttpUtils.isRedirect(result.code)) {
                result.location = HttpUtils.resolveRedirect(connection, uri);
            } else if (result.code < 400) {
                result.result = HttpUtils.readAll(connection.getInputStream());
            } else if (connection.getErrorStream() != null) {
                result.errorMsg = HttpUtils.readAll(connection.getErrorStream());
            }
        } catch (Exception e) {
            Logger2.log(e);
            result.code = -1;
            result.exception = e;
            result.errorMsg = e.getMessage();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return result;
    }
}
