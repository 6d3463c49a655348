/*
 * Walks the host registration flow against a local backend, using Robolectric and Compose testing.
 * The first test opens the registration page by its route, takes its view model and posts a sex
 * verification built from temporary cover and clip files, then polls the backend's media list for
 * a verification video. The second test founds a guild through an agency account, logs a new phone
 * user in and fills every step through the UI, from name and age to the recorded video, until the
 * main page opens. The helpers find step controls by the shared next-step text, answer the album
 * and crop screens with made-up pictures, and count verification videos.
 */
package com.next.feature.anchor.register;

import static com.next.feature.assets.wallet.WalletTest.call;
import static com.next.feature.assets.wallet.WalletTest.token;
import static com.next.feature.assets.wallet.WalletTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.FiltersKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.test.SelectorsKt;
import androidx.compose.ui.test.SemanticsMatcher;
import androidx.compose.ui.test.SemanticsNodeInteraction;
import androidx.compose.ui.test.TextActionsKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import androidx.lifecycle.ViewModelProvider;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.next.app.AnchorRegisterActivity;
import com.next.app.MainActivity;
import com.next.base.common.file.data.ImageType;
import com.next.base.common.file.data.PictureInfo;
import com.next.base.common.file.data.VideoInfo;
import com.next.base.common.file.data.VideoType;
import com.next.feature.account.phone.PhoneLoginTest;
import com.next.feature.assets.wallet.WalletTest;
import com.next.feature.design.dialog.record.RecordVideoDialog;
import com.next.feature.design.route.Router;
import com.next.lovey.AppTestRunner;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.TimeUnit;
import localbackend.LocalBackend;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

