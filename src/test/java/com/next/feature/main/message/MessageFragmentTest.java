/*
 * Drives the messages tab end to end against the local backend that SignedInUser starts once per
 * class and stops after it. The first test sends a text through a ChattingViewModel taken from the
 * app's view-model factories. It then opens MainActivity on the message tab and advances the
 * paused main looper, collecting the text of every Compose root, until the other user's nickname
 * appears. The second test publishes a message to the local IM server on the other user's behalf
 * and waits for the conversation list view model to list it. Both tests wait for the IM connection
 * to report CONNECTED before sending anything.
 */
package com.next.feature.main.message;

import static com.next.app.SignedInUser.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.node.RootForTest;
import androidx.test.core.app.ApplicationProvider;
import app.marker2.Supplier;
import chatintent.ChatIntent;
import com.google.gson.JsonObject;
import com.next.app.AppComponent;
import com.next.app.MainActivity;
import com.next.app.MainActivityTest;
import com.next.app.SignedInUser;
import com.next.app.ViewModelRegistry;
import com.next.base.im.core.client.IMClientManager;
import com.next.base.im.core.model.ConversationType;
import com.next.base.im.core.model.IMConnectStatusType;
import com.next.base.im.core.model.IMSentStatus;
import com.next.data.model.im.QAScene;
import com.next.feature.chat.viewmodel.ChattingViewModel;
import com.next.feature.chat.viewmodel.ConversationListViewModel;
import com.next.lovey.AppTestRunner;
import io.rong.imlib.LocalImServer;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import javax.inject.Provider;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowChoreographer;

/** The messages tab: a conversation with a message shows in its list, named by the other user's nickname. */
@RunWith(AppTestRunner.class)
public class MessageFragmentTest {
    @BeforeClass
    public static void startBackend() {
        SignedInUser.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        SignedInUser.backend.stop();
    }

    @Test
    public void conversationWithAMessageShowsInTheMessagesTab() throws Exception {
        // The other account registers first and the signed-in account second, so the session
        // belongs to the second; the first one's uid is the conversation target below.
        String otherUid = SignedInUser.register("msg-other").get("uid").getAsString();
        SignedInUser.signIn(SignedInUser.register("msg-me"));
        // Polls the client's connect status flow until it reads CONNECTED, so the send below goes
        // out on a live connection.
        await(() -> IMClientManager.getInstance().getConnectStatusFlow().getValue() == IMConnectStatusType.CONNECTED, "the IM connection");

        // The application context is also a Supplier of the app's component; the registry built
        // from that component maps a view model's class name to its provider.
        AppComponent component = (AppComponent) ((Supplier) ApplicationProvider.getApplicationContext()).get();
        @SuppressWarnings("unchecked")
        ChattingViewModel chat = ((Provider<ChattingViewModel>) new ViewModelRegistry(component, null)
                .getFactories().get(ChattingViewModel.class.getName())).get();
        // The private conversation with the other uid is opened first, which gives the SendText
        // intent below its conversation.
        chat.handleIntent(new ChatIntent.ConversationOpen(otherUid, ConversationType.PRIVATE, null, null, QAScene.ALL));
        chat.handleIntent(new ChatIntent.SendText("see you at eight"));
        // Waits until at least one message in the chat's state reports SENT, so the conversation
        // exists before the messages tab loads.
        await(() -> chat.getMessagesState().getValue().stream().anyMatch(m -> m.getSentStatus() == IMSentStatus.SENT), "the sent text");

        // The main route opened on its messages tab (page=main&tab=message).
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class).putExtra("tab", "message");
        // The tab's endless animations would keep an idle main looper drawing frames: frames come only as time passes.
        ShadowChoreographer.setPaused(true);
        // setup() takes the activity through create, start and resume; with frames paused, the tab
        // is composed but is not laid out again until collect forces it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        List<String> texts = new ArrayList<>();
        // Up to 400 rounds, each of 100 ms of looper time and 50 ms of real sleep (about 40 s
        // simulated and 20 s real), leave background work time to finish; the loop stops as soon
        // as the nickname is collected.
        for (int round = 0; round < 400 && !texts.contains("msg-other"); round++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
            // The texts are gathered from scratch each round, so the assertions below see only the
            // latest screen.
            texts.clear();
            collect(main.getWindow().getDecorView(), texts);
        }
        // The row names the conversation's user by the nickname the backend gives, not by the id.
        assertTrue(texts.toString(), texts.contains("msg-other"));
        // The raw uid must not appear either, which rules out a row that shows the id instead of
        // the nickname.
        assertFalse(texts.toString(), texts.contains(otherUid));
        // The pager's page at index 1 is the one the "tab" extra selected.
        assertEquals(1, main.binding.viewPager.getViewPager2().getCurrentItem());
    }

    @Test
    public void messageArrivingWhileTheListIsShownAddsItsConversation() throws Exception {
        String from = SignedInUser.register("msg-writer").get("uid").getAsString();
        String me = SignedInUser.signIn(SignedInUser.register("msg-reader"));
        await(() -> IMClientManager.getInstance().getConnectStatusFlow().getValue() == IMConnectStatusType.CONNECTED, "the IM connection");
        AppComponent component = (AppComponent) ((Supplier) ApplicationProvider.getApplicationContext()).get();
        @SuppressWarnings("unchecked")
        ConversationListViewModel list = ((Provider<ConversationListViewModel>) new ViewModelRegistry(component, null)
                .getFactories().get(ConversationListViewModel.class.getName())).get();

        // The other user writes from their own device; the list takes the new conversation as it comes.
        assertNull(LocalImServer.publish(from, Message.obtain(me, Conversation.ConversationType.PRIVATE, null, new TextMessage("still up?"))));
        // The conversation counts as added once any entry in the list has the sender's uid as its
        // target.
        await(() -> list.getConversations().getValue().stream().anyMatch(c -> from.equals(c.getConversation().getTargetId())), "the new conversation");
    }

    /**
     * Walks the view tree depth first and adds the semantics texts of each Compose root it meets;
     * a root that is also a ViewGroup still has its child views walked.
     */
    private static void collect(View view, List<String> out) {
        if (view instanceof RootForTest) {
            // Compose lays out a changed list when it draws, and nothing draws here: lay it out as its test rule does.
            ((RootForTest) view).measureAndLayoutForTest();
            // Reads the unmerged tree, so texts inside merged rows are still collected one by one.
            MainActivityTest.collect(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
