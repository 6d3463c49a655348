// Written from its callers (RongMessageConverter, CommonUtils, PushDataConverter): the event name and
// payload that the app's custom Rong messages carry.
package com.next.base.im.rongcloud.custom

data class CustomMessageRawData(val eventName: String, val data: String?)
