package com.next.feature.chat.ui;

import static com.next.app.SignedInUser.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;
import com.google.gson.JsonObject;
import com.next.app.CallHistoryScreenTest;
import com.next.app.SignedInUser;
import com.next.app.VideoCallActivity;
import com.next.base.im.rongcloud.custom.CustomMessageRawData;
import com.next.base.im.rongcloud.custom.RongCustomMessage;
import com.next.feature.chat.ui.component.TopBarComponent;
import com.next.lovey.AppTestRunner;
import com.next.repository.repo.wallet.WalletDataCenter;
import io.rong.imlib.LocalImServer;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import java.util.concurrent.TimeUnit;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** The chat page's video-call button, and an activity message's call card, open the call page for the chat's user (a class of its own: the router starts pages from the app's current activity, which the JVM keeps). */
@RunWith(AppTestRunner.class)
public class ChatCallButtonTest {
    @BeforeClass
    public static void startBackend() {
        SignedInUser.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        SignedInUser.backend.stop();
    }

    @Test
    public void videoCallButtonUnderTheInputOpensTheCallPage() throws Exception {
        JsonObject caller = SignedInUser.register("chat-caller");
        JsonObject callee = SignedInUser.register("chat-callee");
        CallHistoryScreenTest.giveCoins(caller.get("uid").getAsLong(), 600);
        SignedInUser.signIn(caller);
        ChattingFragmentTest.connected();

        FragmentActivity page = ChattingFragmentTest.chatPage(callee.get("uid").getAsString());
        // The first button of the row under the input (after the send button), once the callee's profile and the balance have loaded.
        await(() -> {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            return ChattingFragmentTest.component(page, TopBarComponent.class).getViewModel().getChatViewStateFlow().getValue().getTargetUserProfileInfo() != null
                    && WalletDataCenter.INSTANCE.getBalance() > 0
                    && ChattingFragmentTest.pressAfter(page.getWindow().getDecorView(), "sender");
        }, "the video-call button");
        await(() -> Shadows.shadowOf(ApplicationProvider.<Application>getApplicationContext()).peekNextStartedActivity() != null, "the call page");
        Intent call = Shadows.shadowOf(ApplicationProvider.<Application>getApplicationContext()).getNextStartedActivity();
        assertTrue(call.getComponent().getClassName(), call.getComponent().getClassName().startsWith(VideoCallActivity.class.getName()));
        assertEquals(1, call.getIntExtra("video_call_user_answered", 0));
        assertEquals("chat_page_video_btn", call.getStringExtra("from"));
        assertTrue(call.getStringExtra("video_call_user_info").contains("\"uid\":" + callee.get("uid").getAsString()));

        // The call card of the callee's activity message (type call_tips): a tap on its button opens the call page as well.
        assertNull(LocalImServer.publish(callee.get("uid").getAsString(), Message.obtain(caller.get("uid").getAsString(), Conversation.ConversationType.PRIVATE,
                null, new RongCustomMessage(new CustomMessageRawData("activity", "{\"type\":\"call_tips\",\"map_msg\":{\"en\":{\"content\":\"Call me\"}}}")))));
        await(() -> {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            ChattingFragmentTest.pressAfter(page.getWindow().getDecorView(), "Call me");
            return Shadows.shadowOf(ApplicationProvider.<Application>getApplicationContext()).peekNextStartedActivity() != null;
        }, "the call page from the call card");
        assertEquals("chat_page_call_tips", Shadows.shadowOf(ApplicationProvider.<Application>getApplicationContext()).getNextStartedActivity().getStringExtra("from"));
    }

}
