/*
 * Drives the chat page through its route against the local backend that SignedInUser starts, and
 * holds helpers that ChatTopUpTest also uses. chatPage turns a route URL into the intent the
 * router starts and builds ChattingActivity from it with frames paused; component digs a fragment
 * out of the page; pressAfter walks the Compose semantics trees under a view and clicks the first
 * clickable node at or after a labelled one. connected and chat are meant to run after a sign-in:
 * chat takes a ChattingViewModel from ViewModelRegistry and opens the private conversation before
 * handing it back. Each test registers fresh users, signs one in, waits for the IM connection,
 * then acts.
 */
package com.next.feature.chat.ui;

import static com.next.app.SignedInUser.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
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
import com.next.feature.chat.ui.component.TopBarComponent;
import com.next.feature.chat.viewmodel.ChattingViewModel;
import com.next.feature.design.route.Router;
import com.next.lovey.AppTestRunner;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import javax.inject.Provider;
import kotlin.jvm.functions.Function0;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowChoreographer;

/** The chat page opened by its route: a greeting is sent once by itself; a blocking user's chat shows the blocked dialog. */
@RunWith(AppTestRunner.class)
public class ChattingFragmentTest {
    /**
     * The greeting the first test expects after "hello" in the history; the emoji parameter in
     * that test's route has to arrive as this exact string.
     */
    private static final String WAVE = "\uD83D\uDC4B";

    @BeforeClass
    public static void startBackend() {
        // One backend serves both tests of the class; each test registers its own users, so the
        // tests do not share accounts.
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
        // Opened from the greeted user's side towards the greeter, so that the conversation
        // already exists when the greeter opens the page.
        ChattingViewModel theirs = chat(greeter.get("uid").getAsString());
        theirs.handleIntent(new ChatIntent.SendText("hello"));
        await(() -> theirs.getMessagesState().getValue().stream().anyMatch(m -> m.getSentStatus() == IMSentStatus.SENT), "first message");
        // The greeted uid is kept now because, after switching to the greeter, it becomes the chat
        // target.
        String other = greeted.get("uid").getAsString();
        SignedInUser.signIn(greeter);
        connected();

        // The emoji parameter rides after the uid because chatPage appends its argument straight
        // after target_id=; the returned page is not used, and the greeting is sent only by
        // opening it.
        chatPage(other + "&emoji=%F0%9F%91%8B");

        // The conversation's history holds the greeting after the message, sent, and only once.
        ChattingViewModel history = chat(other);
        // A new view model is used to read the stored history, not the page's own state.
        history.handleIntent(ChatIntent.LoadMoreMessages.INSTANCE);
        // Index 1 is awaited because the greeting follows "hello"; the size check comes first so
        // that get(1) cannot throw.
        await(() -> history.getMessagesState().getValue().size() > 1
                && history.getMessagesState().getValue().get(1).getSentStatus() == IMSentStatus.SENT, "greeting in the history");
        List<String> texts = history.getMessagesState().getValue().stream().map(ChattingFragmentTest::text).collect(Collectors.toList());
        // Comparing the whole list is what proves "once": a duplicated greeting would make a third
        // entry and fail here.
        assertEquals(List.of("hello", WAVE), texts);
        assertEquals(IMSentStatus.SENT, history.getMessagesState().getValue().get(1).getSentStatus());
    }

    @Test
    public void chatWithAUserWhoBlockedYouShowsTheBlockedDialog() throws Exception {
        JsonObject blocker = SignedInUser.register("blocker");
        JsonObject blocked = SignedInUser.register("blocked");
        // The block is made on the backend with the blocker's token before the blocked user signs
        // in.
        SignedInUser.call("blockUser", blocker.get("access_token").getAsString(), "target_id", blocked.get("uid").getAsString());
        SignedInUser.signIn(blocked);
        connected();

        TopBarComponent topBar = component(chatPage(blocker.get("uid").getAsString()), TopBarComponent.class);
        // The dialog lives in the top bar's child fragment manager, not the activity's.
        await(() -> topBar.getChildFragmentManager().findFragmentByTag("be_blocked_dialog") != null, "the blocked dialog");
        assertTrue(topBar.getViewModel().getChatViewStateFlow().getValue().isBlocked());
    }

