/*
 * Signs a new user in, waits for the IM connection, opens the main page, then publishes from
 * account 10000 a custom activity message that carries an alert expansion. It checks that the main
 * page puts up an AlertMsgDialog under the tag alert_msg, holding the English content. It then
 * finds the confirm button in the dialog's Compose semantics tree and fires its click action to
 * close the dialog. Backend set-up and polling come from SignedInUser, and texted is a depth-first
 * search over semantics nodes.
 */
package com.next.feature.anchor.alert;

import static com.next.app.SignedInUser.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.test.core.app.ApplicationProvider;
import com.next.app.MainActivity;
import com.next.app.MainActivityTest;
import com.next.app.SignedInUser;
import com.next.app.aegis.AppInitializer;
import com.next.base.im.core.client.IMClientManager;
import com.next.base.im.core.model.IMConnectStatusType;
import com.next.base.im.rongcloud.custom.CustomMessageRawData;
import com.next.base.im.rongcloud.custom.RongCustomMessage;
import com.next.lovey.AppTestRunner;
import io.rong.imlib.LocalImServer;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

/** A server alert: the system account's IM activity message marked for a pop-up shows the alert dialog on the main page. */
@RunWith(AppTestRunner.class)
public class AlertMsgTest {
    @BeforeClass
    public static void startBackend() {
        // SignedInUser both starts the backend and keeps it in its own field, which the teardown
        // below stops.
        SignedInUser.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        SignedInUser.backend.stop();
    }

    @Test
    public void systemAlertMessageShowsTheAlertDialog() throws Exception {
        // Returns the id of the signed-in user, which is then the target of the alert message.
        String me = SignedInUser.signIn(SignedInUser.register("alerted-host"));
        // Publishing only after CONNECTED means the message goes to a live client.
        await(() -> IMClientManager.getInstance() != null
                && IMClientManager.getInstance().getConnectStatusFlow().getValue() == IMConnectStatusType.CONNECTED, "IM connection");
        // The launcher's deferred start work, then the main page.
        AppInitializer.INSTANCE.initDeferred(ApplicationProvider.getApplicationContext());
        // With frames paused, they run only as the clock is advanced, hence the explicit
        // idleMainLooper calls further on.
        ShadowChoreographer.setPaused(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        // The content is keyed by language, and the dialog is expected to show the "en" entry's
        // content.
        Message alert = Message.obtain(me, Conversation.ConversationType.PRIVATE, null, new RongCustomMessage(new CustomMessageRawData("activity",
                "{\"map_msg\":{\"en\":{\"title\":\"Warning\",\"content\":\"Keep your face in view\",\"violation_reason\":\"no face\"}}}")));
        HashMap<String, String> expansion = new HashMap<>();
        // This expansion entry is what marks the message for the pop-up dialog.
        expansion.put("alert", "action=pop_dialog");
        alert.setExpansion(expansion);
        // The test takes a null return from publish as a successful publish.
        assertNull(LocalImServer.publish("10000", alert));
        // Checks both the fragment and its data, because the tag alone can be present before the
        // data is filled in.
        await(() -> main.getSupportFragmentManager().findFragmentByTag("alert_msg") instanceof AlertMsgDialog
                && ((AlertMsgDialog) main.getSupportFragmentManager().findFragmentByTag("alert_msg")).data != null, "the alert dialog");
        AlertMsgDialog dialog = (AlertMsgDialog) main.getSupportFragmentManager().findFragmentByTag("alert_msg");
        assertEquals("Keep your face in view", dialog.data.getContent());

        // The alert sets no show time: its confirm button still closes the dialog, which nothing else can.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The dialog's Compose content lives in its own window, so the root is taken from that
        // window and not from the activity's.
        RootForTest root = MainActivityTest.root(dialog.requireDialog().getWindow().getDecorView());
        // Forces layout so the semantics nodes exist before the search.
        root.measureAndLayoutForTest();
        SemanticsNode confirm = texted(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), "common_confirm");
        // Checked before the climb below, which would throw on a null node.
        assertNotNull("no confirm button", confirm);
        while (!confirm.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) confirm = confirm.getParent();
        // The climb above stops at the first node, the text itself or an ancestor, that has an
        // OnClick action, and its lambda is invoked directly, with no touch input.
        confirm.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the removal waits for a frame, and frames wait for the clock
        await(() -> main.getSupportFragmentManager().findFragmentByTag("alert_msg") == null, "the closed alert dialog");
    }

    /**
     * Pre-order depth-first search that returns the first node whose first text equals the given
     * text exactly. A node without a Text property yields null from getOrElseNullable and is
     * skipped.
     */
    private static SemanticsNode texted(SemanticsNode node, String text) {
        List<AnnotatedString> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        // Only the first AnnotatedString is compared, so a node holding several texts matches only
        // on its first one.
        if (texts != null && !texts.isEmpty() && text.equals(texts.get(0).getText())) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = texted(child, text);
            if (found != null) return found;
        }
        // No node in this subtree matched, so the caller keeps searching the remaining siblings.
        return null;
    }
}
