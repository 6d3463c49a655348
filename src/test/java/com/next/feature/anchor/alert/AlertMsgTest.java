package com.next.feature.anchor.alert;

import static com.next.app.SignedInUser.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.test.core.app.ApplicationProvider;
import com.next.app.MainActivity;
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
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowChoreographer;

/** A server alert: the system account's IM activity message marked for a pop-up shows the alert dialog on the main page. */
@RunWith(AppTestRunner.class)
public class AlertMsgTest {
    @BeforeClass
    public static void startBackend() {
        SignedInUser.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        SignedInUser.backend.stop();
    }

    @Test
    public void systemAlertMessageShowsTheAlertDialog() throws Exception {
        String me = SignedInUser.signIn(SignedInUser.register("alerted-host"));
        await(() -> IMClientManager.getInstance() != null
                && IMClientManager.getInstance().getConnectStatusFlow().getValue() == IMConnectStatusType.CONNECTED, "IM connection");
        // The launcher's deferred start work, then the main page.
        AppInitializer.INSTANCE.initDeferred(ApplicationProvider.getApplicationContext());
        ShadowChoreographer.setPaused(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        Message alert = Message.obtain(me, Conversation.ConversationType.PRIVATE, null, new RongCustomMessage(new CustomMessageRawData("activity",
                "{\"map_msg\":{\"en\":{\"title\":\"Warning\",\"content\":\"Keep your face in view\",\"violation_reason\":\"no face\"}}}")));
        HashMap<String, String> expansion = new HashMap<>();
        expansion.put("alert", "action=pop_dialog");
        alert.setExpansion(expansion);
        assertNull(LocalImServer.publish("10000", alert));
        await(() -> main.getSupportFragmentManager().findFragmentByTag("alert_msg") instanceof AlertMsgDialog
                && ((AlertMsgDialog) main.getSupportFragmentManager().findFragmentByTag("alert_msg")).data != null, "the alert dialog");
        AlertMsgDialog dialog = (AlertMsgDialog) main.getSupportFragmentManager().findFragmentByTag("alert_msg");
        assertEquals("Keep your face in view", dialog.data.getContent());
    }
}
