package com.next.feature.chat.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static com.next.app.SignedInUser.await;

import android.os.Looper;
import android.text.TextUtils;
import androidx.test.core.app.ApplicationProvider;
import app.im.callback.MessageChangeCallback;
import app.im.message.TextMessageContent;
import app.im.model.Message2;
import app.marker2.Supplier;
import app.storage.impl.TokenStore;
import chat.action.ViewIntent;
import chatintent.ChatIntent;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.next.app.AppComponent;
import com.next.app.ViewModelRegistry;
import com.next.base.im.core.client.IMClientManager;
import com.next.base.im.core.model.ConversationType;
import com.next.base.im.core.model.IMConnectStatusType;
import com.next.base.im.core.model.IMMsgDirection;
import com.next.base.im.core.model.IMSentStatus;
import com.next.data.model.im.QAScene;
import com.next.data.model.login.PrimaryLoginType;
import com.next.feature.account.UserStateManager;
import com.next.lovey.AppTestRunner;
import com.next.repository.repo.account.AccountCenterHolder;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.inject.Provider;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import localbackend.LocalBackend;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;

/** The chat screen's IM jobs: a text reaches the other user, its conversation list and history; a conversation is deleted. */
@RunWith(AppTestRunner.class)
public class ChattingViewModelTest {
    private static LocalBackend backend;

