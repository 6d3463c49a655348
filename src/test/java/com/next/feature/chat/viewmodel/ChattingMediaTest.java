/*
 * Runs the chat view model's picture and failure paths against the local backend and the local IM
 * server. Each test signs in a fresh sender, waits in connected, takes an opened ChattingViewModel
 * from chat, sends through intents and polls its messages state with await. The picture test then
 * reconnects the same IM client as the receiver, with a listener set beforehand, and downloads the
 * delivered image's remote URI to compare its bytes. connected and chat are package-visible and
 * ChattingReaderTest reuses them.
 */
package com.next.feature.chat.viewmodel;

import static com.next.app.SignedInUser.await;
import static com.next.app.SignedInUser.backend;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.webkit.MimeTypeMap;
import androidx.test.core.app.ApplicationProvider;
import app.im.callback.MessageChangeCallback;
import app.im.message.ImageMessageContent;
import app.im.message.StringMapMessage;
import app.im.model.Message2;
import app.marker2.Supplier;
import chatintent.ChatIntent;
import com.google.gson.JsonObject;
import com.next.app.AppComponent;
import com.next.app.SignedInUser;
import com.next.app.ViewModelRegistry;
import com.next.base.common.file.data.ImageType;
import com.next.base.common.file.data.PictureInfo;
import com.next.base.im.core.client.IMClientManager;
import com.next.base.im.core.model.ConversationType;
import com.next.base.im.core.model.IMConnectStatusType;
import com.next.base.im.core.model.IMSentStatus;
import com.next.data.model.im.QAScene;
import com.next.lovey.AppTestRunner;
import io.rong.imlib.LocalImServer;
import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.inject.Provider;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;

/** The chat beyond texts: a picked picture is uploaded to the backend and reaches the other user as an image; a failed text's retry notice. */
@RunWith(AppTestRunner.class)
public class ChattingMediaTest {

    @BeforeClass
    public static void startBackend() {
        SignedInUser.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void pickedPictureIsUploadedAndReachesTheReceiverAsAnImage() throws Exception {
        JsonObject receiver = SignedInUser.register("picture-receiver");
        SignedInUser.signIn(SignedInUser.register("picture-sender"));
        connected();
        // An arbitrary small payload: the last assertion compares the downloaded file with this
        // same array, so only equality matters.
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 1, 2, 3};
        File file = File.createTempFile("photo", ".png");
        // Robolectric's MimeTypeMap starts empty; a device knows the extension.
        Shadows.shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png");
        Files.write(file.toPath(), bytes);

        ChattingViewModel chat = chat(receiver.get("uid").getAsString());
        // The picture is handed over as a picker would, by file URI, with its size given as
        // bytes.length and its type as PNG.
        chat.handleIntent(new ChatIntent.PictureSelected(new PictureInfo(Uri.fromFile(file), file.getName(), 1, 1, bytes.length, ImageType.PNG)));
        // A sent entry with image content means the upload and the send both finished.
        await(() -> chat.getMessagesState().getValue().stream().anyMatch(m -> m.getSentStatus() == IMSentStatus.SENT
                && m.getMsgContent() instanceof ImageMessageContent), "the sent picture in the chat");

        // A thread-safe list, since the callback adds on whatever thread the IM client uses while
        // await reads from the test thread.
        List<Message2> received = new CopyOnWriteArrayList<>();
        IMClientManager<?> im = IMClientManager.getInstance();
        // The callback goes on before connect so that a message delivered during the connect still
        // lands in the list.
        im.getRongCloud().recallMessage(new MessageChangeCallback() {
            @Override
            public void onMessageInserted(Message2 message) {
                received.add(message);
            }

            @Override
            public void onMessageRemoved(Message2 message) {
            }
        });
        // Connects the same IM client with the receiver's token from the backend, switching only
        // the IM side of the app to the receiver.
        im.connect(SignedInUser.call("getIMToken", receiver.get("access_token").getAsString()).get("token").getAsString());
        await(() -> !received.isEmpty(), "the receiver's message");
        // The first delivered message must be the image; anything else fails the cast.
        ImageMessageContent image = (ImageMessageContent) received.get(0).getMsgContent();
        String remote = image.getRemoteUri().toString();
        // A remote URI under the backend's files path shows the picture was uploaded there rather
        // than kept local.
        assertTrue(remote, remote.startsWith(backend.baseUrl() + "files/"));
        // Downloads the file over HTTP and compares it with what was written.
        assertArrayEquals(bytes, new URL(remote).openStream().readAllBytes());
    }

    @Test
    public void retryingAFailedTextLeavesTheRetryNoticeAtItsPlace() throws Exception {
        String blocker = SignedInUser.register("retry-blocker").get("uid").getAsString();
        String me = SignedInUser.signIn(SignedInUser.register("retry-sender"));
        connected();
        // The other user has blocked the sender, so the IM server refuses the text.
        LocalImServer.setBlacklisted(blocker, me, true);
        ChattingViewModel chat = chat(blocker);
        chat.handleIntent(new ChatIntent.SendText("still there?"));
        await(() -> chat.getMessagesState().getValue().stream().anyMatch(m -> m.getSentStatus() == IMSentStatus.FAILED), "the failed text");
        // The failed text is the only entry at this point, so index 0 is it.
        Message2 failed = chat.getMessagesState().getValue().get(0);

        chat.handleIntent(new ChatIntent.RetryMessage(failed));
        // A size of two shows the retry added a notice entry rather than a second copy of the
        // text.
        await(() -> chat.getMessagesState().getValue().size() == 2, "the retry notice");
        Message2 notice = chat.getMessagesState().getValue().get(1);
        assertEquals(Map.of("en", "chat_retry_notice"), ((StringMapMessage) notice.getMsgContent()).getMap());
        // The notice takes the failed text's sent time instead of the time of the retry.
        assertEquals(failed.getSentTimeMs(), notice.getSentTimeMs());
    }

    static void connected() throws InterruptedException {
        // getInstance can return null before a sign-in, so it is checked before the status is
        // read.
        await(() -> IMClientManager.getInstance() != null
                && IMClientManager.getInstance().getConnectStatusFlow().getValue() == IMConnectStatusType.CONNECTED, "IM connection");
    }

    /** The chat with the user as the app's view model registry hands it out, opened. */
    @SuppressWarnings("unchecked")
    static ChattingViewModel chat(String uid) {
        AppComponent component = (AppComponent) ((Supplier) ApplicationProvider.getApplicationContext()).get();
        // Factories are keyed by the view model's class name; the cast is unchecked.
        ChattingViewModel chat = ((Provider<ChattingViewModel>) new ViewModelRegistry(component, null).getFactories().get(ChattingViewModel.class.getName())).get();
        // Opened with no user info, so tests that need the other user's profile reopen the
        // conversation themselves.
        chat.handleIntent(new ChatIntent.ConversationOpen(uid, ConversationType.PRIVATE, null, null, QAScene.ALL));
        return chat;
    }
}
