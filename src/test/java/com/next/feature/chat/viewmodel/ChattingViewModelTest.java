/*
 * Drives ChattingViewModel and ConversationListViewModel straight through their intents against
 * the local backend, with fresh users in each test. The local signIn waits for the IM connection;
 * viewModel pulls a provider from ViewModelRegistry by class name; find scans the list's current
 * conversations by target id and gives null when absent, which the awaits poll on. The delivery
 * test reconnects the single IM client with the receiver's token, so its later list and history
 * checks run as the receiver. The token test feeds a connecting status into the IM manager's
 * handler directly and then checks the stored token and the status.
 */
package com.next.feature.chat.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static com.next.app.SignedInUser.await;
import static com.next.app.SignedInUser.call;
import static com.next.app.SignedInUser.register;

import android.os.Looper;
import android.text.TextUtils;
import androidx.test.core.app.ApplicationProvider;
import app.im.callback.MessageChangeCallback;
import app.im.message.TextMessageContent;
import app.im.model.ConnectionStatus;
import app.im.model.Message2;
import app.marker2.Supplier;
import app.storage.impl.TokenStore;
import chat.action.ViewIntent;
import chatintent.ChatIntent;
import com.google.gson.JsonObject;
import com.next.app.AppComponent;
import com.next.app.SignedInUser;
import com.next.app.ViewModelRegistry;
import com.next.app.aegis.im.TargetIMManager;
import com.next.base.im.core.client.IMClientManager;
import com.next.base.im.core.model.ConversationType;
import com.next.base.im.core.model.IMConnectStatusType;
import com.next.base.im.core.model.IMMsgDirection;
import com.next.base.im.core.model.IMSentStatus;
import com.next.data.model.im.QAScene;
import com.next.lovey.AppTestRunner;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.inject.Provider;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;

/** The chat screen's IM jobs: a text reaches the other user, its conversation list and history; a conversation is deleted; a connecting status keeps the IM token. */
@RunWith(AppTestRunner.class)
public class ChattingViewModelTest {
    @BeforeClass
    public static void startBackend() {
        SignedInUser.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        SignedInUser.backend.stop();
    }

    @Test
    public void textSentInTheChatReachesTheOtherUserItsConversationListAndHistory() throws Exception {
        JsonObject receiver = register("device-b");
        String receiverUid = receiver.get("uid").getAsString();
        String senderUid = signIn(register("device-a"));

        ChattingViewModel chat = viewModel(ChattingViewModel.class);
        // Opened without the other user's profile; sending needs only the target id.
        chat.handleIntent(new ChatIntent.ConversationOpen(receiverUid, ConversationType.PRIVATE, null, null, QAScene.ALL));
        chat.handleIntent(new ChatIntent.SendText("hello there"));
        await(() -> chat.getMessagesState().getValue().stream().anyMatch(m -> m.getSentStatus() == IMSentStatus.SENT
                && text(m).equals("hello there")), "the sent text in the chat");
        // Sending and sent are one entry: the text shows once.
        assertEquals(1, chat.getMessagesState().getValue().size());

        // The receiving device connects with its own IM token and hears the message.
        List<Message2> received = new CopyOnWriteArrayList<>();
        // The single IM client of the app, still connected as the sender at this point.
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
        // From here on IM works as the receiver, so the list and history below are the receiver's.
        im.connect(call("getIMToken", receiver.get("access_token").getAsString()).get("token").getAsString());
        await(() -> !received.isEmpty(), "the receiver's listener");
        assertEquals(senderUid, received.get(0).getSenderUid());
        assertEquals(IMMsgDirection.RECEIVE, received.get(0).getDirection());
        assertEquals("hello there", text(received.get(0)));

        ConversationListViewModel list = viewModel(ConversationListViewModel.class);
        list.handleIntent(ViewIntent.Refresh.INSTANCE);
        // The refresh loads asynchronously, so the list is polled until the sender appears.
        await(() -> find(list, senderUid) != null, "the sender in the receiver's conversation list");

        ChattingViewModel history = viewModel(ChattingViewModel.class);
        // Opened from the receiver's side towards the sender; LoadMoreMessages brings in the
        // stored history.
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
        // The sent text creates the conversation that the list must then show.
        await(() -> chat.getMessagesState().getValue().stream().anyMatch(m -> m.getSentStatus() == IMSentStatus.SENT), "the sent text");

        ConversationListViewModel list = viewModel(ConversationListViewModel.class);
        list.handleIntent(ViewIntent.Refresh.INSTANCE);
        await(() -> find(list, otherUid) != null, "the conversation in the list");
        // The entry is looked up again so the delete gets the list's current object.
        list.handleIntent(new ViewIntent.DeleteConversation(find(list, otherUid)));
        await(() -> find(list, otherUid) == null, "deletion from the list");

        // A second list view model checks the deletion lasted in the store, not only in the first
        // model's state.
        ConversationListViewModel reopened = viewModel(ConversationListViewModel.class);
        reopened.handleIntent(ViewIntent.Refresh.INSTANCE);
        // The wait is on the refresh finishing, not on absence, since absence already holds before
        // the refresh runs and would pass at once.
        await(() -> !reopened.getRefreshing().getValue(), "a refreshed list");
        assertNull(find(reopened, otherUid));
    }

    @Test
    public void connectingStatusKeepsTheImToken() throws Exception {
        signIn(register("device-e"));
        // The IM token is written to the token store once the sign-in connects.
        await(() -> !TextUtils.isEmpty(TokenStore.getReader().getString("rong_cloud_token")), "the stored IM token");
        // The SDK reports connecting at the start of every connect.
        ((TargetIMManager) IMClientManager.getInstance()).getStatusTypeHandler()
                .onConnectionChanged(new ConnectionStatus(IMConnectStatusType.CONNECTING, 1, "connecting"));
        // Five rounds of idling the main looper and sleeping 100 ms, about half a second, give the
        // status handler and anything it posts time to act.
        for (int i = 0; i < 5; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertFalse(TextUtils.isEmpty(TokenStore.getReader().getString("rong_cloud_token")));
        // After the connecting report the status is back at, or still at, CONNECTED.
        assertEquals(IMConnectStatusType.CONNECTED, IMClientManager.getInstance().getConnectStatusFlow().getValue());
    }

    private static ConversationInfo find(ConversationListViewModel list, String targetId) {
        // Exact match on the target id, first entry only; null when none matches.
        return list.getConversations().getValue().stream()
                .filter(c -> c.getConversation().getTargetId().equals(targetId)).findFirst().orElse(null);
    }

    /** Signs the app in with the account's session, as a login does, and waits for its IM connection. */
    private static String signIn(JsonObject login) throws Exception {
        // SignedInUser.signIn returns the uid of the account it signed in.
        String uid = SignedInUser.signIn(login);
        await(() -> IMClientManager.getInstance() != null
                && IMClientManager.getInstance().getConnectStatusFlow().getValue() == IMConnectStatusType.CONNECTED, "the IM connection");
        return uid;
    }

    @SuppressWarnings("unchecked")
    private static <T> T viewModel(Class<T> type) {
        AppComponent component = (AppComponent) ((Supplier) ApplicationProvider.getApplicationContext()).get();
        // A type with no registered factory yields a null provider and fails here with
        // NullPointerException.
        return ((Provider<T>) new ViewModelRegistry(component, null).getFactories().get(type.getName())).get();
    }

    private static String text(Message2 message) {
        // Fails with ClassCastException for any non-text message.
        return ((TextMessageContent) message.getMsgContent()).getText();
    }
}
