/*
 * Pricing, earnings and free-use counts for chat, call, translation and conversation unlock, each
 * read from the JSON key in its annotation. The no-argument constructor delegates to the int
 * constructor, which ignores its argument and zeroes all eleven fields. Nine fields are final.
 * freeChatCount and vipFreeTranslatePerDay are not final, so they can be changed after the object
 * is built, and equals and hashCode both read them.
 */
package app.im.message;

public final class ChatInfo {
	@com.google.gson.annotations.SerializedName(value = "chat_price")
	public final int chatPrice;
	@com.google.gson.annotations.SerializedName(value="chat_origin_price")
	public final int chatOriginPrice;
	@com.google.gson.annotations.SerializedName(value = "call_price")
	public final int callPrice;
	@com.google.gson.annotations.SerializedName(value="call_origin_price")
	public final int callOriginPrice;
	@com.google.gson.annotations.SerializedName(value="chat_earnings")
	public final int chatEarnings;
	@com.google.gson.annotations.SerializedName(value="call_earnings")
	public final int callEarnings;
	/**
	 * Mutable: changing it after the object is stored as a hash key changes the hash the object
	 * reports.
	 */
	@com.google.gson.annotations.SerializedName(value="free_chat_count")
	public int freeChatCount;
	@com.google.gson.annotations.SerializedName(value="unlock_conversation_price")
	public final int unlockConversationPrice;
	@com.google.gson.annotations.SerializedName(value = "translate_price")
	public final int translatePrice;
	@com.google.gson.annotations.SerializedName(value="translate_origin_price")
	public final int translateOriginPrice;
	/**
	 * Mutable like freeChatCount, and it takes part in equals and hashCode in the same way.
	 */
	@com.google.gson.annotations.SerializedName(value = "vip_free_translate_per_day")
	public int vipFreeTranslatePerDay;

	public ChatInfo(int ignored) {
		this.chatPrice = 0;
		this.chatOriginPrice = 0;
		this.callPrice = 0;
		this.callOriginPrice = 0;
		this.chatEarnings = 0;
		this.callEarnings = 0;
		this.freeChatCount = 0;
		this.unlockConversationPrice = 0;
		this.translatePrice = 0;
		this.translateOriginPrice = 0;
		this.vipFreeTranslatePerDay = 0;
	}

	@Override
	public final String toString() {
		// The two mutable fields are read into locals once, so each appears in the output with a
		// single value.
		int freeChatCount = this.freeChatCount;
		int vipFreeTranslatePerDay = this.vipFreeTranslatePerDay;
		StringBuilder builder = new StringBuilder("ChatInfo(chatPrice=");
		builder.append(chatPrice);
		builder.append(", chatOriginPrice=");
		builder.append(chatOriginPrice);
		builder.append(", callPrice=");
		builder.append(callPrice);
		builder.append(", callOriginPrice=");
		builder.append(callOriginPrice);
		builder.append(", chatEarnings=");
		builder.append(chatEarnings);
		builder.append(", callEarnings=");
		builder.append(callEarnings).append(", freeChatCount=").append(freeChatCount)
				.append(", unlockConversationPrice=");
		return builder.append(unlockConversationPrice).append(", translatePrice=").append(translatePrice)
				.append(", translateOriginPrice=").append(translateOriginPrice).append(", vipFreeTranslatePerDay=")
				.append(vipFreeTranslatePerDay).append(")").toString();
	}

	public ChatInfo() {
		this(0);
	}

	/**
	 * Compares all eleven int fields in declaration order and returns false at the first one that
	 * differs. A null or a non-ChatInfo argument returns false through the instanceof check.
	 */
	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof ChatInfo)) {
			return false;
		}
		ChatInfo info = (ChatInfo) o;
		if (chatPrice != info.chatPrice) {
			return false;
		}
		if (chatOriginPrice != info.chatOriginPrice) {
			return false;
		}
		if (callPrice != info.callPrice) {
			return false;
		}
		if (callOriginPrice != info.callOriginPrice) {
			return false;
		}
		if (chatEarnings != info.chatEarnings) {
			return false;
		}
		if (callEarnings != info.callEarnings) {
			return false;
		}
		if (freeChatCount != info.freeChatCount) {
			return false;
		}
		if (unlockConversationPrice != info.unlockConversationPrice) {
			return false;
		}
		if (translatePrice != info.translatePrice) {
			return false;
		}
		if (translateOriginPrice != info.translateOriginPrice) {
			return false;
		}
		return vipFreeTranslatePerDay == info.vipFreeTranslatePerDay;
	}

	@Override
	public final int hashCode() {
		// Standard 31-multiplier chain over all eleven fields in declaration order, with int
		// overflow allowed to wrap. Example: if every field is 0 except vipFreeTranslatePerDay =
		// 1, the hash is 1; if only translateOriginPrice = 1, it is 31.
		return (((((((((chatPrice * 31 + chatOriginPrice) * 31 + callPrice) * 31 + callOriginPrice) * 31
				+ chatEarnings) * 31 + callEarnings) * 31 + freeChatCount) * 31 + unlockConversationPrice) * 31
				+ translatePrice) * 31 + translateOriginPrice) * 31 + vipFreeTranslatePerDay;
	}
}
