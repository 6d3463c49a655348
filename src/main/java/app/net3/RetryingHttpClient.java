/*
 * Sends a request through HttpRequester and retries it recursively. It follows at most one
 * redirect per client instance and otherwise repeats the same request until the attempt budget
 * runs out.
 */
package app.net3;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.util.Map;

/**
 * HTTP请求封装
 */
public final class RetryingHttpClient {
    /**
     * Set on the first redirect and never reset, so later fetch calls on this instance do not
     * follow redirects.
     */
    public boolean retried = false;

    /**
     * 发送请求
     * @param uri 请求地址
     * @param body 请求参数
     * @param maxRetries 最大重试次数
     * @return 返回请求结果
     */
    public final RequestResult fetch(String uri, String body, int maxRetries) {
        // With null params, buildQuery returns body, or null when body is empty.
        final String param = buildQuery(null, body);
        // The JSON content type is sent only when there is a body.
        final String contentType = TextUtils.isEmpty(body)? null: "application/json;charset=utf-8";
        RequestResult result = HttpRequester.request(uri, param, contentType, null);
        if (result.code == HttpURLConnection.HTTP_OK || result.code == HttpURLConnection.HTTP_NO_CONTENT) {
            return result;
        } else if (!retried && HttpUtils.isRedirect(result.code)) {
            // 如果是跳转，尝试着再请求一次
            retried = true;
            // The redirected request keeps the same maxRetries, so following a redirect uses no
            // attempt.
            return fetch(result.location, body, maxRetries);
        } else if (maxRetries > 1) {
            // 重试
            return fetch(uri, body, maxRetries - 1);
        }
        // maxRetries counts total attempts for failures that are not redirects: 3 allows up to
        // three requests, and 1 or less allows one before null is returned.
        return null;
    }

    /**
     * Params take precedence over fallback. Pairs are joined with & in the map's iteration order;
     * e.g. key q with value a b gives q=a+b. A null key or value makes URLEncoder throw.
     */
    public static String buildQuery(Map<String, String> params, String fallback) {
        if (params != null) {
            StringBuilder builder = new StringBuilder();
            boolean first = true;
            try {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    if (first) {
                        first = false;
                    } else {
                        builder.append("&");
                    }
                    builder.append(URLEncoder.encode(entry.getKey(), "UTF-8"));
                    builder.append("=");
                    builder.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
                }
            } catch (UnsupportedEncodingException ignore) {
                return null;
            }
            return builder.toString();
        } else if (!TextUtils.isEmpty(fallback)) {
            return fallback;
        } else {
            return null;
        }
    }
}
