package com.next.feature.live.call.internal;

import static com.next.app.SignedInUser.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import app.im.model.Message2;
import com.google.gson.JsonObject;
import com.next.app.SignedInUser;
import com.next.app.UserImageModeActivityTest;
import com.next.app.VideoCallActivity;
import com.next.feature.chat.ui.ChattingFragmentTest;
import com.next.feature.live.call.viewmodel.VideoChatViewModel;
import com.next.lovey.AppTestRunner;
import io.rong.imlib.LocalImServer;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.HistoryMessageOption;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/** The chat panel of an accepted call: typed text and a dice go to the caller with the call's room id, a received text is translated. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w320dp-h693dp")
public class VideoChatPanelTest {
    @BeforeClass
    public static void startBackend() {
        SignedInUser.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        SignedInUser.backend.stop();
    }

    @Test
    public void panelSendsTypedTextAndDiceAndTranslatesAReceivedText() throws Exception {
        JsonObject caller = SignedInUser.register("Rahul");
        JsonObject callee = SignedInUser.register("Asha");
        ActivityController<VideoCallActivity> controller = IncomingCallTest.acceptedCall(caller, callee);
        String room = MediaCallInvitationManager.INSTANCE.getActiveChannelId().getValue();
        ShadowChoreographer.setPaused(true);
        controller.start().resume().visible();
        View root = controller.get().getWindow().getDecorView();
        // The window manager tells the shown window that it is visible (Robolectric's session adds it as not yet visible),
        // so that views waiting for visibility, such as the dice animation, run.
        ReflectionHelpers.callInstanceMethod(root.getParent(), "dispatchAppVisibility", ReflectionHelpers.ClassParameter.from(boolean.class, true));
        await(() -> frame() && nodes(root).stream().anyMatch(n -> n.getConfig().contains(SemanticsActions.INSTANCE.getSetText())), "the panel's input");

        // Send is disabled while the input is empty; the typed text is kept, sent and listed in the panel.
        assertNull(sendButton(root));
        SemanticsNode input = nodes(root).stream().filter(n -> n.getConfig().contains(SemanticsActions.INSTANCE.getSetText())).findFirst().get();
        input.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction()
                .invoke(new AnnotatedString("hello", Collections.emptyList(), Collections.emptyList()));
        await(() -> frame() && sendButton(root) != null, "an enabled send button");
        assertTrue(sendButton(root).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke());
        await(() -> frame() && texts(root).contains("hello"), "hello in the panel");
        // A send's attached and sent callbacks met in one pass of the main thread (as when the text check answers
        // before the send suspends) list the message once.
        VideoChatViewModel chat = controller.get().getChatViewModel();
        Message2 hello = chat.getMessages().getValue().get(0);
        chat.getMessagesFlow().setValue(Collections.emptyList());
        chat.launchViewModel(EmptyCoroutineContext.INSTANCE, (scope, cont) -> {
            chat.getSendMessageListener().onMessageReceived(hello);
            chat.getSendMessageListener().onMessageRevoked(hello);
            return Unit.INSTANCE;
        });
        assertEquals(1, chat.getMessages().getValue().size());

        // The dice rolls; the end of its animation sends it, and the panel lists it under Asha's name.
        long rows = texts(root).stream().filter("Asha"::equals).count();
        assertTrue(ChattingFragmentTest.pressAfter(root, "\uD83C\uDFB2"));
        await(() -> frame() && texts(root).stream().filter("Asha"::equals).count() == rows + 1, "the dice in the panel");

        // Rahul's app sends a Spanish text; translated through the panel, it shows the backend's translation.
        Message hola = Message.obtain(callee.get("uid").getAsString(), Conversation.ConversationType.PRIVATE, null, new TextMessage("hola amigo"));
        hola.setCanIncludeExpansion(true);
        LocalImServer.publish(caller.get("uid").getAsString(), hola);
        // The panel's list shows a row at a time here: it is scrolled to the newest, as a finger scrolls it.
        await(() -> frame() && controller.get().getChatViewModel().getMessages().getValue().size() == 3, "the received text");
        for (SemanticsNode list : nodes(root)) {
            if (list.getConfig().contains(SemanticsActions.INSTANCE.getScrollToIndex())) {
                list.getConfig().get(SemanticsActions.INSTANCE.getScrollToIndex()).getAction().invoke(2);
            }
        }
        await(() -> frame() && texts(root).contains("hola amigo"), "the received text in the panel");
        assertTrue(ChattingFragmentTest.pressAfter(root, "translate btn"));
        await(() -> frame() && texts(root).contains("hello friend"), "the translation");

        // Rahul, on his device, received the text and the dice over IM, each with the call's room id.
        SignedInUser.signIn(caller);
        List<String> received = new ArrayList<>();
        await(() -> {
            received.clear();
            RongCoreClient.getInstance().getMessages(Conversation.ConversationType.PRIVATE, callee.get("uid").getAsString(),
                    new HistoryMessageOption(0, 20, HistoryMessageOption.PullOrder.DESCEND), (list, code) -> {
                        if (list != null) {
                            for (Message m : list) {
                                if (m.getContent() instanceof TextMessage && m.getExpansion() != null && m.getExpansion().containsKey("room_id")) {
                                    received.add(((TextMessage) m.getContent()).getContent() + "@" + m.getExpansion().get("room_id"));
                                }
                            }
                        }
                    });
            return received.size() == 2;
        }, "Rahul's messages");
        assertEquals("hello@" + room, received.get(0));
        assertTrue(received.get(1), received.get(1).matches("rich:#\\{tag:dice_[1-6]\\}@" + room));
    }

    private static boolean frame() {
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        return true;
    }

    /** The send button (the clickable holding the "sender" icon), null while it is disabled. */
    private static SemanticsNode sendButton(View root) {
        for (SemanticsNode node : nodes(root)) {
            for (SemanticsNode child : node.getChildren()) {
                List<String> described = child.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
                if (described != null && described.contains("sender") && !node.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled())) {
                    return node;
                }
            }
        }
        return null;
    }

    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        for (SemanticsNode node : nodes(root)) {
            List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
            if (text != null) for (AnnotatedString t : text) out.add(t.getText());
        }
        return out;
    }

    private static List<SemanticsNode> nodes(View view) {
        List<SemanticsNode> out = new ArrayList<>();
        UserImageModeActivityTest.nodes(view, out);
        return out;
    }
}
