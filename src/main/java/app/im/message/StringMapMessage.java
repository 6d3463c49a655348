/*
 * Map message of strings whose getMap reads mapMsg, the field filled from "map_msg". It defaults
 * to an empty Kotlin map.
 */
package app.im.message;

import java.util.Map;

public final class StringMapMessage extends MapMessage<String> {

	public StringMapMessage() {
		this(kotlin.collections.MapsKt.emptyMap());
	}

	public StringMapMessage(Map<String, String> mapMsg) {
		// The same map reference is passed to MapMessage and also kept in mapMsg.
		super(mapMsg);
		this.mapMsg = mapMsg;
	}

	@com.google.gson.annotations.SerializedName(value = "map_msg")
	public final Map<String, String> mapMsg;
	@Override
	public final Map<String, String> getMap() {
		return mapMsg;
	}
}
