package com.next.feature.chat.ui;

import static com.next.app.SignedInUser.await;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.node.RootForTest;
import androidx.fragment.app.Fragment;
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
import com.next.lovey.AppTestRunner;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import javax.inject.Provider;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

/** The messages tab's contacts page lists the conversations of the users who unlocked a chat with the signed-in user. */
@RunWith(AppTestRunner.class)
public class PaidUserConversationListTest {
    @BeforeClass
    public static void startBackend() {
        SignedInUser.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        SignedInUser.backend.stop();
    }

    @Test
    public void contactsPageListsOnlyUsersWhoUnlockedAChat() throws Exception {
        JsonObject payer = SignedInUser.register("paying-fan");
        String other = SignedInUser.register("silent-fan").get("uid").getAsString();
        String me = SignedInUser.signIn(SignedInUser.register("paid-host"));
        await(() -> IMClientManager.getInstance().getConnectStatusFlow().getValue() == IMConnectStatusType.CONNECTED, "the IM connection");
        send(payer.get("uid").getAsString());
        send(other);
        SignedInUser.call("unlockConversation", payer.get("access_token").getAsString(), "target_id", me);

        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class).putExtra("tab", "message");
        // The tab's endless animations would keep an idle main looper drawing frames: frames come only as time passes.
        ShadowChoreographer.setPaused(true);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, intent).setup();
        // The tab's pager holds its second page, the contacts list, beside the messages list.
        for (int round = 0; round < 100 && contacts(main.get()) == null; round++) Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        List<String> texts = shown(contacts(main.get()).requireView(), t -> t.contains("paying-fan"));
        assertTrue(texts.toString(), texts.contains("paying-fan") && !texts.contains("silent-fan"));
    }

    private static Fragment contacts(MainActivity main) {
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            for (Fragment page : tab.isAdded() ? tab.getChildFragmentManager().getFragments() : List.<Fragment>of()) {
                if (page instanceof PaidUserConversationListFragment) return page;
            }
        }
        return null;
    }

    /** Sends the user a text from the signed-in user's chat, as the chat page's view model does. */
    @SuppressWarnings("unchecked")
    private static void send(String uid) throws InterruptedException {
        AppComponent component = (AppComponent) ((Supplier) ApplicationProvider.getApplicationContext()).get();
        ChattingViewModel chat = ((Provider<ChattingViewModel>) new ViewModelRegistry(component, null)
                .getFactories().get(ChattingViewModel.class.getName())).get();
        chat.handleIntent(new ChatIntent.ConversationOpen(uid, ConversationType.PRIVATE, null, null, QAScene.ALL));
        chat.handleIntent(new ChatIntent.SendText("hello"));
        await(() -> chat.getMessagesState().getValue().stream().anyMatch(m -> m.getSentStatus() == IMSentStatus.SENT), "the sent text");
    }

    /** The texts on the screen once they satisfy the condition, or after some twenty seconds. */
    private static List<String> shown(View page, Predicate<List<String>> until) throws InterruptedException {
        List<String> texts = new ArrayList<>();
        for (int round = 0; round < 400 && (round == 0 || !until.test(texts)); round++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
            texts.clear();
            for (RootForTest root : roots(page, new ArrayList<>())) {
                // Compose lays out a changed list when it draws, and nothing draws here: lay it out as its test rule does.
                root.measureAndLayoutForTest();
                MainActivityTest.collect(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
            }
        }
        return texts;
    }

    /** The Compose roots in the view tree. */
    private static List<RootForTest> roots(View view, List<RootForTest> out) {
        if (view instanceof RootForTest) out.add((RootForTest) view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) roots(((ViewGroup) view).getChildAt(i), out);
        return out;
    }
}
