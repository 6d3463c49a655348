// Stand-in for the Rong Cloud IM SDK (no server can be had): a command body, not stored.
package io.rong.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONObject;

@MessageTag(value = "RC:CmdMsg", flag = MessageTag.NONE)
public class CommandMessage extends MessageContent {
    private final String name;
    private final String data;

    public CommandMessage(byte[] bytes) {
        JSONObject json = Json.parse(bytes);
        name = Json.string(json, "name");
        data = Json.string(json, "data");
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        Json.put(json, "name", name);
        Json.put(json, "data", data);
        return Json.bytes(json);
    }
}
