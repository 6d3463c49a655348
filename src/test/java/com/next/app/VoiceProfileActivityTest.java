/*
 * Exercises the voice intro page and the audio classes behind it under Robolectric, with the
 * shared local backend started once for the class. The first test records a take through the
 * page's view model, waits past the six-second minimum, taps stop and save through Compose
 * semantics, then checks that the profile held by AccountCenterHolder, the backend's stored audio
 * record and the uploaded bytes agree. The second drives AudioRecorder directly to show that a
 * second start during a take reports an error to the new listener and leaves the first take's
 * path. The third plays two voices in turn through the AudioPlayer singleton. click, count and
 * distance find semantics nodes by their text.
 */
package com.next.app;

import static com.next.app.SignedInUser.call;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.test.core.app.ApplicationProvider;
import app.media.VoiceRecordAction;
import com.next.base.common.audio.AudioPlayer;
import com.next.base.common.audio.AudioRecorder;
import com.google.gson.JsonObject;
import com.next.data.model.user.MediaProfile;
import com.next.data.model.user.Voice;
import com.next.feature.main.me.profile.viewmodel.VoiceProfileViewModel;
import com.next.lovey.AppTestRunner;
import com.next.repository.repo.account.AccountCenterHolder;
import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The voice intro (user_profile_voice): a take recorded and saved is uploaded and becomes the profile's voice; the bar
 * shows the page's title and the card the REC badge while recording.
 */
@RunWith(AppTestRunner.class)
public class VoiceProfileActivityTest {
    @BeforeClass
    public static void startBackend() {
        SignedInUser.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        SignedInUser.backend.stop();
    }

