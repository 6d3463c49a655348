package com.next.feature.chat.ui;

import static com.next.app.SignedInUser.await;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import androidx.test.core.app.ApplicationProvider;
import app.im.message.TextMessageContent;
import app.im.model.Message2;
import app.marker2.Supplier;
import chatintent.ChatIntent;
import com.google.gson.JsonObject;
import com.next.app.AppComponent;
import com.next.app.ChattingActivity;
import com.next.app.SignedInUser;
import com.next.app.ViewModelRegistry;
import com.next.base.im.core.client.IMClientManager;
import com.next.base.im.core.model.ConversationType;
import com.next.base.im.core.model.IMConnectStatusType;
import com.next.base.im.core.model.IMSentStatus;
import com.next.data.model.im.QAScene;
import com.next.feature.chat.viewmodel.ChattingViewModel;
import com.next.feature.design.route.Router;
import com.next.lovey.AppTestRunner;
import java.util.List;
import java.util.stream.Collectors;
import javax.inject.Provider;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowChoreographer;

/** Saying hi: a chat opened by its route with a greeting sends that greeting once, by itself. */
@RunWith(AppTestRunner.class)
public class ChattingFragmentTest {
    private static final String WAVE = "\uD83D\uDC4B";

    @BeforeClass
    public static void startBackend() {
        SignedInUser.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        SignedInUser.backend.stop();
    }

    @Test
    public void chatOpenedWithAGreetingSendsItOnce() throws Exception {
        JsonObject greeted = SignedInUser.register("greeted");
        JsonObject greeter = SignedInUser.register("greeter");
        // The other user writes first, so the conversation exists (a notification's quick reply opens it so).
        SignedInUser.signIn(greeted);
        connected();
        ChattingViewModel theirs = chat(greeter.get("uid").getAsString());
        theirs.handleIntent(new ChatIntent.SendText("hello"));
        await(() -> theirs.getMessagesState().getValue().stream().anyMatch(m -> m.getSentStatus() == IMSentStatus.SENT), "first message");
        String other = greeted.get("uid").getAsString();
        SignedInUser.signIn(greeter);
        connected();

        Activity context = Robolectric.buildActivity(Activity.class).setup().get();
        Router.INSTANCE.openUrl(context, "next://www.appsite.example?page=chatting&type=1&target_id=" + other + "&emoji=%F0%9F%91%8B");
        Intent next = Shadows.shadowOf(ApplicationProvider.<Application>getApplicationContext()).getNextStartedActivity();
        assertEquals(ChattingActivity.class.getName(), next.getComponent().getClassName());
        // The chat page's endless animations would keep an idle looper busy: frames wait for the clock.
        ShadowChoreographer.setPaused(true);
        Robolectric.buildActivity(ChattingActivity.class, next).setup();

        // The conversation's history holds the greeting after the message, sent, and only once.
        ChattingViewModel history = chat(other);
        history.handleIntent(ChatIntent.LoadMoreMessages.INSTANCE);
        await(() -> history.getMessagesState().getValue().size() > 1
                && history.getMessagesState().getValue().get(1).getSentStatus() == IMSentStatus.SENT, "greeting in the history");
        List<String> texts = history.getMessagesState().getValue().stream().map(ChattingFragmentTest::text).collect(Collectors.toList());
        assertEquals(List.of("hello", WAVE), texts);
        assertEquals(IMSentStatus.SENT, history.getMessagesState().getValue().get(1).getSentStatus());
    }

    private static void connected() throws InterruptedException {
        await(() -> IMClientManager.getInstance() != null
                && IMClientManager.getInstance().getConnectStatusFlow().getValue() == IMConnectStatusType.CONNECTED, "IM connection");
    }

    /** The chat with the user as the app's view model registry hands it out, opened. */
    @SuppressWarnings("unchecked")
    private static ChattingViewModel chat(String uid) {
        AppComponent component = (AppComponent) ((Supplier) ApplicationProvider.getApplicationContext()).get();
        ChattingViewModel chat = ((Provider<ChattingViewModel>) new ViewModelRegistry(component, null).getFactories().get(ChattingViewModel.class.getName())).get();
        chat.handleIntent(new ChatIntent.ConversationOpen(uid, ConversationType.PRIVATE, null, null, QAScene.ALL));
        return chat;
    }

    private static String text(Message2 message) {
        return ((TextMessageContent) message.getMsgContent()).getText();
    }
}
