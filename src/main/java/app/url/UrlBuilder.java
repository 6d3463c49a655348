/*
 * Assembles a query URL from the static baseUrl and path, shared by every caller, plus a date and
 * an ordered map of parameters.
 */
package app.url;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class UrlBuilder {

    public static String baseUrl;

    public static String path;

    /**
     * Builds baseUrl?path=date&k=v&... with entries in the map's iteration order, which for a
     * LinkedHashMap is insertion order. For example, baseUrl "B", path "t", date "d" and {a=1,
     * b=2} give "B?t=d&a=1&b=2". The joinToString limit of -1 keeps every entry, so "..." is never
     * added.
     */
    public static String buildUrl(String date, LinkedHashMap params) {
        StringBuilder builder = new StringBuilder();
        // 将参数转换为 key=value 形式
        ArrayList list = new ArrayList<>(params.size());
        for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
            list.add((String) entry.getKey() + "=" + entry.getValue());
        }
        return builder.append(baseUrl == null ? null : baseUrl)
                .append('?')
                .append(path == null ? null : path)
                .append('=')
                .append(date)
                .append('&')
                .append(CollectionsKt.joinToString(
                        list,
                        "&",
                        "",
                        "",
                        -1,
                        "...",
                        null))
                .toString();
    }
}
