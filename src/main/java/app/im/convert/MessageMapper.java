/*
 * Converts Rong conversations and messages into the app's Conversation2 and Message2 models.
 * Conversation types go through ConversationTypeMapper. Message content is handed to the content
 * convertor of the RongCloudConfig held by the IMClientManager singleton, so that manager and its
 * config must be set up before a conversion that reaches the convertor. SDK enums are translated
 * case by case, and a null object name or sender id becomes an empty string.
 */
package app.im.convert;

import app.im.model.Conversation2;
import app.im.model.Message2;
import app.im.model.IMReceiveStatus;
import app.im.model.MessageStatus;

import com.next.base.im.core.client.IMClientManager;
import com.next.base.im.core.model.ConversationType;
import com.next.base.im.core.model.IMMsgDirection;
import com.next.base.im.core.model.IMPushConfig;
import com.next.base.im.core.model.IMSentStatus;
import com.next.base.im.core.model.NotificationStatus;
import com.next.base.im.rongcloud.RongCloudConfig;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.MessagePushConfig;
import io.rong.imlib.model.ReceivedProfile;

import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

public final class MessageMapper {
    public static final Conversation2 toImConversation(Conversation conversation) {
        // The conversation's target id is passed as the first Conversation2 field.
        String senderUserId = conversation.getTargetId();
        ConversationType conversationType = ConversationTypeMapper.toImConversationType(conversation.getConversationType());
        String channelId = conversation.getChannelId();
        int unreadMsgCount = conversation.getUnreadMessageCount();
        // This stays null when the conversation has no latest message. Otherwise the convertor
        // receives only the content, with no Message.
        MessageStatus msgStatus = null;
        MessageContent latestMessage = conversation.getLatestMessage();
        if (latestMessage != null) {
            IMClientManager manager = IMClientManager.instance;
            msgStatus = ((RongCloudConfig) (manager == null ? null : manager).getConfig()).getContentConvertor().toInternalMessage(null, latestMessage);
        }
        long sentTime = conversation.getSentTime();
        // A raw value of 0 maps to DO_NOT_DISTURB and 1 maps to NOTIFY; any other value leaves the
        // status null.
        int notificationStatusOriginalValue = conversation.getNotificationStatus().getValue();
        NotificationStatus notificationStatus = notificationStatusOriginalValue == 0 ? NotificationStatus.DO_NOT_DISTURB : notificationStatusOriginalValue == 1 ? NotificationStatus.NOTIFY : null;
        return new Conversation2(senderUserId, conversationType, channelId, unreadMsgCount, msgStatus, sentTime, notificationStatus);
    }

    public static final Message2 toImMessage(Message message, ReceivedProfile profile) {
        String objectName = message.getObjectName();
        // A null object name becomes an empty string. The sender id below gets the same treatment.
        if (objectName == null) {
            objectName = "";
        }
        String str = objectName;
        int messageId = message.getMessageId();
        String uId = message.getUId();
        ConversationType conversationType = ConversationTypeMapper.toImConversationType(message.getConversationType());
        String targetId = message.getTargetId();
        String channelId = message.getChannelId();
        String senderUserId = message.getSenderUserId();
        String senderUserId2 = senderUserId == null ? "" : senderUserId;
        IMMsgDirection direction = null;
        switch (message.getMessageDirection()) {
            case SEND:
                direction = IMMsgDirection.SEND;
                break;
            case RECEIVE:
                direction = IMMsgDirection.RECEIVE;
                break;
            // A direction other than SEND or RECEIVE throws, which aborts the whole conversion.
            default:
                throw new NoWhenBranchMatchedException();
        }
        IMMsgDirection direction2 = direction;
        IMClientManager manager = IMClientManager.instance;
        // Unlike the conversation path, this call gives the convertor the full Message along with
        // its content.
        MessageStatus msgStatus = ((RongCloudConfig) (manager == null ? null : manager).getConfig()).getContentConvertor().toInternalMessage(message, message.getContent());
        IMSentStatus sentStatus = null;
        switch (message.getSentStatus()) {
            case SENDING:
                sentStatus = IMSentStatus.SENDING;
                break;
            case FAILED:
                sentStatus = IMSentStatus.FAILED;
                break;
            case SENT:
                sentStatus = IMSentStatus.SENT;
                break;
            case RECEIVED:
                sentStatus = IMSentStatus.RECEIVED;
                break;
            case READ:
                sentStatus = IMSentStatus.READ;
                break;
            case DESTROYED:
                sentStatus = IMSentStatus.DESTROYED;
                break;
            case CANCELED:
                sentStatus = IMSentStatus.CANCELED;
                break;
            // Each of the seven SDK sent statuses maps to the IM value of the same name; anything
            // else throws.
            default:
                throw new NoWhenBranchMatchedException();
        }
        IMSentStatus sentStatus2 = sentStatus;
        // Only the read flag of the received status is carried over.
        boolean rongCloudMessageKey = message.getReceivedStatus().isRead();
        IMReceiveStatus receiveStatus = new IMReceiveStatus(rongCloudMessageKey);
        long sentTime = message.getSentTime();
        // The stored sent time is shifted by the client's delta time. For example, 1000 plus a
        // delta of 50 gives 1050 in Message2.
        long sentTime2 = sentTime + RongIMClient.getInstance().getDeltaTime();
        // With no push config the IM push config is null. With a push config but no Android
        // config, the title and content are kept and the image URL is null.
        MessagePushConfig pushConfig = message.getMessagePushConfig();
        // Prefers the FCM image URL and falls back to the Huawei one.
        IMPushConfig pushConfig2 = pushConfig == null ? null : new IMPushConfig(pushConfig.getPushTitle(), pushConfig.getPushContent(), (pushConfig.getAndroidConfig() == null || pushConfig.getAndroidConfig().getImageUrlFCM() == null) ? pushConfig.getAndroidConfig() == null ? null : pushConfig.getAndroidConfig().getImageUrlHW() : pushConfig.getAndroidConfig() == null ? null : pushConfig.getAndroidConfig().getImageUrlFCM());
        Map<String, String> expansion = message.getExpansion();
        // The offline flag comes from the profile when one is given and from the message
        // otherwise.
        boolean z = profile != null ? profile.isOffline() : message.isOffline();
        return new Message2(str, messageId, uId, conversationType, targetId, channelId, senderUserId2, direction2, msgStatus, sentStatus2, receiveStatus, sentTime2, z, pushConfig2, expansion, message.getExtra());
    }

    public static Message2 toImMessage(Message message) {
        // Passing a null profile makes the offline flag come from the message itself.
        return toImMessage(message, null);
    }
}