    @Test
    public void recordedAndSavedTakeIsUploadedAsTheProfilesVoice() throws Exception {
        JsonObject login = SignedInUser.register("speaker");
        SignedInUser.signIn(login);
        // Granting RECORD_AUDIO on the application's shadow lets the recorder start instead of
        // being refused.
        Shadows.shadowOf(ApplicationProvider.<Application>getApplicationContext()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The record animation never ends: frames come only as time passes, or an idle looper would draw forever.
        ShadowChoreographer.setPaused(true);
        VoiceProfileActivity page = Robolectric.buildActivity(VoiceProfileActivity.class, UserImageModeActivityTest.route("user_profile_voice")).setup().get();
        // The view model takes the record actions and exposes the recorded take as a flow the test
        // polls.
        VoiceProfileViewModel voice = page.getViewModel();
        MainActivityTest.idle();
        // The top bar names the page; the card's header shows the REC badge only while a take is recorded.
        assertEquals(1, count(page, "voice_profile"));
        assertEquals(0, count(page, "voice_profile_rec"));

        // A tap on the record animation starts the take; the stop button ends it after the six seconds a take needs
        // (the recorder times it by the wall clock).
        voice.handleIntent(new VoiceRecordAction.StartRecording(page, Voice.VoiceType.Intro));
        MainActivityTest.idle();
        // 6 100 ms leaves 100 ms of margin over the six seconds; a real sleep is needed because
        // looper idling does not move the wall clock.
        Thread.sleep(6_100);
        // Mid-take the REC badge must be present, against the 0 counted before recording.
        assertEquals(1, count(page, "voice_profile_rec"));
        click(page, "button_stop_recording");
        // The recorded flow turns non-null once the stopped take is ready to save.
        UserImageModeActivityTest.until(() -> voice.getRecordedProfileFlow().getValue() != null, "the recorded take");
        // The recorder wrote the take to its file (Robolectric's recorder writes nothing: these bytes stand in).
        byte[] take = "#!AMR\n take".getBytes();
        MediaProfile recorded = voice.getRecordedProfileFlow().getValue();
        // The take's url is a local path here, so writing to it gives the upload known content to
        // compare later.
        Files.write(new File(recorded.getUrl()).toPath(), take);

        click(page, "button_save");
        // The flow returns to null when the save has gone through.
        UserImageModeActivityTest.until(() -> voice.getRecordedProfileFlow().getValue() == null, "the saved take");
        MediaProfile saved = AccountCenterHolder.accountCenter.getUserInfo().getVoiceProfile();
        assertEquals(recorded.getDuration(), saved.getDuration());
        // The first audio entry in the backend's user info is the stored voice.
        JsonObject stored = call("getUserInfo", login.get("access_token").getAsString()).getAsJsonArray("audio").get(0).getAsJsonObject();
        assertEquals(saved.getUrl(), stored.get("res_url").getAsString());
        // Downloads the uploaded file by its url and compares it byte for byte with what was
        // written.
        try (java.io.InputStream in = new URL(saved.getUrl()).openStream()) {
            assertArrayEquals(take, in.readAllBytes());
        }
    }

    @Test
    public void aSecondStartWhileRecordingKeepsTheRunningTakesPathAndListener() {
        Application app = ApplicationProvider.getApplicationContext();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The path sits in the app's external files directory, which the recorder can write to.
        String first = new File(app.getExternalFilesDir(null), "first.amr").getPath();
        List<String> heard = new ArrayList<>();
        AudioRecorder recorder = new AudioRecorder(0, 0);
        recorder.startRecording(first, app, listener(heard, "first"));
        recorder.startRecording(new File(app.getExternalFilesDir(null), "second.amr").getPath(), app, listener(heard, "second"));
        recorder.stopRecording();
        // The second start's listener hears only RECORDING_IN_PROGRESS, and stopping reports to
        // the first listener with the first path.
        assertEquals(List.of("second RECORDING_IN_PROGRESS", "first stopped " + first), heard);
    }

    @Test
    public void aVoiceStartedWhileAnotherIsPreparedPlays() throws Exception {
        ShadowChoreographer.setPaused(true);
        for (String path : new String[] {"/voice/a.amr", "/voice/b.amr"}) {
            // Robolectric's media player prepares only data sources it has media info for; each
            // gets a 60 000 ms duration and no preparation delay.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        }
        // Set by each play's first callback, which the test awaits before going on.
        boolean[] prepared = new boolean[2];
        AudioPlayer.INSTANCE.play("/voice/a.amr", () -> { prepared[0] = true; return Unit.INSTANCE; }, () -> Unit.INSTANCE, () -> Unit.INSTANCE);
        SignedInUser.await(() -> prepared[0], "the first voice");
        AudioPlayer.INSTANCE.play("/voice/b.amr", () -> { prepared[1] = true; return Unit.INSTANCE; }, () -> Unit.INSTANCE, () -> Unit.INSTANCE);
        SignedInUser.await(() -> prepared[1], "the second voice");
        MainActivityTest.idle();
        // After the second play the singleton must be both playing and prepared.
        assertEquals(true, AudioPlayer.INSTANCE.getMediaPlayer().isPlaying() && AudioPlayer.INSTANCE.isPrepared());
    }

    /**
     * Records each callback as the listener's name plus the event, so both the order and the
     * listener that heard it can be compared.
     */
    private static AudioRecorder.RecordingListener listener(List<String> heard, String name) {
        return new AudioRecorder.RecordingListener() {
            @Override
            public void onRecordingStopped(long durationMillis, String filePath) {
                heard.add(name + " stopped " + filePath);
            }

            @Override
            public void onRecordingError(AudioRecorder.RecordError error, Exception e) {
                heard.add(name + " " + error);
            }
        };
    }

    /**
     * Finds the first node showing the text, then among its parent's children picks the clickable
     * node nearest to it and invokes its click action; with no match, get(0) throws and the test
     * fails.
     */
    private static void click(Activity page, String text) throws InterruptedException {
        List<SemanticsNode> found = new ArrayList<>();
        UserImageModeActivityTest.find(page.getWindow().getDecorView(), text, found);
        // The button's label sits under its clickable icon, which is the clickable nearest to it.
        SemanticsNode label = found.get(0), icon = null;
        for (SemanticsNode node : label.getParent().getChildren()) {
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())
                    && (icon == null || distance(node, label) < distance(icon, label))) icon = node;
        }
        icon.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        MainActivityTest.idle();
    }

    /**
     * Counts the semantics nodes showing the text anywhere under the page's window.
     */
    private static int count(Activity page, String text) {
        List<SemanticsNode> found = new ArrayList<>();
        UserImageModeActivityTest.find(page.getWindow().getDecorView(), text, found);
        return found.size();
    }

    /**
     * Adding opposite edges gives twice the centre, so this is twice the Manhattan distance
     * between centres: boxes spanning 0 to 10 and 20 to 30 across give |0+10-20-30| = 40, twice
     * the 20 between centres, which is enough for comparing.
     */
    private static float distance(SemanticsNode a, SemanticsNode b) {
        androidx.compose.ui.geometry.Rect r = a.getBoundsInRoot(), q = b.getBoundsInRoot();
        return Math.abs(r.getLeft() + r.getRight() - q.getLeft() - q.getRight()) + Math.abs(r.getTop() + r.getBottom() - q.getTop() - q.getBottom());
    }
}