    @BeforeClass
    public static void startBackend() {
        backend = LocalBackend.start(0);
        System.setProperty("next.backend", backend.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void textSentInTheChatReachesTheOtherUserItsConversationListAndHistory() throws Exception {
        JsonObject receiver = register("device-b");
        String receiverUid = receiver.get("uid").getAsString();
        String senderUid = signIn(register("device-a"));

        ChattingViewModel chat = viewModel(ChattingViewModel.class);
        chat.handleIntent(new ChatIntent.ConversationOpen(receiverUid, ConversationType.PRIVATE, null, null, QAScene.ALL));
        chat.handleIntent(new ChatIntent.SendText("hello there"));
        await(() -> chat.getMessagesState().getValue().stream().anyMatch(m -> m.getSentStatus() == IMSentStatus.SENT
                && text(m).equals("hello there")), "the sent text in the chat");

        // The receiving device connects with its own IM token and hears the message.
        List<Message2> received = new CopyOnWriteArrayList<>();
        IMClientManager<?> im = IMClientManager.getInstance();
        im.getRongCloud().recallMessage(new MessageChangeCallback() {
            @Override
            public void onMessageInserted(Message2 message) {
                received.add(message);
            }

            @Override
            public void onMessageRemoved(Message2 message) {
            }
        });
        im.connect(call("getIMToken", receiver.get("access_token").getAsString()).get("token").getAsString());
        await(() -> !received.isEmpty(), "the receiver's listener");
        assertEquals(senderUid, received.get(0).getSenderUid());
        assertEquals(IMMsgDirection.RECEIVE, received.get(0).getDirection());
        assertEquals("hello there", text(received.get(0)));

        ConversationListViewModel list = viewModel(ConversationListViewModel.class);
        list.handleIntent(ViewIntent.Refresh.INSTANCE);
        await(() -> find(list, senderUid) != null, "the sender in the receiver's conversation list");

        ChattingViewModel history = viewModel(ChattingViewModel.class);
        history.handleIntent(new ChatIntent.ConversationOpen(senderUid, ConversationType.PRIVATE, null, null, QAScene.ALL));
        history.handleIntent(ChatIntent.LoadMoreMessages.INSTANCE);
        await(() -> !history.getMessagesState().getValue().isEmpty(), "the receiver's history");
        assertEquals("hello there", text(history.getMessagesState().getValue().get(0)));
    }

    @Test
    public void deletedConversationLeavesTheListAndTheStore() throws Exception {
        String otherUid = register("device-d").get("uid").getAsString();
        signIn(register("device-c"));
        ChattingViewModel chat = viewModel(ChattingViewModel.class);
        chat.handleIntent(new ChatIntent.ConversationOpen(otherUid, ConversationType.PRIVATE, null, null, QAScene.ALL));
        chat.handleIntent(new ChatIntent.SendText("bye"));
        await(() -> chat.getMessagesState().getValue().stream().anyMatch(m -> m.getSentStatus() == IMSentStatus.SENT), "the sent text");

        ConversationListViewModel list = viewModel(ConversationListViewModel.class);
        list.handleIntent(ViewIntent.Refresh.INSTANCE);
        await(() -> find(list, otherUid) != null, "the conversation in the list");
        list.handleIntent(new ViewIntent.DeleteConversation(find(list, otherUid)));
        await(() -> find(list, otherUid) == null, "deletion from the list");

        ConversationListViewModel reopened = viewModel(ConversationListViewModel.class);
        reopened.handleIntent(ViewIntent.Refresh.INSTANCE);
        await(() -> !reopened.getRefreshing().getValue(), "a refreshed list");
        assertNull(find(reopened, otherUid));
    }

    private static ConversationInfo find(ConversationListViewModel list, String targetId) {
        return list.getConversations().getValue().stream()
                .filter(c -> c.getConversation().getTargetId().equals(targetId)).findFirst().orElse(null);
    }

    /** Creates an activated account at the backend: the login answer (uid, access_token). */
    private static JsonObject register(String device) throws Exception {
        JsonObject login = call("login", null, "login_type", "4", "login_id", device);
        call("updateUserInfo", login.get("access_token").getAsString(),
                "nickname", device, "gender", "1", "birthday", "1990-01-01");
        return login;
    }

    /** Signs the app in with the account's session, as a login does, and waits for its IM connection. */
    private static String signIn(JsonObject login) throws Exception {
        if (AccountCenterHolder.accountCenter.getAccessToken() != null) {
            // The user of an earlier test signs out first, which drops its cached IM token and its
            // IM connection.
            AccountCenterHolder.accountCenter.logout("next user", false);
            await(() -> AccountCenterHolder.accountCenter.getAccessToken() == null
                    && TextUtils.isEmpty(TokenStore.getReader().getString("rong_cloud_token"))
                    && IMClientManager.getInstance().getConnectStatusFlow().getValue() == IMConnectStatusType.SING_OUT, "the sign-out");
        }
        AccountCenterHolder.accountCenter.saveToken(login.get("access_token").getAsString(), "");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> UserStateManager.INSTANCE.setupLoginUser(PrimaryLoginType.Device, null, cont));
        await(() -> IMClientManager.getInstance() != null
                && IMClientManager.getInstance().getConnectStatusFlow().getValue() == IMConnectStatusType.CONNECTED, "the IM connection");
        return login.get("uid").getAsString();
    }

    @SuppressWarnings("unchecked")
    private static <T> T viewModel(Class<T> type) {
        AppComponent component = (AppComponent) ((Supplier) ApplicationProvider.getApplicationContext()).get();
        return ((Provider<T>) new ViewModelRegistry(component, null).getFactories().get(type.getName())).get();
    }

    private static String text(Message2 message) {
        return ((TextMessageContent) message.getMsgContent()).getText();
    }


    /** One backend call, as the app's clients send it: a form with the caller's token. */
    private static JsonObject call(String endpoint, String token, String... params) throws Exception {
        StringBuilder form = new StringBuilder(token == null ? "" : "token=" + token);
        for (int i = 0; i < params.length; i += 2) {
            form.append(form.length() == 0 ? "" : "&").append(params[i]).append('=')
                    .append(URLEncoder.encode(params[i + 1], "UTF-8"));
        }
        HttpURLConnection http = (HttpURLConnection) new URL(backend.baseUrl() + "api/" + endpoint).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = http.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        JsonObject answer = JsonParser.parseString(new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        assertEquals(answer.toString(), 1, answer.get("status").getAsInt());
        assertNotNull(answer.get("data"));
        return answer.get("data").isJsonObject() ? answer.getAsJsonObject("data") : new JsonObject();
    }
}
