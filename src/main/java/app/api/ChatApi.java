package app.api;

import app.asset2.VideoCallEvent;
import app.config.script.ScriptInfo;
import app.data.heartbeat.SignalInfo;
import app.im.message.FreeChatInfo;
import app.im.message.GetTokenRsp;
import app.im.message.GreetingListRsp;
import app.im.message.TranslatedRsp;
import app.im.message.VerifyTextRsp;
import app.net.http.ApiPath;
import app.net.http.Param;
import app.net.http.PostRequest;

import com.next.app.nettier.publish.response.ResponseEntry;
import com.next.data.model.ListResult;
import com.next.data.model.im.SayHiStatusInfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Every call takes a trailing Continuation and returns Object, the form of a Kotlin suspend
 * function; the result is a ResponseEntry.
 */
public interface ChatApi {

    /**
     * All four arguments are boxed and may be null. target_im_id is a Long here but a String in
     * getFreeChatNum.
     */
    @PostRequest
    @ApiPath(value = "createCallInfo")
    Object createCallInfo(@Param(value = "target_id") Long targetId, @Param(value = "target_im_id") Long targetImId, @Param(value = "flag") Integer flag, @Param(value = "room_id_flag") Integer roomIdFlag, Continuation<? super ResponseEntry<VideoCallEvent>> continuation);

    @PostRequest
    @ApiPath(value = "dialogueGroupConf")
    Object dialogueGroupConf(@Param(value = "group_ids") String groupIds, Continuation<? super ResponseEntry<ScriptInfo>> continuation);

    @PostRequest
    @ApiPath(value = "getFreeChatNum")
    Object getFreeChatNum(@Param(value = "target_im_id") String targetImId, Continuation<? super ResponseEntry<FreeChatInfo>> continuation);

    @PostRequest
    @ApiPath(value = "getIMToken")
    Object getIMToken(@Param(value = "target_id") Long targetId, Continuation<? super ResponseEntry<GetTokenRsp>> continuation);

    @PostRequest
    @ApiPath(value = "getReplySuggestion")
    Object getReplySuggestion(@Param(value = "text") String text, Continuation<? super ResponseEntry<ListResult<String>>> continuation);

    @PostRequest
    @ApiPath(value = "getSayHiStatus")
    Object getSayHiStatus(@Param(value = "target_id") Long targetId, Continuation<? super ResponseEntry<SayHiStatusInfo>> continuation);

    @PostRequest
    @ApiPath(value = "listGreeting")
    Object listGreeting(@Param(value = "target_id") Long targetId, Continuation<? super ResponseEntry<GreetingListRsp>> continuation);

    /**
     * Unlike most target ids in this interface, targetId is a primitive long and cannot be null.
     */
    @PostRequest
    @ApiPath(value = "markedNewMatched")
    Object markedNewMatched(@Param(value = "target_id") long targetId, Continuation<? super ResponseEntry<Unit>> continuation);

    @PostRequest
    @ApiPath(value = "notifyQaList")
    Object notifyQaList(@Param(value = "qa_scene") int qaScene, Continuation<? super ResponseEntry<Unit>> continuation);

    @PostRequest
    @ApiPath(value = "paidIMList")
    Object paidIMList(@Param(value = "target_id") Long targetId, Continuation<? super ResponseEntry<ListResult<String>>> continuation);

    /**
     * Three adjacent strings: bot IM id, user IM id, then the message JSON. Swapped arguments
     * still compile.
     */
    @PostRequest
    @ApiPath(value = "postImBotMsg")
    Object postImBotMsg(@Param(value = "bot_im_id") String botImId, @Param(value = "user_im_id") String userImId, @Param(value = "msg_json") String msgJson, Continuation<? super ResponseEntry<Unit>> continuation);

    @PostRequest
    @ApiPath(value = "recordSentScriptGroup")
    Object recordSentScriptGroup(@Param(value = "group_id") long groupId, Continuation<? super ResponseEntry<Unit>> continuation);

    /**
     * Returns the same type as getSayHiStatus.
     */
    @PostRequest
    @ApiPath(value = "sayHi")
    Object sayHi(@Param(value = "target_id") Long targetId, Continuation<? super ResponseEntry<SayHiStatusInfo>> continuation);

    /**
     * data is a single string, and the reply is a GreetingListRsp, the same type listGreeting
     * returns.
     */
    @PostRequest
    @ApiPath(value = "setGreeting")
    Object setGreeting(@Param(value = "data") String data, Continuation<? super ResponseEntry<GreetingListRsp>> continuation);

    @PostRequest
    @ApiPath(value = "signalingBot")
    Object signalingBot(@Param(value = "target_id") Long targetId, Continuation<? super ResponseEntry<SignalInfo>> continuation);

    @PostRequest
    @ApiPath(value = "stopStream")
    Object stopStream(@Param(value = "user_id") Long userId, @Param(value = "id_type") int idType, Continuation<? super ResponseEntry<Unit>> continuation);

    /**
     * Five string arguments in a fixed order. A swapped language or id still compiles, so match
     * the parameter names.
     */
    @PostRequest
    @ApiPath(value = "translate")
    Object translate(@Param(value = "source_language") String sourceLanguage, @Param(value = "target_language") String targetLanguage, @Param(value = "text") String text, @Param(value = "text_id") String textId, @Param(value = "room_id") String roomId, Continuation<? super ResponseEntry<TranslatedRsp>> continuation);

    @PostRequest
    @ApiPath(value = "unlockConversation")
    Object unlockConversation(@Param(value = "target_id") Long targetId, Continuation<? super ResponseEntry<Unit>> continuation);

    /**
     * Token first, then type; both are strings.
     */
    @PostRequest
    @ApiPath(value = "updatePushToken")
    Object updatePushToken(@Param(value = "push_token") String pushToken, @Param(value = "push_type") String pushType, Continuation<? super ResponseEntry<Unit>> continuation);

    @PostRequest
    @ApiPath(value = "verifyText")
    Object verifyText(@Param(value = "text") String text, Continuation<? super ResponseEntry<VerifyTextRsp>> continuation);

}
