/*
 * Declares chat and messaging backend calls as a Retrofit interface. Each method is a suspending,
 * form-encoded POST to a relative path, which the Retrofit instance that creates the client
 * resolves against its base URL. Each call yields a ResponseEntry that wraps the typed payload, or
 * Unit where only the outcome matters. Retrofit leaves a nullable field out of the form body when
 * it is null, while non-null Int and Long fields are always sent. The calls share no state and
 * need no order.
 */
package app.api

import app.asset2.VideoCallEvent
import app.config.script.ScriptInfo
import app.data.heartbeat.SignalInfo
import app.im.message.FreeChatInfo
import app.im.message.GetTokenRsp
import app.im.message.GreetingListRsp
import app.im.message.TranslatedRsp
import app.im.message.VerifyTextRsp
import retrofit2.http.POST
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded

import com.next.app.nettier.publish.response.ResponseEntry
import com.next.data.model.ListResult
import com.next.data.model.im.SayHiStatusInfo


interface ChatApi {

    /**
     * Any of the four fields may be null and is then left out of the request, so the caller picks
     * which identifiers and flags to send.
     */
    @FormUrlEncoded
    @POST(value = "createCallInfo")
    suspend fun createCallInfo(@Field(value = "target_id") targetId: Long?, @Field(value = "target_im_id") targetImId: Long?, @Field(value = "flag") flag: Int?, @Field(value = "room_id_flag") roomIdFlag: Int?): ResponseEntry<VideoCallEvent>

    @FormUrlEncoded
    @POST(value = "dialogueGroupConf")
    suspend fun dialogueGroupConf(@Field(value = "group_ids") groupIds: String?): ResponseEntry<ScriptInfo>

    @FormUrlEncoded
    @POST(value = "getFreeChatNum")
    suspend fun getFreeChatNum(@Field(value = "target_im_id") targetImId: String?): ResponseEntry<FreeChatInfo>

    @FormUrlEncoded
    @POST(value = "getIMToken")
    suspend fun getIMToken(@Field(value = "target_id") targetId: Long?): ResponseEntry<GetTokenRsp>

    @FormUrlEncoded
    @POST(value = "getReplySuggestion")
    suspend fun getReplySuggestion(@Field(value = "text") text: String?): ResponseEntry<ListResult<String>>

    @FormUrlEncoded
    @POST(value = "getSayHiStatus")
    suspend fun getSayHiStatus(@Field(value = "target_id") targetId: Long?): ResponseEntry<SayHiStatusInfo>

    @FormUrlEncoded
    @POST(value = "listGreeting")
    suspend fun listGreeting(@Field(value = "target_id") targetId: Long?): ResponseEntry<GreetingListRsp>

    /**
     * targetId is non-null here, so target_id is always in the body, unlike the nullable target_id
     * of sayHi and getSayHiStatus.
     */
    @FormUrlEncoded
    @POST(value = "markedNewMatched")
    suspend fun markedNewMatched(@Field(value = "target_id") targetId: Long): ResponseEntry<Unit>

    @FormUrlEncoded
    @POST(value = "notifyQaList")
    suspend fun notifyQaList(@Field(value = "qa_scene") qaScene: Int): ResponseEntry<Unit>

    @FormUrlEncoded
    @POST(value = "paidIMList")
    suspend fun paidIMList(@Field(value = "target_id") targetId: Long?): ResponseEntry<ListResult<String>>

    /**
     * The message travels as the single string field msg_json, and this interface does not
     * serialise it.
     */
    @FormUrlEncoded
    @POST(value = "postImBotMsg")
    suspend fun postImBotMsg(@Field(value = "bot_im_id") botImId: String?, @Field(value = "user_im_id") userImId: String?, @Field(value = "msg_json") msgJson: String?): ResponseEntry<Unit>

    @FormUrlEncoded
    @POST(value = "recordSentScriptGroup")
    suspend fun recordSentScriptGroup(@Field(value = "group_id") groupId: Long): ResponseEntry<Unit>

    @FormUrlEncoded
    @POST(value = "sayHi")
    suspend fun sayHi(@Field(value = "target_id") targetId: Long?): ResponseEntry<SayHiStatusInfo>

    /**
     * The greeting data goes as one string, and the reply is a GreetingListRsp, the same type
     * listGreeting returns.
     */
    @FormUrlEncoded
    @POST(value = "setGreeting")
    suspend fun setGreeting(@Field(value = "data") data: String?): ResponseEntry<GreetingListRsp>

    @FormUrlEncoded
    @POST(value = "signalingBot")
    suspend fun signalingBot(@Field(value = "target_id") targetId: Long?): ResponseEntry<SignalInfo>

    /**
     * id_type is a non-null Int and is always sent; user_id is dropped when null.
     */
    @FormUrlEncoded
    @POST(value = "stopStream")
    suspend fun stopStream(@Field(value = "user_id") userId: Long?, @Field(value = "id_type") idType: Int): ResponseEntry<Unit>

    /**
     * Each of the five fields is left out when null, so text_id and room_id are optional as far as
     * this interface goes.
     */
    @FormUrlEncoded
    @POST(value = "translate")
    suspend fun translate(@Field(value = "source_language") sourceLanguage: String?, @Field(value = "target_language") targetLanguage: String?, @Field(value = "text") text: String?, @Field(value = "text_id") textId: String?, @Field(value = "room_id") roomId: String?): ResponseEntry<TranslatedRsp>

    @FormUrlEncoded
    @POST(value = "unlockConversation")
    suspend fun unlockConversation(@Field(value = "target_id") targetId: Long?): ResponseEntry<Unit>

    @FormUrlEncoded
    @POST(value = "updatePushToken")
    suspend fun updatePushToken(@Field(value = "push_token") pushToken: String?, @Field(value = "push_type") pushType: String?): ResponseEntry<Unit>

    @FormUrlEncoded
    @POST(value = "verifyText")
    suspend fun verifyText(@Field(value = "text") text: String?): ResponseEntry<VerifyTextRsp>

}
