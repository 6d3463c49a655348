// Written from its callers (RongCloudMessageImpl): the Kotlin forms of the IM conversions in app.im.convert.
package com.next.base.im.rongcloud

import app.im.convert.ConversationTypeMapper
import app.im.convert.ErrorMapper
import app.im.convert.MessageMapper
import app.im.model.Message2
import app.im.model.SdkError
import com.next.base.im.core.model.ConversationType
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.ReceivedProfile

fun ConversationType.toRongConversationType(): Conversation.ConversationType =
    ConversationTypeMapper.toRongConversationType(this)

/** A null code becomes SdkError.unknownError. */
fun RongIMClient.ErrorCode?.convertErrorCode(): SdkError =
    if (this == null) SdkError.unknownError else ErrorMapper.convertErrorCode(this)

/** With a received profile, its offline flag wins over the message's own. */
fun Message.toImMessage(profile: ReceivedProfile?): Message2 = MessageMapper.toImMessage(this, profile)
