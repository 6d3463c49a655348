package com.next.app;

import static com.next.app.SignedInUser.call;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.google.gson.JsonObject;
import com.next.base.common.file.data.CropCompatConfig;
import com.next.base.common.file.data.ImageType;
import com.next.base.common.file.data.PictureInfo;
import com.next.lovey.AppTestRunner;
import com.next.lovey.R;
import com.next.repository.repo.account.AccountCenterHolder;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/**
 * The avatar of the edit screen: a tapped slot, an album pick and its square crop, uploaded as the profile's avatar;
 * and an album photo: the album's add tile, a normal photo picked, cropped upright and stored in the profile's album
 * under the loading dialog.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditProfilePhotoTest {
    @BeforeClass
    public static void startBackend() {
        SignedInUser.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        SignedInUser.backend.stop();
    }

    @Test
    public void pickedPhotoIsCroppedSquareAndUploadedAsTheAvatar() throws Exception {
        JsonObject login = SignedInUser.register("photographer");
        SignedInUser.signIn(login);
        EditProfileActivity page = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        MainActivityTest.idle();

        // The avatar is the screen's second clickable from the top that holds no text and takes none (the first is
        // the back icon).
        SemanticsNode avatar = textless(page).get(1);
        avatar.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        MainActivityTest.idle();
        DialogFragment picker = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("ImagePickDialog");
        UserImageModeActivityTest.click(picker.requireView(), page.getString(R.string.common_album), 0);

        // The album answers with a 400 x 200 picture on the device.
        File photo = new File(page.getCacheDir(), "beach.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ShadowActivity shadow = Shadows.shadowOf(page);
        Intent album = shadow.getNextStartedActivityForResult().intent;
        assertEquals(PhotoPickerActivity.class.getName(), album.getComponent().getClassName());
        PictureInfo picked = new PictureInfo(Uri.fromFile(photo), photo.getName(), 400, 200, photo.length(), ImageType.PNG);
        shadow.receiveResult(album, Activity.RESULT_OK, new Intent().putExtra("album_compat_result_data_flag", picked));
        MainActivityTest.idle();

        // The crop screen is asked for a 1:1 square of at most 500 px (the app declares no file provider for the crop
        // screen's output, so the test answers it), and returns a 200 x 200 square.
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        CropCompatConfig config = crop.getParcelableExtra("crop_compat_config");
        assertEquals(picked.getUri(), config.getPath());
        assertEquals(1f, config.getMinAspectRatio(), 0f);
        assertEquals(1f, config.getMaxAspectRatio(), 0f);
        assertEquals(500, config.getTargetWidth());
        File square = new File(page.getCacheDir(), "square.png");
        try (FileOutputStream out = new FileOutputStream(square)) {
            Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        PictureInfo cropped = new PictureInfo(Uri.fromFile(square), square.getName(), 200, 200, square.length(), ImageType.PNG);
        shadow.receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("crop_compat_result_data_flag", cropped));

        // The backend keeps the uploaded square as the profile's avatar.
        String token = login.get("access_token").getAsString();
        UserImageModeActivityTest.until(() -> {
            try {
                // The account takes the avatar only once the backend's answer is back.
                return call("getUserInfo", token).get("avatar").getAsString().contains("/files/")
                        && String.valueOf(AccountCenterHolder.accountCenter.getUserInfo().getAvatar()).contains("/files/");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }, "uploaded avatar");
        try (InputStream in = new URL(call("getUserInfo", token).get("avatar").getAsString()).openStream()) {
            assertArrayEquals(Files.readAllBytes(square.toPath()), in.readAllBytes());
        }
        assertTrue(AccountCenterHolder.accountCenter.getUserInfo().getAvatar().contains("/files/"));
    }

    @Test
    public void photoAddedToTheAlbumIsPickedCroppedAndStoredAtTheBackend() throws Exception {
        JsonObject login = SignedInUser.register("collector");
        SignedInUser.signIn(login);
        EditProfileActivity page = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        MainActivityTest.idle();

        // The album's add tile: the first clickable without text below the photos' title (none yet of 6).
        List<SemanticsNode> titles = new ArrayList<>();
        UserImageModeActivityTest.find(page.getWindow().getDecorView(), "* user_profile_edit_categoty_photo 0 6", titles);
        float below = titles.get(0).getBoundsInRoot().getBottom();
        SemanticsNode add = null;
        for (SemanticsNode node : textless(page)) if (add == null && node.getBoundsInRoot().getTop() >= below) add = node;
        add.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        MainActivityTest.idle();
        UserImageModeActivityTest.click(lastDialog(page).requireView(), "upload_photo_normal", 0);
        UserImageModeActivityTest.click(lastDialog(page).requireView(), page.getString(R.string.common_album), 0);

        // The album answers with a 300 x 600 picture; the crop screen is asked for an upright 1:1 to 1:1.57 cut of
        // 560 x 880 and returns one of 280 x 440.
        ShadowActivity shadow = Shadows.shadowOf(page);
        Intent album = shadow.getNextStartedActivityForResult().intent;
        assertEquals(PhotoPickerActivity.class.getName(), album.getComponent().getClassName());
        PictureInfo picked = picture(page, "tall.png", 300, 600);
        shadow.receiveResult(album, Activity.RESULT_OK, new Intent().putExtra("album_compat_result_data_flag", picked));
        MainActivityTest.idle();
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        CropCompatConfig config = crop.getParcelableExtra("crop_compat_config");
        assertEquals(picked.getUri(), config.getPath());
        assertEquals(1.57f, config.getMaxAspectRatio(), 0f);
        assertEquals(880, config.getTargetHeight());
        PictureInfo cropped = picture(page, "cut.png", 280, 440);
        // The album's upload runs under the loading dialog, which closes once the photo is stored.
        List<String> loading = new ArrayList<>();
        page.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentAttached(FragmentManager fm, Fragment f, Context context) {
                if ("LoadingDialog".equals(f.getTag())) loading.add("shown");
            }

            @Override
            public void onFragmentDetached(FragmentManager fm, Fragment f) {
                if ("LoadingDialog".equals(f.getTag())) loading.add("closed");
            }
        }, false);
        shadow.receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("crop_compat_result_data_flag", cropped));

        // The backend keeps the cut as the album's one real photo, a normal (not secret) one, and the album shows it.
        String token = login.get("access_token").getAsString();
        UserImageModeActivityTest.until(() -> {
            try {
                return call("getPersonalEditPage", token, "target_uid", login.get("uid").getAsString())
                        .getAsJsonArray("real_images").size() == 1
                        && page.getAlbumViewModel().getPhotos().getValue().get(0).getOnlineInfo() != null;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }, "the stored photo");
        JsonObject photo = call("getPersonalEditPage", token, "target_uid", login.get("uid").getAsString())
                .getAsJsonArray("real_images").get(0).getAsJsonObject();
        assertEquals(0, photo.get("secret").getAsInt());
        UserImageModeActivityTest.until(() -> loading.equals(java.util.Arrays.asList("shown", "closed")), "the loading dialog shown and closed");
        try (InputStream in = new URL(photo.get("image_url").getAsString()).openStream()) {
            assertArrayEquals(Files.readAllBytes(new File(page.getCacheDir(), "cut.png").toPath()), in.readAllBytes());
        }
    }

    /** The screen's clickables that hold no text and take none, from the top down. */
    private static List<SemanticsNode> textless(EditProfileActivity page) {
        List<SemanticsNode> all = new ArrayList<>();
        UserImageModeActivityTest.nodes(page.getWindow().getDecorView(), all);
        List<SemanticsNode> out = new ArrayList<>();
        for (SemanticsNode node : all) {
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && !hasText(node)) out.add(node);
        }
        out.sort(Comparator.comparing(node -> node.getBoundsInRoot().getTop()));
        return out;
    }

    private static DialogFragment lastDialog(EditProfileActivity page) {
        DialogFragment last = null;
        for (Fragment f : page.getSupportFragmentManager().getFragments()) if (f instanceof DialogFragment) last = (DialogFragment) f;
        return last;
    }

    /** A size-w-by-h picture file on the device. */
    private static PictureInfo picture(EditProfileActivity page, String name, int w, int h) throws Exception {
        File file = new File(page.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return new PictureInfo(Uri.fromFile(file), file.getName(), w, h, file.length(), ImageType.PNG);
    }

    static boolean hasText(SemanticsNode node) {
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())
                || node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) return true;
        for (SemanticsNode child : node.getChildren()) if (hasText(child)) return true;
        return false;
    }
}
