/*
 * Wraps calls on the chat backend through ChatApi so that each returns a Result2 instead of
 * throwing. A response whose success flag is set becomes Success, a refused one becomes Failure
 * with a NetException built from its status and message, and any thrown Throwable becomes Failure
 * as is. The messaging token and the push token are also kept in TokenStore. getRyToken decrypts
 * the cached messaging token and calls the network only when that cache yields nothing usable. It
 * never writes the fetched token back, so callers must call saveRyToken for the cache to fill.
 */
package com.next.repository.repo.im

import app.api.ChatApi
import app.crypto.CryptoUtil
import app.asset2.VideoCallEvent
import app.config.script.ScriptInfo
import app.data.heartbeat.SignalInfo
import app.im.message.FreeChatInfo
import app.im.message.Greeting
import app.im.message.GreetingListRsp
import app.im.message.TranslatedRsp
import app.paging.Failure
import app.paging.Result2
import app.paging.Success
import app.storage.impl.TokenStore
import errors.getErrorMessage
import com.next.app.nettier.okhttp.NetException
import com.next.base.corelib.log.appLog
import com.next.data.model.ListResult
import com.next.data.model.im.SayHiStatusInfo
import flow.ServiceLocator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds no state of its own beyond the injected api, so one instance can serve concurrent callers;
 * the token cache lives in TokenStore.
 */
