// Stand-in for the Rong Cloud IM SDK (no server can be had): a friend-request notice body.
package io.rong.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONObject;

@MessageTag(value = "RC:ContactNtf", flag = MessageTag.ISPERSISTED)
public class ContactNotificationMessage extends MessageContent {
    private final String operation;
    private final String sourceUserId;
    private final String targetUserId;
    private final String message;

    /**
     * This stub builds the notice only from received bytes, while the SDK class also offers
     * obtain(operation, sourceUserId, targetUserId, message) for sending one.
     */
    public ContactNotificationMessage(byte[] data) {
        JSONObject json = Json.parse(data);
        operation = Json.string(json, "operation");
        sourceUserId = Json.string(json, "sourceUserId");
        targetUserId = Json.string(json, "targetUserId");
        message = Json.string(json, "message");
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        Json.put(json, "operation", operation);
        Json.put(json, "sourceUserId", sourceUserId);
        Json.put(json, "targetUserId", targetUserId);
        Json.put(json, "message", message);
        return Json.bytes(json);
    }
}
