/*
 * Logs each HTTP exchange when the network config's debug flag is set. intercept builds one text
 * block with the method, the URL followed by the raw request body, the first value of each header,
 * and the body again split into lines by appendBody, with any request_data field decrypted through
 * the configured cipher. After proceeding it reads the whole response body from a clone of its
 * buffer, so the caller still gets the unread body, and logs it, pretty-printed with a four-space
 * indent when it parses as a JSON object or array.
 */
package app.net2;

import com.next.app.common.crypto.StringCipher;
import com.next.app.nettier.NetworkManager;
import com.next.base.corelib.log.LoggerExtKt;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.text.StringsKt;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Buffer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * While the network config's debug switch is on, logs the request before sending it and the
 * response body afterwards. The request is passed on as is.
 */
public final class RequestLogInterceptor implements Interceptor {
    /**
     * Default charset used when a body declares none or declares one that is not supported.
     */
    public final Charset utf8Charset = Charset.forName("UTF-8");

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();
        if (!NetworkManager.getConfig().debug) {
            // With debug off the request is passed on without reading its body or building any log
            // text.
            return chain.proceed(request);
        }
        HttpUrl url = request.url();
        StringBuilder sb = new StringBuilder();
        sb.append("\n" + "{\n" +
                "request" + " : " + request.method() + " ");
        sb.append("\n" + "url" + " = " + url + "?");

        RequestBody requestBody = request.body();
        // The body is rendered twice: raw here after the URL, and split into lines further down.
        appendBody(sb, requestBody, true);
        sb.append("\n" + "header" + " : ");
        Headers headers = request.headers();
        if (headers != null) {

            Map<String, List<String>> map = headers.toMultimap();
            if (map != null) {
                Set<Map.Entry<String, List<String>>> entrySet = map.entrySet();
                if (entrySet != null) {
                    Iterator<Map.Entry<String, List<String>>> iterator = entrySet.iterator();
                    while (iterator.hasNext()) {
                        Map.Entry<String, List<String>> next = iterator.next();
                        String key = next.getKey();

                        List<String> value1 = next.getValue();
                        // Only the first value of a repeated header is logged.
                        String value = value1.get(0);
                        sb.append("\n" + key + " = " + value);
                    }
                }
            }

        }
        sb.append("\n" + "body" + " : \n");
        RequestBody body = request.body();
        appendBody(sb, body, false);
        sb.append("\n" + "} ");

        LoggerExtKt.getAppLog().logInfo("LogPrintInterceptor", " requestParams" + " : " + sb + " \n");
        Response response = chain.proceed(request);
        ResponseBody responseBody = response.body();
        if (responseBody != null) {
            BufferedSource source = responseBody.source();
            // Asks for the whole body so the buffer holds all of it before it is copied.
            source.request(Long.MAX_VALUE);
            Buffer buffer = source.getBuffer();
            MediaType contentType = responseBody.contentType();
            Charset charset = utf8Charset;
            if (contentType != null) {
                try {
                    charset = contentType.charset(charset);
                } catch (UnsupportedCharsetException e) {
                    e.printStackTrace();

                }
            }
            // Reading from a clone leaves the source buffer untouched, so whoever reads the
            // returned response still gets the full body.
            String result = buffer.clone().readString(charset);
            // Pretty-print the body when it is a JSON object or array
            boolean isJson = true;
            try {
                Object value = new JSONTokener(result).nextValue();
                if (!(value instanceof JSONObject) && !(value instanceof JSONArray)) {
                    isJson = false;
                }
            } catch (JSONException e) {
                isJson = false;
            }
            if (isJson) {
                try {
                    // A body that parses as JSON but starts with whitespace matches neither check
                    // and is logged unformatted.
                    if (StringsKt.startsWith(result, "{", false)) {
                        result = new JSONObject(result).toString(4);
                    } else if (StringsKt.startsWith(result, "[", false)) {
                        result = new JSONArray(result).toString(4);
                    }
                } catch (JSONException e) {
                    // keep the body as received
                }
            }
            LoggerExtKt.getAppLog().logInfo("LogPrintInterceptor", result);
        }
        return response;
    }

    public final void appendBody(StringBuilder sb, RequestBody requestBody, boolean isurl) {
        if (requestBody == null) {
            return;
        }
        try {
            Buffer buffer1 = new Buffer();
            // Writes the body into a fresh buffer so it can be read as text here.
            requestBody.writeTo(buffer1);
            MediaType contentType = requestBody.contentType();
            Charset charset = utf8Charset;
            if (contentType != null) {
                try {
                    // charset returns the type's declared charset, or UTF-8 when it names none; an
                    // unsupported one leaves UTF-8 in place.
                    charset = contentType.charset(charset);
                } catch (UnsupportedCharsetException e) {
                    e.printStackTrace();

                }
            }
            String url = buffer1.readString(charset);
            LoggerExtKt.getAppLog().logInfo("LogPrintInterceptor", "isOriginalUrl=" + isurl);
            // With isurl the body is appended raw. Otherwise each piece of the split over "&" gets its
            // own line.
            if (isurl) {
                sb.append(url);
            } else {
                // Splits a form body such as a=1&request_data=xyz into a=1 and request_data=xyz,
                // each logged on its own line.
                List<String> atty_url = StringsKt.split(url, new String[]{"&"}, false, 0);
                for (String o : atty_url) {
                    if (StringsKt.contains(o, "request_data", false)) {
                        List<String> split_data = StringsKt.split(o, new String[]{"="}, false, 0);
                        int s2 = split_data.size();
                        // A request_data piece with no second part after the split over "=" is dropped,
                        // and nothing is appended for it.
                        if (s2 > 1) {
                            // The value is URL-decoded before decryption; with no cipher set, or
                            // when decrypt returns null, the text null is logged after the name.
                            String args = URLDecoder.decode((split_data).get(1), "UTF-8");
                            StringCipher stringCipher = NetworkManager.getConfig().cipher;
                            String decry = null;
                            if (stringCipher != null) {
                                decry = stringCipher.decrypt(args);
                            }
                            sb.append(split_data.get(0) + "=");
                            if (decry != null) {
                                // Appends the plain text in chunks of 1982 characters and then the
                                // remainder with a newline, e.g. 5000 characters go in as 1982,
                                // 1982 and 1036; the end result is the full text.
                                int max_size = 1982;
                                while (decry.length() > max_size) {
                                    String c = decry.substring(0, max_size);
                                    sb.append(c);
                                    decry = decry.substring(max_size);
                                }

                            }

                            sb.append(decry + "\n");

                        }
                    } else {
                        sb.append(o + "\n");
                    }
                }

            }
        } catch (Throwable t) {
            // sneakyThrow itself throws, so this throw never runs; it only tells the compiler the
            // path ends here.
            throw sneakyThrow(t);
        }

    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
