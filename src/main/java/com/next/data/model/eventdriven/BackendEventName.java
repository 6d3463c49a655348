/*
 * Report event kinds, each declared with the lower snake_case form of its constant name as a
 * string.
 */
package com.next.data.model.eventdriven;

public enum BackendEventName {
    REPORT_PUSH_VIDEO_STATUS("report_push_video_status"),
    REPORT_PUSH_MSG_STATUS("report_push_msg_status"),
    REPORT_PUSH_MSG_READY("report_push_msg_ready"),
    REPORT_USER_PAGE_STATE("report_user_page_state"),
    REPORT_USER_PROFILE_STAY("report_user_profile_stay"),
    REPORT_USER_PAGE_STAY("report_user_page_stay");

    BackendEventName(String value) {}
}
