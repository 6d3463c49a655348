package com.next.feature.anchor.register;

import static com.next.feature.assets.wallet.WalletTest.call;
import static com.next.feature.assets.wallet.WalletTest.token;
import static com.next.feature.assets.wallet.WalletTest.waitFor;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import androidx.lifecycle.ViewModelProvider;
import com.google.gson.JsonElement;
import com.next.app.AnchorRegisterActivity;
import com.next.base.common.file.data.ImageType;
import com.next.base.common.file.data.PictureInfo;
import com.next.base.common.file.data.VideoInfo;
import com.next.base.common.file.data.VideoType;
import com.next.feature.assets.wallet.WalletTest;
import com.next.feature.design.route.Router;
import com.next.lovey.AppTestRunner;
import java.io.File;
import java.nio.file.Files;
import localbackend.LocalBackend;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowChoreographer;

/** Host registration's face and sex verification: the recorded cover passes the backend's check and the video reaches it for review. */
@RunWith(AppTestRunner.class)
public class AnchorRegisterTest {
    static LocalBackend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = LocalBackend.start(0);
        System.setProperty("next.backend", backend.baseUrl());
        // WalletTest's sign-in and backend calls read its own field.
        java.lang.reflect.Field field = WalletTest.class.getDeclaredField("backend");
        field.setAccessible(true);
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
        Router.INSTANCE.openWithExtras(from, "anchor_register", null);
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        AnchorRegisterActivity page = Robolectric.buildActivity(AnchorRegisterActivity.class, intent).setup().get();
        AnchorRegisterViewModel viewModel = new ViewModelProvider(page).get(AnchorRegisterViewModel.class);
        waitFor(() -> !viewModel.getStepProvider().getSteps().getValue().isEmpty());

        // What the record dialog hands on: the clip and its cover frame (the camera is a device).
        Shadows.shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg");
        Shadows.shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("mp4", "video/mp4");
        File cover = File.createTempFile("cover", ".jpg");
        Files.write(cover.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, 1, 2, 3});
        File clip = File.createTempFile("clip", ".mp4");
        Files.write(clip.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 1, 2});
        viewModel.postIntent(new RegisterIntent.SexVerification(
                new PictureInfo(Uri.fromFile(cover), cover.getName(), 270, 480, cover.length(), ImageType.JPEG),
                new VideoInfo(Uri.fromFile(clip), clip.getName(), 5000, clip.length(), VideoType.CREATOR.getMP4())));

        // The backend holds the verification video (media type 3) for review.
        waitFor(() -> verificationVideos() > 0);
    }

    private static long verificationVideos() throws Exception {
        long count = 0;
        for (JsonElement m : call("getUserInfo", token(), "").getAsJsonArray("media_list")) {
            if (m.getAsJsonObject().get("media_type").getAsInt() == 3) count++;
        }
        return count;
    }
}
