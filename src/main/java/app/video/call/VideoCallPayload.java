/*
 * Builds the page_video_call URL from a LinkedHashMap, so parameters keep insertion order; the
 * answered value is fixed at 0 and from is always notification.
 */
package app.video.call;

import app.url.UrlBuilder;

import java.util.LinkedHashMap;

public final class VideoCallPayload {

    public static final String buildVideoCallUrl(int type, String userInfo, int price, String inviteInfo, Long flag) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("type", type);
        map.put("video_call_user_info", userInfo);
        map.put("video_call_user_answered", 0);
        map.put("video_call_user_price", price);
        map.put("video_call_invite_info", inviteInfo);
        map.put("from", "notification");
        // flag is added only when non-null, so a null Long leaves the key out of the URL rather
        // than writing an empty value.
        if (flag != null) {
            map.put("flag", flag);
        }
        return UrlBuilder.buildUrl("page_video_call", map);
    }
}
