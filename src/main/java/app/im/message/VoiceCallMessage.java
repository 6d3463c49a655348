/*
 * Voice call event that parses its payload as JSON to read the initiator card, the room info and
 * an optional message string. Only the message lookup is guarded, so a payload that is not a JSON
 * object makes the constructor throw.
 */
package app.im.message;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.internal.LinkedTreeMap;
import com.next.data.model.mainpage.MatchedCard;
import com.next.data.model.rtm.RequestVideoCallRsp;

public final class VoiceCallMessage extends EventMessage {

	public VoiceCallMessage(String payload) {
		super("voice_call", payload);

		Gson gson = new Gson();
		JsonObject json = com.google.gson.JsonParser.parseString(payload).getAsJsonObject();
		JsonObject members = json;

		// 邀请人
		initiator = gson.fromJson((JsonObject) members.get("initiator"), MatchedCard.class);
		// 聊天室信息
		roomInfo = gson.fromJson((JsonObject) members.get("room_info"), RequestVideoCallRsp.class);
		// 消息
		String msg = "";
		try {
			// A missing "msg" key makes get return null, and a JSON null makes getAsString throw.
			// Either way the exception is caught and message becomes "".
			msg = json.get("msg").getAsString();
		} catch (Exception ignored) {
		}
		message = msg == null ? "" : msg;
	}

	public final MatchedCard initiator;
	public final RequestVideoCallRsp roomInfo;
	public final String message;
}
