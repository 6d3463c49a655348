/*
 * Classifies user ids given as strings: the system account, the assistant account, and numeric ids
 * inside a fixed inclusive range that count as official.
 */
package com.next.feature.chat.ext

import com.next.repository.repo.RepoHiltAccessor
import com.next.repository.repo.common.LanguageHelper
import app.im.model.Conversation2

object UserIdChecker {
    private val userIdRange = 10001L..99999L
    
    fun isUserIdInRange(userId: String?): Boolean {
        return try {
            // Null or non-numeric input throws inside the try and yields false; e.g. "10001"
            // parses to 10001, which is in range, so the assistant id also counts as official.
            !isSystemAccountId(userId) && userId!!.toLong() in userIdRange
        } catch (e: Exception) {
            false
        }
    }
    
    fun isSystemAccountId(userId: String?): Boolean {
        return userId == "10000"
    }

    fun isAssistantAccountId(targetId: String?): Boolean {
        return targetId == "10001"
    }

    fun isSystemNotice(userId: String?): Boolean = isSystemAccountId(userId)

    /** The QA chat is held with the assistant account. */
    fun isQaNotice(userId: String?): Boolean = isAssistantAccountId(userId)

    fun isOfficialAccount(userId: String?): Boolean = isUserIdInRange(userId)

    fun getCommonRepoValue(): String {
        RepoHiltAccessor.getInstance().commonRepo()
        return LanguageHelper.getCurrentLanguage()
    }

    fun isUserIdValid(conversation: Conversation2): Boolean {
        return isSystemAccountId(conversation.targetId)
    }
}
