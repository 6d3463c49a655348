package com.next.feature.chat.ext

import androidx.fragment.app.Fragment
import app.im.model.Conversation2
import com.next.base.im.core.model.ConversationType
import com.next.feature.chat.viewmodel.ChattingViewModel

/** The system notice account ("10000"). */
fun isSystemAccount(id: String?): Boolean = UserIdChecker.isSystemAccountId(id)

@JvmName("stringIsSystemAccount")
fun String.isSystemAccount(): Boolean = UserIdChecker.isSystemAccountId(this)

/** The reserved official ids (10001..99999). */
fun isOfficialAccount(id: String?): Boolean = UserIdChecker.isUserIdInRange(id)

fun String.isOfficialId(): Boolean = UserIdChecker.isUserIdInRange(this)

/** The assistant / customer service account ("10001"), which also answers the QA chat. */
fun isServiceAccount(id: String?): Boolean = UserIdChecker.isAssistantAccountId(id)

@JvmName("stringIsServiceAccount")
fun String.isServiceAccount(): Boolean = UserIdChecker.isAssistantAccountId(this)

fun String.isAssistantId(): Boolean = UserIdChecker.isAssistantAccountId(this)

/** A system conversation other than the system notice account's: an app message. */
fun Conversation2.isAppMessage(): Boolean = type == ConversationType.SYSTEM && targetId != "10000"

/** The app's current language code. */
fun currentLanguage(): String = UserIdChecker.getCommonRepoValue()

/** The ChattingViewModel of the ChattingFragment this chat component sits in. */
fun Fragment.chattingViewModels(): Lazy<ChattingViewModel> = lazyChattingViewModel()