class RongCloudBizRepo constructor(
    private val api: ChatApi,
) {

    /**
     * Both the success flag and non-null data are required for Success; a successful response with
     * null data still ends as Failure with a NetException.
     */
    suspend fun getPaidImUserIdList(): Result2<ListResult<String>> = try {
        val entry = api.paidIMList(null)
        if (entry.isSuccessful && entry.data != null) {
            Success(entry.data)
        } else {
            // The numeric status is turned into a string to serve as the exception's code, next to
            // the server message.
            Failure(NetException(entry.status.toString(), entry.msg))
        }
    } catch (ex: Throwable) {
        Failure(ex)
    }

    /**
     * Only the success flag decides the outcome here, with no data check, so Success carries
     * entry.data as it came back.
     */
    suspend fun getFreeChatInfo(toImUserId: String): Result2<FreeChatInfo> = try {
        val entry = api.getFreeChatNum(toImUserId)
        if (entry.isSuccessful) {
            Success(entry.data)
        } else {
            Failure(NetException(entry.status.toString(), entry.msg))
        }
    } catch (ex: Throwable) {
        Failure(ex)
    }

    /**
     * Follows the same flag-plus-data rule as getPaidImUserIdList.
     */
    suspend fun getReplySuggestions(conversationId: String): Result2<ListResult<String>> = try {
        val entry = api.getReplySuggestion(conversationId)
        if (entry.isSuccessful && entry.data != null) {
            Success(entry.data)
        } else {
            Failure(NetException(entry.status.toString(), entry.msg))
        }
    } catch (ex: Throwable) {
        Failure(ex)
    }

    /**
     * Only the success flag is checked before wrapping the data.
     */
    suspend fun getGreetingList(): Result2<GreetingListRsp> {
        return try {
            val entry = api.listGreeting(null)
            if (entry.isSuccessful) {
                Success(entry.data)
            } else {
                Failure(NetException(entry.status.toString(), entry.msg))
            }
        } catch (ex: Throwable) {
            Failure(ex)
        }
    }

    /**
     * The result type allows null, but the data check means Success only ever holds a non-null
     * ScriptInfo.
     */
    suspend fun getScriptGroupConf(conversationId: String): Result2<ScriptInfo?> {
        return try {
            val entry = api.dialogueGroupConf(conversationId)
            if (entry.isSuccessful && entry.data != null) {
                Success(entry.data)
            } else {
                Failure(NetException(entry.status.toString(), entry.msg))
            }
        } catch (ex: Throwable) {
            Failure(ex)
        }
    }

    /**
     * As with the script config, the nullable result type is never filled with null, because of
     * the data check.
     */
    suspend fun getSignalingBot(): Result2<SignalInfo?> {
        return try {
            val entry = api.signalingBot(null)
            if (entry.isSuccessful && entry.data != null) {
                Success(entry.data)
            } else {
                Failure(NetException(entry.status.toString(), entry.msg))
            }
        } catch (ex: Throwable) {
            Failure(ex)
        }
    }

    /**
     * Returns the cached token when one decrypts to a non-blank value; otherwise it asks the
     * server, whose token is returned but not cached.
     */
    suspend fun getRyToken(): Result2<String> {
        //优先检查缓存
        val cachedRyToken = withContext(Dispatchers.IO) {
            // The read runs on the IO dispatcher, so callers may call this from the main thread.
            val cached = TokenStore.getReader().getString("rong_cloud_token")
            cached?.let {
                try {
                    // The key must match the one used in saveRyToken, or every cached value fails
                    // to decrypt and is dropped.
                    CryptoUtil.decrypt(it, "<token-store-crypt-key>")
                } catch (e: Exception) {
                    appLog.error("TokenStore", e.getErrorMessage())
                    // A value that cannot be decrypted is removed, so the next call goes straight
                    // to the network instead of failing the same way again.
                    TokenStore.getWriter().remove("rong_cloud_token")
                    null
                }
            }
        }
        // An empty or blank decrypted string counts as a miss, the same as no entry at all.
        if (!cachedRyToken.isNullOrBlank()) {
            return Success(cachedRyToken)
        }
        //接口返回
        return try {
            val entry = api.getIMToken(null)
            if (entry.isSuccessful && entry.data != null) {
                // Only the token field of the response data is passed on.
                Success(entry.data.token)
            } else {
                Failure(NetException(entry.status.toString(), entry.msg))
            }
        } catch (ex: Throwable) {
            Failure(ex)
        }
    }

    /**
     * Any successful response becomes Success(Unit), whatever data it carries.
     */
    suspend fun stopStream(): Result2<Unit> {
        return try {
            val entry = api.stopStream(null, 0)
            if (entry.isSuccessful) {
                Success(Unit)
            } else {
                Failure(NetException(entry.status.toString(), entry.msg))
            }
        } catch (ex: Throwable) {
            Failure(ex)
        }
    }

    /**
     * Sends the device push token and package name; the result holds no data, only whether the
     * server accepted it.
     */
    suspend fun updatePushToken(
        deviceToken: String,
        packageName: String
    ): Result2<Unit> {
        return try {
            val entry = api.updatePushToken(deviceToken, packageName)
            if (entry.isSuccessful) {
                Success(Unit)
            } else {
                Failure(NetException(entry.status.toString(), entry.msg))
            }
        } catch (ex: Throwable) {
            Failure(ex)
        }
    }

    /**
     * All five arguments are forwarded to the api in the order given, and Success needs both the
     * flag and non-null data.
     */
    suspend fun translate(
        originalContent: String,
        originalLanguage: String,
        translateLanguage: String,
        tUserId: String,
        tImUserId: String,
    ): Result2<TranslatedRsp> {
        return try {
            val entry = api
                .translate(
                    originalContent,
                    originalLanguage,
                    translateLanguage,
                    tUserId,
                    tImUserId,
                )
            if (entry.isSuccessful && entry.data != null) {
                Success(entry.data)
            } else {
                Failure(NetException(entry.status.toString(), entry.msg))
            }
        } catch (ex: Throwable) {
            Failure(ex)
        }
    }

    /**
     * Reduces the response to its pass field, so Success(false) means the server answered but the
     * text did not pass, while Failure means the check itself failed.
     */
    suspend fun verifyText(text: String): Result2<Boolean> {
        return try {
            val entry = api
                .verifyText(text)
            if (entry.isSuccessful && entry.data != null) {
                Success(entry.data.pass)
            } else {
                Failure(NetException(entry.status.toString(), entry.msg))
            }
        } catch (ex: Throwable) {
            Failure(ex)
        }
    }

    /**
     * Like stopStream, this turns a successful response into Success(Unit) and ignores any data.
     */
    suspend fun unlockConversation(imUserId: Long): Result2<Unit> {
        return try {
            val entry = api
                .unlockConversation(imUserId)
            if (entry.isSuccessful) {
                Success(Unit)
            } else {
                Failure(NetException(entry.status.toString(), entry.msg))
            }
        } catch (ex: Throwable) {
            Failure(ex)
        }
    }

    /**
     * videoType and callMode may be null and are forwarded unchanged; a Success always holds a
     * non-null VideoCallEvent.
     */
    suspend fun createCallInfo(
        hostId: Long,
        guestId: Long,
        videoType: Int?,
        callMode: Int?
    ): Result2<VideoCallEvent> {
        return try {
            val entry = api
                .createCallInfo(hostId, guestId, videoType, callMode)
            if (entry.isSuccessful && entry.data != null) {
                Success(entry.data)
            } else {
                Failure(NetException(entry.status.toString(), entry.msg))
            }
        } catch (ex: Throwable) {
            Failure(ex)
        }
    }

    suspend fun setGreeting(value: Map<String, List<Greeting>>): Result2<GreetingListRsp> {
        return try {
            // Map keys are dropped and every list is flattened in the map's iteration order. For
            // example, {"a": [g(1,"hi",0,1,0)], "b": [g(2,"yo",1,1,1)]} becomes
            // "1>>hi>>0>>1>>0|||2>>yo>>1>>1>>1". An empty map sends an empty string.
            val param = value
                .values
                .flatten()
                .joinToString(
                    separator = "|||",
                ) {
                    "${it.groupId}>>${it.content}>>${it.type}>>${it.status}>>${it.index}"
                }
            // The joined string, content included, is written to the app log before it is sent.
            appLog.info("setGreeting param", param)
            val entry = api
                .setGreeting(param)
            if (entry.isSuccessful) {
                Success(entry.data)
            } else {
                Failure(NetException(entry.status.toString(), entry.msg))
            }
        } catch (ex: Throwable) {
            Failure(ex)
        }
    }

    /**
     * Only the success flag is checked, as in getSayHiStatus.
     */
    suspend fun sayHi(): Result2<SayHiStatusInfo> {
        return try {
            val entry = api
                .sayHi(null)
            if (entry.isSuccessful) {
                Success(entry.data)
            } else {
                Failure(NetException(entry.status.toString(), entry.msg))
            }
        } catch (ex: Throwable) {
            Failure(ex)
        }
    }

    /**
     * The scene number is passed straight through to notifyQaList.
     */
    suspend fun notifyQaScene(scene: Int): Result2<Unit> {
        return try {
            val entry = api
                .notifyQaList(scene)
            if (entry.isSuccessful) {
                Success(Unit)
            } else {
                Failure(NetException(entry.status.toString(), entry.msg))
            }
        } catch (ex: Throwable) {
            Failure(ex)
        }
    }

    /**
     * Returns Success(true) on any successful response; a refusal never yields Success(false), it
     * yields Failure.
     */
    suspend fun recordSentScriptGroup(uid: Long): Result2<Boolean> {
        return try {
            val entry = api
                .recordSentScriptGroup(uid)
            if (entry.isSuccessful) {
                Success(true)
            } else {
                Failure(NetException(entry.status.toString(), entry.msg))
            }
        } catch (ex: Throwable) {
            Failure(ex)
        }
    }

    /**
     * Same rule as recordSentScriptGroup: true on success, Failure otherwise.
     */
    suspend fun markedNewMatched(uid: Long): Result2<Boolean> {
        return try {
            val entry = api
                .markedNewMatched(uid)
            if (entry.isSuccessful) {
                Success(true)
            } else {
                Failure(NetException(entry.status.toString(), entry.msg))
            }
        } catch (ex: Throwable) {
            Failure(ex)
        }
    }

    /**
     * Forwards the three strings unchanged and returns only whether the server accepted them.
     */
    suspend fun postImBotMsg(
        botImId: String,
        msgId: String,
        question: String,
    ): Result2<Unit> {
        return try {
            val entry = api
                .postImBotMsg(botImId, msgId, question)
            if (entry.isSuccessful) {
                Success(Unit)
            } else {
                Failure(NetException(entry.status.toString(), entry.msg))
            }
        } catch (ex: Throwable) {
            Failure(ex)
        }
    }

    /**
     * Only the success flag is checked before wrapping the data.
     */
    suspend fun getSayHiStatus(): Result2<SayHiStatusInfo> {
        return try {
            val entry = api
                .getSayHiStatus(null)
            if (entry.isSuccessful) {
                Success(entry.data)
            } else {
                Failure(NetException(entry.status.toString(), entry.msg))
            }
        } catch (ex: Throwable) {
            Failure(ex)
        }
    }

    /**
     * Returns the stored push token as saved by saveFcmToken, or null when none is stored; unlike
     * the messaging token it is kept in plain form.
     */
    suspend fun getFcmToken(): String? {
        return withContext(Dispatchers.IO) {
            TokenStore.getReader().getString("fcm_token")
        }
    }

    /**
     * Written through getEditor, while the messaging token goes through getWriter.
     */
    suspend fun saveFcmToken(token: String) {
        withContext(Dispatchers.IO) {
            TokenStore.getEditor().putString("fcm_token", token)
        }
    }

    /**
     * Encrypts before storing so that getRyToken can decrypt it with the same key under the same
     * store key.
     */
    suspend fun saveRyToken(token: String) {
        withContext(Dispatchers.IO) {
            val desToken = CryptoUtil.encrypt(token, "<token-store-crypt-key>")
            TokenStore.getWriter().putString("rong_cloud_token", desToken)
        }
    }

    /**
     * After this, getRyToken finds nothing cached and asks the server.
     */
    suspend fun removeLocalRyToken() {
        withContext(Dispatchers.IO) {
            TokenStore.getWriter().remove("rong_cloud_token")
        }
    }

}
