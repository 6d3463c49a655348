// Stand-in for the Rong Cloud IM SDK (no server can be had): a text body.
package io.rong.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONObject;

@MessageTag(value = "RC:TxtMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class TextMessage extends MessageContent {
    private String content;

    public TextMessage(String content) {
        this.content = content;
    }

    public TextMessage(byte[] data) {
        content = Json.string(Json.parse(data), "content");
    }

    public String getContent() {
        return content;
    }

    @Override
    public byte[] encode() {
        return Json.bytes(Json.put(new JSONObject(), "content", content));
    }
}