    /** The chat page with the user, opened by its route as a notification or a profile opens it. */
    static FragmentActivity chatPage(String targetAndParams) {
        // A bare activity only serves as the context the router starts from.
        Activity context = Robolectric.buildActivity(Activity.class).setup().get();
        Router.INSTANCE.openUrl(context, "next://www.appsite.example?page=chatting&type=1&target_id=" + targetAndParams);
        // Robolectric records the started intent instead of launching it; reading it removes it
        // from the queue, and a router that started nothing leaves null here.
        Intent next = Shadows.shadowOf(ApplicationProvider.<Application>getApplicationContext()).getNextStartedActivity();
        assertEquals(ChattingActivity.class.getName(), next.getComponent().getClassName());
        // The chat page's endless animations would keep an idle looper busy: frames wait for the clock.
        ShadowChoreographer.setPaused(true);
        // Building from the recorded intent passes the route's extras to the page.
        return Robolectric.buildActivity(ChattingActivity.class, next).setup().get();
    }

    /**
     * Looks only two levels deep, the activity's fragments and their direct children, and returns
     * the first instance found in that order; none found throws AssertionError.
     */
    static <T extends Fragment> T component(FragmentActivity page, Class<T> type) {
        for (Fragment chat : page.getSupportFragmentManager().getFragments()) {
            for (Fragment part : chat.getChildFragmentManager().getFragments()) if (type.isInstance(part)) return type.cast(part);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Presses the first clickable drawn after the element showing or described by the label (the button beside it). */
    public static boolean pressAfter(View view, String label) {
        List<SemanticsNode> nodes = new ArrayList<>();
        inOrder(view, nodes);
        boolean seen = false;
        for (SemanticsNode node : nodes) {
            List<String> described = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
            List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
            // Once set, seen stays true; a description matches when its list contains the label, a
            // text only when its first entry equals the label whole.
            seen = seen || described != null && described.contains(label) || text != null && !text.isEmpty() && label.equals(text.get(0).getText());
            AccessibilityAction<Function0<Boolean>> click = node.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null);
            // The labelled node itself is pressed if it is clickable.
            if (seen && click != null) return click.getAction().invoke();
        }
        return false;
    }

    private static void inOrder(View view, List<SemanticsNode> out) {
        // The unmerged tree keeps children that Compose merges into a button as separate nodes; a
        // root that is also a ViewGroup has its child views walked too.
        if (view instanceof RootForTest) inOrder(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) inOrder(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static void inOrder(SemanticsNode node, List<SemanticsNode> out) {
        // Pre-order, parent before children: "after" in pressAfter means later in this order.
        out.add(node);
        for (SemanticsNode child : node.getChildren()) inOrder(child, out);
    }

    static void connected() throws InterruptedException {
        // getInstance can return null before a sign-in sets up IM, so it is checked before its
        // status flow is read.
        await(() -> IMClientManager.getInstance() != null
                && IMClientManager.getInstance().getConnectStatusFlow().getValue() == IMConnectStatusType.CONNECTED, "IM connection");
    }

    /** The chat with the user as the app's view model registry hands it out, opened. */
    @SuppressWarnings("unchecked")
    private static ChattingViewModel chat(String uid) {
        AppComponent component = (AppComponent) ((Supplier) ApplicationProvider.getApplicationContext()).get();
        // Factories are keyed by the view model's class name.
        ChattingViewModel chat = ((Provider<ChattingViewModel>) new ViewModelRegistry(component, null).getFactories().get(ChattingViewModel.class.getName())).get();
        chat.handleIntent(new ChatIntent.ConversationOpen(uid, ConversationType.PRIVATE, null, null, QAScene.ALL));
        return chat;
    }

    private static String text(Message2 message) {
        // Any message that is not text fails here with ClassCastException.
        return ((TextMessageContent) message.getMsgContent()).getText();
    }
}
