/*
 * Local action event kinds, each exposing as value the lower snake_case form of its constant name;
 * for example, PUSH_CALL has value push_call.
 */
package com.next.data.model.eventdriven;

public enum LocalActionEventName {
    MONITOR_PUSH_VIDEO("monitor_push_video"),
    MONITOR_PUSH_MSG("monitor_push_msg"),
    MONITOR_USER_PROFILE("monitor_user_profile"),
    MONITOR_USER_IN_PAGE("monitor_user_in_page"),
    REFRESH_EXPLORE("refresh_explore"),
    PUSH_CALL("push_call");

    public final String value;

    LocalActionEventName(String value) {
        this.value = value;
    }
}
