/*
 * Converts MessageStatus to SDK MessageContent and back, returns a MessageStatus with an expansion
 * map applied, and turns ReadableStatus into a MediaPickCallback.
 */
package com.next.base.im.rongcloud;

import app.im.callback.MediaPickCallback;
import app.im.model.MessageStatus;
import app.im.model.ReadableStatus;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.Map;

public interface MessageContentMapper {
    MessageContent toMessageContent(MessageStatus message);

    MessageStatus toInternalMessage(Message message, MessageContent content);

    MessageStatus withExpansion(MessageStatus input, Map<String, String> expansion);

    MediaPickCallback toSdkResult(ReadableStatus data);
}
