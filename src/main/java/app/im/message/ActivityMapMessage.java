package app.im.message;

import com.next.data.model.im.Activity;

import java.util.Map;

/**
 * Activity content keyed by locale, plus a deep link and a type.
 */
public final class ActivityMapMessage extends MapMessage<Activity> {

	public ActivityMapMessage() {
		this(kotlin.collections.MapsKt.emptyMap());
	}

	/**
	 * Private, so instances come from the no-arg constructor; deepLink and type start null.
	 */
	private ActivityMapMessage(Map<String, Activity> mapMsg) {
		super(mapMsg);
		this.mapMsg = mapMsg;
		this.deepLink = null;
		this.type = null;
	}

	@com.google.gson.annotations.SerializedName(value = "map_msg")
	public final Map<String, Activity> mapMsg;

	@com.google.gson.annotations.SerializedName(value = "deep_link")
	public final String deepLink;

	@com.google.gson.annotations.SerializedName(value = "type")
	public final String type;

	@Override
	public final Map<String, Activity> getMap() {
		return mapMsg;
	}

	/**
	 * The activity for the language, else the first one; null when there is none. Used by the
	 * push notification of this message.
	 */
	public final Activity activityFor(String language) {
		Map<String, Activity> map = getMap();
		if (map == null || map.isEmpty()) {
			return null;
		}
		Activity activity = map.get(language);
		return activity != null ? activity : map.values().iterator().next();
	}
}
