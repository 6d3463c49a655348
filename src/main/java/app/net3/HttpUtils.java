/*
 * Static HTTP helpers that read a response body as UTF-8 text and detect and resolve redirects.
 * readAll drains a stream into a string, resolveRedirect turns a Location header into an absolute
 * address based on the request address, and isRedirect decides which status codes count as
 * redirects.
 */
package app.net3;

import android.text.TextUtils;

import app.diag.Logger2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public final class HttpUtils {

    public static String readAll(InputStream inputStream) {
        String response = "";
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                // Each line gets a trailing \n, so \r\n endings become \n and any non-empty result
                // ends with a newline; e.g. lines a and b give a\nb\n.
                builder.append(line);
                builder.append("\n");
            }
            inputStream.close();
            // response is assigned only after the whole read succeeds, so any failure, including a
            // null stream, returns the empty string rather than partial text.
            response = builder.toString();
        } catch (Exception e) {
            Logger2.log(e);
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    Logger2.log(e);
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    Logger2.log(e);
                }
            }
        }
        return response;
    }

    public static String resolveRedirect(HttpURLConnection httpURLConnection, String uri) throws MalformedURLException {
        // An empty base address yields null without reading any header.
        if (TextUtils.isEmpty(uri)) {
            return null;
        }
        String url = httpURLConnection.getHeaderField("Location");
        if (TextUtils.isEmpty(url)) {
            // Falls back to the lowercase header name when the first lookup is empty.
            url = httpURLConnection.getHeaderField("location");
        }
        if (!TextUtils.isEmpty(url)) {
            // A value without an http or https prefix is treated as relative and resolved against
            // uri. For example, Location c on base path /a/b gives /a/c on the same host. A
            // malformed uri throws MalformedURLException.
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                URL oldUrl = new URL(uri);
                url = new URL(oldUrl, url).toString();
            }
            return url;
        } else {
            return null;
        }
    }

    public static boolean isRedirect(int code) {
        // Only 301, 302 and 307 count; other 3xx codes such as 303 and 308 return false.
        return code == HttpURLConnection.HTTP_MOVED_PERM || code == HttpURLConnection.HTTP_MOVED_TEMP
                || code == 307;
    }
}
