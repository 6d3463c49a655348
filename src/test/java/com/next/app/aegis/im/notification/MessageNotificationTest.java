/*
 * Tests incoming-message notifications under Robolectric with the shared local backend. The first
 * test registers two users, signs one in, waits for the IM client to report CONNECTED, runs the
 * deferred start work and opens the main page, then publishes a text from the other user through
 * LocalImServer and waits for a NotificationInnerView carrying it; tapping that banner must start
 * RouterActivity with a chatting route for the sender. The second builds a nested push payload,
 * broadcasts it as an arrived push and waits for a system notification with the matching text.
 * banner searches the view tree for the first banner that has content.
 */
package com.next.app.aegis.im.notification;

import static com.next.app.SignedInUser.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import androidx.test.core.app.ApplicationProvider;
import com.google.gson.JsonObject;
import com.next.app.MainActivity;
import com.next.app.RouterActivity;
import com.next.app.SignedInUser;
import com.next.app.aegis.AppInitializer;
import com.next.base.im.core.client.IMClientManager;
import com.next.base.im.core.model.IMConnectStatusType;
import com.next.lovey.AppTestRunner;
import io.rong.imlib.LocalImServer;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;
import io.rong.push.RongPushClient;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/** A message from another user while the app shows a page other than that chat: an in-app banner that opens the chat. */
@RunWith(AppTestRunner.class)
public class MessageNotificationTest {

    @BeforeClass
    public static void startBackend() {
        SignedInUser.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        SignedInUser.backend.stop();
    }

    @Test
    public void messageOutsideItsChatShowsABannerThatOpensTheChat() throws Exception {
        JsonObject sender = SignedInUser.register("banner-sender");
        // The value signIn returns is used as the message's target id.
        String me = SignedInUser.signIn(SignedInUser.register("banner-reader"));
        // Publishing before the client is connected could leave the message undelivered to this
        // session.
        await(() -> IMClientManager.getInstance() != null
                && IMClientManager.getInstance().getConnectStatusFlow().getValue() == IMConnectStatusType.CONNECTED, "IM connection");
        // The launcher's deferred start work (it registers the in-app notifications), then the main page.
        AppInitializer.INSTANCE.initDeferred(ApplicationProvider.getApplicationContext());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        // The other user writes from their own device.
        String from = sender.get("uid").getAsString();
        // The test expects publish to return null for a delivered message.
        assertNull(LocalImServer.publish(from, Message.obtain(me, Conversation.ConversationType.PRIVATE, null, new TextMessage("are you there?"))));
        await(() -> banner(main.getWindow().getDecorView()) != null
                && "are you there?".equals(banner(main.getWindow().getDecorView()).getContent()), "the message banner");
        NotificationInnerView banner = banner(main.getWindow().getDecorView());
        // The banner's fallback text is the sender's registered name.
        assertEquals("banner-sender", banner.getFallbackMessage());

        // A tap on the banner opens that chat through the app's router.
        banner.getOnClick().invoke(null);
        // The chat is started from the application context, so its shadow holds the started
        // intent.
        Intent next = Shadows.shadowOf(ApplicationProvider.<Application>getApplicationContext()).getNextStartedActivity();
        assertEquals(RouterActivity.class.getName(), next.getComponent().getClassName());
        String route = next.getData().toString();
        // The route must name the chatting page and the sender as target.
        assertTrue(route, route.contains("page=chatting") && route.contains("target_id=" + from));
    }

    @Test
    public void highValueUserPushShowsASystemNotification() throws Exception {
        await(() -> IMClientManager.getInstance() != null, "the IM client");
        // An offline push of the "activity_no_saved" signal, as the push service delivers it.
        JsonObject activity = new JsonObject();
        activity.addProperty("title", "New people nearby");
        activity.addProperty("content", "Say hello");
        JsonObject map = new JsonObject();
        map.add("en", activity);
        JsonObject payload = new JsonObject();
        payload.addProperty("deep_link", "");
        payload.add("map_msg", map);
        JsonObject signal = new JsonObject();
        signal.addProperty("eventName", "activity_no_saved");
        signal.addProperty("data", payload.toString());
        JsonObject data = new JsonObject();
        data.addProperty("type", "app:SignalMsg");
        data.addProperty("content", signal.toString());
        PushNotificationMessage push = new PushNotificationMessage();
        push.setNotificationId("high-value-1");
        push.setConversationType(RongPushClient.ConversationType.PUSH_SERVICE);
        push.setSenderId("10000");
        push.setObjectName("app:SignalMsg");
        push.setPushTitle("New people nearby");
        push.setPushContent("Say hello");
        push.setPushData(data.toString());
        Application app = ApplicationProvider.getApplicationContext();
        // setPackage keeps the broadcast to this app's receivers; message and pushType are the
        // extras the receiver reads.
        app.sendBroadcast(new Intent(PushMessageReceiver.ACTION_ARRIVED).setPackage(app.getPackageName())
                .putExtra("message", push).putExtra("pushType", "FCM"));

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Scans every posted notification; String.valueOf turns a missing text into "null" so it
        // never matches.
        await(() -> Shadows.shadowOf(manager).getAllNotifications().stream()
                .anyMatch(n -> "Say hello".equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)))), "the push notification");
    }

    /**
     * Banners without content are skipped so only one showing a message is returned; null when
     * none is found.
     */
    private static NotificationInnerView banner(View view) {
        if (view instanceof NotificationInnerView && ((NotificationInnerView) view).getContent() != null) return (NotificationInnerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                NotificationInnerView found = banner(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
