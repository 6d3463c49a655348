/*
 * Covers the reading side of a chat between two fresh users in one app process: the writer signs
 * in and sends, then the reader signs in and opens the same conversation. For translation each
 * received message gets a Translate intent; the results sit in the message's expansion, decoded
 * with Translated's codec, and the test waits until every message's status for the current
 * language has moved past TRANSLATING. For typing, LocalImServer publishes events named by message
 * type, which the chat's view state shows as a TypingMessageType. Connection and view models come
 * from ChattingMediaTest.
 */
package com.next.feature.chat.viewmodel;

import static com.next.app.SignedInUser.await;
import static com.next.feature.chat.viewmodel.ChattingMediaTest.connected;
import static org.junit.Assert.assertEquals;

import app.im.message.TextMessageContent;
import app.im.message.Translated;
import app.im.model.Message2;
import app.paging.Success;
import chatintent.ChatIntent;
import com.google.gson.JsonObject;
import com.next.app.SignedInUser;
import com.next.base.im.core.model.ConversationType;
import com.next.base.im.core.model.IMSentStatus;
import com.next.data.model.im.IMMsgTranslatedStatus;
import com.next.data.model.im.QAScene;
import com.next.data.model.user.UserInfo;
import com.next.feature.chat.TypingMessageType;
import com.next.lovey.AppTestRunner;
import com.next.repository.repo.common.LanguageHelper;
import io.rong.imlib.LocalImServer;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The reading side of a chat: a received message translated by the backend (or marked untranslatable), the other user typing. */
@RunWith(AppTestRunner.class)
public class ChattingReaderTest {

    @BeforeClass
    public static void startBackend() {
        SignedInUser.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        SignedInUser.backend.stop();
    }

    @Test
    public void receivedMessageIsTranslatedIntoTheReadersLanguage() throws Exception {
        JsonObject reader = SignedInUser.register("translate-reader");
        String writer = SignedInUser.signIn(SignedInUser.register("translate-writer"));
        connected();
        ChattingViewModel sent = ChattingMediaTest.chat(reader.get("uid").getAsString());
        sent.handleIntent(new ChatIntent.SendText("hola amigo"));
        // The second text is the one whose translation the backend is expected to refuse.
        sent.handleIntent(new ChatIntent.SendText("xyzzy"));
        // Counting two sent entries, not just any, ensures both texts left before the user is
        // switched.
        await(() -> sent.getMessagesState().getValue().stream().filter(m -> m.getSentStatus() == IMSentStatus.SENT).count() == 2, "the sent texts");

        // Same process, new session: later view models work as the reader.
        SignedInUser.signIn(reader);
        connected();
        ChattingViewModel chat = ChattingMediaTest.chat(writer);
        // The chat page opens with the other user, as its route hands it over.
        Object user = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> chat.getUserInfoRepo().getUser(Long.parseLong(writer), cont));
        // The conversation is opened again, this time with the writer's profile; getUser is a
        // suspend call run blocking from Java, and anything but Success fails the cast.
        chat.handleIntent(new ChatIntent.ConversationOpen(writer, ConversationType.PRIVATE,
                (UserInfo) ((Success<?>) user).value, null, QAScene.ALL));
        chat.handleIntent(ChatIntent.LoadMoreMessages.INSTANCE);
        // Exactly two entries: the loaded history holds just the writer's texts.
        await(() -> chat.getMessagesState().getValue().size() == 2, "the received texts");

        // The current language is both the translation target and the key looked up in the
        // translation maps.
        String language = LanguageHelper.getCurrentLanguage();
        for (Message2 message : chat.getMessagesState().getValue()) {
            chat.handleIntent(new ChatIntent.Translate(message, ((TextMessageContent) message.getMsgContent()).getText(), language));
        }
        // Statuses are stored as enum ordinals, so the check compares ints; a missing key counts
        // as not finished.
        await(() -> chat.getMessagesState().getValue().stream().allMatch(m -> translated(m).getTranslateStatusMap().containsKey(language)
                && translated(m).getTranslateStatusMap().get(language) != IMMsgTranslatedStatus.TRANSLATING.ordinal()), "finished translations");
        Translated done = translated(chat, "hola amigo");
        assertEquals("hello friend", done.getTranslateMap().get(language));
        assertEquals(IMMsgTranslatedStatus.TRANSLATED.ordinal(), (int) done.getTranslateStatusMap().get(language));
        Translated refused = translated(chat, "xyzzy");
        // The refused text ends with a not-supported status rather than a translation.
        assertEquals(IMMsgTranslatedStatus.TRANSLATE_NOT_SUPPORT.ordinal(), (int) refused.getTranslateStatusMap().get(language));
    }

    @Test
    public void otherUserTypingShowsInTheOpenChat() throws Exception {
        String writer = SignedInUser.register("typing-writer").get("uid").getAsString();
        String reader = SignedInUser.signIn(SignedInUser.register("typing-reader"));
        connected();
        ChattingViewModel chat = ChattingMediaTest.chat(writer);
        // The other user types an image, then a text, on their own device.
        LocalImServer.publishTyping(writer, reader, "RC:ImgMsg");
        // Waiting for IMAGE first makes the TEXT check below see a real change of state.
        await(() -> chat.getChatViewState().getValue().getTypingMessageType() == TypingMessageType.IMAGE, "image typing status");
        LocalImServer.publishTyping(writer, reader, "RC:TxtMsg");
        await(() -> chat.getChatViewState().getValue().getTypingMessageType() == TypingMessageType.TEXT, "text typing status");
    }

    private static Translated translated(ChattingViewModel chat, String text) {
        // Picks the first message with exactly this text; none found throws
        // NoSuchElementException.
        return translated(chat.getMessagesState().getValue().stream()
                .filter(m -> ((TextMessageContent) m.getMsgContent()).getText().equals(text)).findFirst().get());
    }

    private static Translated translated(Message2 message) {
        Translated t = Translated.TranslatedCodec.INSTANCE.fromMap(message.getExpansion());
        // A message with no decodable translation gets an empty Translated, so callers never
        // receive null while translation is pending.
        return t == null ? new Translated() : t;
    }
}
