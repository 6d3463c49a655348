/*
 * Maps between push data and MessageStatus, builds an IMPushConfig for a target, and extracts
 * IMPushData from SDK message content.
 */
package com.next.base.im.rongcloud;

import app.im.model.MessageStatus;

import com.next.base.im.core.model.IMPushConfig;
import com.next.base.im.core.model.IMPushData;

import io.rong.imlib.model.MessageContent;

public interface MessageConverter {
    MessageStatus toInternalContent(IMPushData content);

    IMPushConfig buildPushConfig(String targetId, MessageStatus options);

    IMPushData toPushData(MessageContent content);
}
