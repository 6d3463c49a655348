package app.im.message;

import java.util.Map;

/**
 * Message whose content is keyed by locale; subclasses supply the map through getMap.
 */
public abstract class MapMessage<E> implements app.im.message.ImMapMessage {

	public final Map<String, E> map;

	public MapMessage(Map<String, ? extends E> map) {
		this.map = (Map<String, E>) map;
	}

	public abstract Map<String, E> getMap();

	/**
	 * Never marked as read.
	 */
	@Override
	public final boolean isMarkedRead() {
		return false;
	}

	/**
	 * Never delivered.
	 */
	@Override
	public final boolean isDelivered() {
		return false;
	}

	/**
	 * Returns the value for the given locale, falling back to "en", or null if neither is found.
	 */
	public final E localize(final String locale) {
		E content;

		Map<String, E> map = getMap();
		// A null map and a missing locale both fall back to "en". getMap is called again for the
		// fallback.
		if (map == null || (content = map.get(locale)) == null) {
			map = getMap();
			content = map == null ? null : map.get("en");
		}
		return content;
	}
}