/** Host registration: the face and sex verification's video reaches the backend; a woman's whole registration reaches the main page. */
@RunWith(AppTestRunner.class)
public class AnchorRegisterTest {
    static LocalBackend backend;
    /**
     * An empty compose rule: Robolectric launches the pages, and the rule only finds and drives
     * their composed nodes.
     */
    @Rule public ComposeTestRule compose = AndroidComposeTestRule_androidKt.createEmptyComposeRule();

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = LocalBackend.start(0);
        System.setProperty("next.backend", backend.baseUrl());
        // WalletTest's sign-in and backend calls read its own field.
        java.lang.reflect.Field field = WalletTest.class.getDeclaredField("backend");
        field.setAccessible(true);
        // A null target writes WalletTest's static field, so its sign-in and call helpers reach
        // this backend.
        field.set(null, backend);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void recordedVerificationVideoReachesTheBackend() throws Exception {
        WalletTest.signInNewUser();
        // The pages' endless animations would keep an idle looper busy: frames wait for the clock.
        ShadowChoreographer.setPaused(true);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // Lets the router build the intent for the "anchor_register" route from a bare activity.
        // The page is then built from that captured intent, so it starts with whatever extras the
        // route adds.
        Router.INSTANCE.openWithExtras(from, "anchor_register", null);
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        AnchorRegisterActivity page = Robolectric.buildActivity(AnchorRegisterActivity.class, intent).setup().get();
        // Asked of the page's own store, so it hands back the view model instance stored there.
        AnchorRegisterViewModel viewModel = new ViewModelProvider(page).get(AnchorRegisterViewModel.class);
        waitFor(() -> !viewModel.getStepProvider().getSteps().getValue().isEmpty());

        // What the record dialog hands on: the clip and its cover frame (the camera is a device).
        Shadows.shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg");
        Shadows.shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("mp4", "video/mp4");
        // The mime mappings above let the temporary files' .jpg and .mp4 names resolve to image
        // and video types.
        File cover = File.createTempFile("cover", ".jpg");
        Files.write(cover.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, 1, 2, 3});
        File clip = File.createTempFile("clip", ".mp4");
        Files.write(clip.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 1, 2});
        // The cover is declared as a 270 by 480 JPEG and the clip with 5000 and the creator MP4
        // type. Both sizes passed are the files' real lengths.
        viewModel.postIntent(new RegisterIntent.SexVerification(
                new PictureInfo(Uri.fromFile(cover), cover.getName(), 270, 480, cover.length(), ImageType.JPEG),
                new VideoInfo(Uri.fromFile(clip), clip.getName(), 5000, clip.length(), VideoType.CREATOR.getMP4())));

        // The backend holds the verification video (media type 3) for review.
        waitFor(() -> verificationVideos() > 0);
    }

    @Test
    public void aWomanRegistersWithAGuildCodeAndReachesTheMainPage() throws Exception {
        // An agency's named guild application founds its guild: its id is the invitation code.
        String agency = call("login", null, "login_type=4&login_id=agency").get("access_token").getAsString();
        // Applies with the guild name Rose and anchor_nums of 5. The agency's user info then
        // carries the new guild's id, which the test reads as the code.
        call("guildInvitationV2", agency, "guild_name=Rose&anchor_nums=5");
        String code = call("getUserInfo", agency, "").getAsJsonObject("guild_info").get("guild_id").getAsString();

        // Registers the same mime mappings as the first test, so this test does not rely on the
        // other having run.
        Shadows.shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg");
        Shadows.shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("mp4", "video/mp4");
        // PhoneLoginTest.logIn signs the number in through the compose UI. The registration page
        // the app starts next is taken from the application's started intents, and the page is
        // built from that intent.
        AnchorRegisterActivity page = Robolectric.buildActivity(AnchorRegisterActivity.class, Shadows.shadowOf(
                PhoneLoginTest.logIn(compose, backend, "8123456702").getApplication()).getNextStartedActivity()).setup().get();
        step("anchor_register_basic_information (1/1)");
        // Matches text inputs that have an ancestor which also holds the next-step text, so only
        // inputs inside a step page match. On the basic information page, index 0 is the name and
        // index 1 the age.
        SemanticsMatcher field = FiltersKt.hasSetTextAction().and(FiltersKt.hasAnyAncestor(
                FiltersKt.hasAnyDescendant(FiltersKt.hasText("common_next_step", false, false))));
        TextActionsKt.performTextReplacement(compose.onAllNodes(field, false).get(0), "Priya");
        TextActionsKt.performTextReplacement(compose.onAllNodes(field, false).get(1), "25");
        // Chooses Anchor. The step titles that follow count to five.
        ActionsKt.performClick(FindersKt.onNodeWithText(compose, "Anchor", false, false, false));
        next("anchor_register_bind_agency (2/5)");
        // Narrows the inputs with a hasText filter and fills the first match with the agency's
        // guild id.
        TextActionsKt.performTextReplacement(compose.onAllNodes(field.and(FiltersKt.hasText("", false, false)), false).get(0), code);
        next("anchor_register_upload_avatar (3/5)");

        // The avatar and the three photos: the album's pick and the crop screen's result (screens of the device).
        ActionsKt.performClick(addButton());
        // For the avatar, the slot's press leads straight into pick. Unlike the photo loop, no
        // option is tapped first.
        pick(page, "avatar");
        next("anchor_register_upload_photo (4/5)");
        // Three picks: one normal photo and two secret ones. Each press of the slot offers the
        // options and each pick adds one picture, which gives the three real_images the backend
        // holds at the end.
        for (String option : new String[]{"upload_photo_normal", "upload_photo_secret", "upload_photo_secret"}) {
            ActionsKt.performClick(addButton());
            tap(option);
            pick(page, option);
        }
        next("anchor_register_record_video (5/5)");

        // The record dialog hands on the clip and its cover (the camera is a device): the success page, then the main page.
        ActionsKt.performClick(FindersKt.onNodeWithText(compose, "common_record", false, false, false));
        // The record button opens RecordVideoDialog as a fragment. The test waits for it, then
        // calls its success callback with what the camera would hand on.
        PhoneLoginTest.waitFor(compose, () -> page.getSupportFragmentManager().findFragmentByTag("RecordVideoDialog") != null);
        File clip = File.createTempFile("clip", ".mp4");
        Files.write(clip.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 1, 2});
        ((RecordVideoDialog) page.getSupportFragmentManager().findFragmentByTag("RecordVideoDialog")).getOnSuccess().invoke(
                new VideoInfo(Uri.fromFile(clip), clip.getName(), 5000, clip.length(), VideoType.CREATOR.getMP4()), picture("cover"));
        // The success page shows an enter button. Tapping it starts MainActivity, which is read
        // back as the application's next started activity.
        PhoneLoginTest.waitFor(compose, () -> !compose.onAllNodes(FiltersKt.hasText("common_enter", false, false), false)
                .fetchSemanticsNodes(false, "").isEmpty());
        ActionsKt.performClick(FindersKt.onNodeWithText(compose, "common_enter", false, false, false));
        assertEquals(MainActivity.class.getName(),
                Shadows.shadowOf(page.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // The backend holds her profile: name, a woman, her guild, the avatar, three photos and the video for review.
        JsonObject me = call("getUserInfo", token(), "");
        assertEquals("Priya", me.getAsJsonObject("nickname").get("nickname").getAsString());
        assertEquals(2, me.get("gender").getAsInt());
        assertEquals(code, me.getAsJsonObject("guild_info").get("guild_id").getAsString());
        // The avatar URL contains "/files/" once the upload has reached the backend.
        assertTrue(me.get("avatar").getAsString().contains("/files/"));
        // getPersonalEditPage takes the user's own uid as target_uid, and its real_images list
        // holds the three photos.
        assertEquals(3, call("getPersonalEditPage", token(), "target_uid=" + me.get("uid").getAsString()).getAsJsonArray("real_images").size());
        // Exactly one, so the video was uploaded once over the whole registration.
        assertEquals(1, verificationVideos());
    }

    /** Taps the page's "next step" once it is enabled (a page with a focused field stays composed) and waits for the page titled so. */
    private void next(String title) throws Exception {
        // Only the last match is checked and clicked, because earlier matches belong to pages that
        // are still composed. The wait ends when that button lacks the Disabled property.
        SemanticsMatcher button = FiltersKt.hasText("common_next_step", false, false);
        PhoneLoginTest.waitFor(compose, () -> {
            List<SemanticsNode> buttons = compose.onAllNodes(button, false).fetchSemanticsNodes(false, "");
            return !buttons.get(buttons.size() - 1).getConfig().contains(SemanticsProperties.INSTANCE.getDisabled());
        });
        ActionsKt.performClick(SelectorsKt.onLast(compose.onAllNodes(button, false)));
        step(title);
    }

    private void step(String title) throws Exception {
        // Matching is exact and case-sensitive, so each title carries its step count, such as
        // "(2/5)".
        PhoneLoginTest.waitFor(compose, () -> !compose.onAllNodes(FiltersKt.hasText(title, false, false), false)
                .fetchSemanticsNodes(false, "").isEmpty());
    }

    /** Runs the click of the element holding the text (a dialog's window takes no injected touch), past its rapid-tap gate. */
    private void tap(String text) throws Exception {
        // Searches the unmerged tree, where the text node itself can be found even when it is
        // merged into a clickable parent.
        PhoneLoginTest.waitFor(compose, () -> !compose.onAllNodes(FiltersKt.hasText(text, false, false), true)
                .fetchSemanticsNodes(false, "").isEmpty());
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        SemanticsNode node = compose.onAllNodes(FiltersKt.hasText(text, false, false), true).fetchSemanticsNodes(false, "").get(0);
        while (!node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) node = node.getParent();
        // The loop above climbs from the text node to the nearest ancestor that carries an OnClick
        // action. That action is invoked directly rather than through a touch.
        node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        compose.waitForIdle();
    }

    /** The step's picture slot: its last clickable without text. */
    private SemanticsNodeInteraction addButton() {
        // Clickable nodes inside the step container, minus the next-step button itself. The last
        // match is taken as the slot.
        SemanticsMatcher slot = FiltersKt.hasClickAction().and(FiltersKt.hasText("common_next_step", false, false).not())
                .and(FiltersKt.hasAnyAncestor(FiltersKt.hasAnyDescendant(FiltersKt.hasText("common_next_step", false, false))));
        return SelectorsKt.onLast(compose.onAllNodes(slot, false));
    }

    /** Picks from the album in the open picker and answers the album and the crop screen with the same picture. */
    private void pick(AnchorRegisterActivity page, String name) throws Exception {
        // The shadow records each startActivityForResult. Below it is read once for the album
        // screen and once for the crop screen.
        ShadowActivity shadow = Shadows.shadowOf(page);
        while (shadow.getNextStartedActivityForResult() != null) continue; // earlier starts (the page's own route)
        tap("common_album");
        PictureInfo picture = picture(name);
        // The album start may come only after the tap's click has run. Polling with peek leaves
        // the intent queued for the get that answers it.
        PhoneLoginTest.waitFor(compose, () -> shadow.peekNextStartedActivityForResult() != null);
        // Delivers RESULT_OK with the picture under the album's extra key. The crop screen is
        // started after this result and answered in the same way under its own key.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("album_compat_result_data_flag", picture));
        PhoneLoginTest.waitFor(compose, () -> shadow.peekNextStartedActivityForResult() != null);
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("crop_compat_result_data_flag", picture));
        compose.waitForIdle();
    }

    private static PictureInfo picture(String name) throws Exception {
        // Each call makes a new temporary file. The PictureInfo declares a 270 by 480 JPEG with
        // the file's real length.
        File file = File.createTempFile(name, ".jpg");
        Files.write(file.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, 1, 2, 3});
        return new PictureInfo(Uri.fromFile(file), file.getName(), 270, 480, file.length(), ImageType.JPEG);
    }

    /**
     * Counts the entries in the signed-in user's media_list whose media_type is 3, giving zero
     * when there are none.
     */
    private static long verificationVideos() throws Exception {
        long count = 0;
        for (JsonElement m : call("getUserInfo", token(), "").getAsJsonArray("media_list")) {
            if (m.getAsJsonObject().get("media_type").getAsInt() == 3) count++;
        }
        return count;
    }
}
