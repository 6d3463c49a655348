/*
 * Sends chat analytics events through an EventReporter looked up once from the service registry;
 * each event is a name plus a string map keyed by target id and one more field.
 */
package com.next.feature.chat.stat

import app.contract.EventReporter
import locator.ServiceRegistry

object ChatStatReporter {
    /**
     * Created on first use without locking, so the registry lookup runs on whichever thread
     * reports first.
     */
    private val report by lazy(LazyThreadSafetyMode.NONE) {
        ServiceRegistry.get(EventReporter::class.java)
    }

    /** The reporter itself, for the chat screens' own events (chat_show). */
    val reporter: EventReporter get() = report

    fun reportUserInfoClick(targetId: Long?, type: String) {
        report.reportEventWithStringMap(
            "chat_user_information_page_click",
            buildMap<String, String> {
                // A null targetId is sent as the text "null", since toString on a null reference
                // returns that.
                put("target_id", targetId.toString())
                put("type", type)
            },
            false
        )
    }

    fun reportChatSent(targetId: Long, isGuide: Boolean) {
        report.reportEventWithStringMap(
            "chat_sent_msg",
            buildMap<String, String> {
                put("target_id", targetId.toString())
                put("is_guide", if (isGuide) "1" else "0")
            },
            false
        )
    }

    /** The greeting emoji that the chat sends by itself, with the guide entrance it came from. */
    fun reportAutoSendEmoji(targetId: Long, entrance: String?) {
        report.reportEventWithStringMap(
            "chat_auto_send_emoji",
            buildMap<String, String> {
                put("target_id", targetId.toString())
                put("entrance", entrance.orEmpty())
            },
            false
        )
    }

}
