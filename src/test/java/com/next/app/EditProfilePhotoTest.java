package com.next.app;

import static com.next.app.SignedInUser.call;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.fragment.app.DialogFragment;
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
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/** The avatar of the edit screen: a tapped slot, an album pick and its square crop, uploaded as the profile's avatar. */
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

        // The avatar is the screen's lowest clickable that holds no text and takes none (the other is the back icon).
        View root = page.findViewById(android.R.id.content);
        while (!(root instanceof RootForTest)) root = ((ViewGroup) root).getChildAt(0);
        ((RootForTest) root).measureAndLayoutForTest();
        SemanticsNode avatar = lowestTextless(((RootForTest) root).getSemanticsOwner().getUnmergedRootSemanticsNode(), null);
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

    private static SemanticsNode lowestTextless(SemanticsNode node, SemanticsNode found) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && !hasText(node)
                && (found == null || node.getBoundsInRoot().getTop() > found.getBoundsInRoot().getTop())) found = node;
        for (SemanticsNode child : node.getChildren()) found = lowestTextless(child, found);
        return found;
    }

    static boolean hasText(SemanticsNode node) {
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())
                || node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) return true;
        for (SemanticsNode child : node.getChildren()) if (hasText(child)) return true;
        return false;
    }
}
