// Stand-in for the Rong Cloud IM SDK (no server can be had): the notice left by a recalled message.
package io.rong.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONObject;

@MessageTag(value = "RC:RcNtf", flag = MessageTag.ISPERSISTED)
public class RecallNotificationMessage extends MessageContent {
    private final String operatorId;
    private final long recallTime;
    private final String originalObjectName;

    public RecallNotificationMessage(byte[] data) {
        JSONObject json = Json.parse(data);
        operatorId = Json.string(json, "operatorId");
        recallTime = json.optLong("recallTime");
        originalObjectName = Json.string(json, "originalObjectName");
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        Json.put(json, "operatorId", operatorId);
        Json.put(json, "recallTime", recallTime);
        Json.put(json, "originalObjectName", originalObjectName);
        return Json.bytes(json);
    }
}
