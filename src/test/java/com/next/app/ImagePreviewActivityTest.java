/*
 * Writes two small PNG files to the cache directory and opens the preview through the router with
 * the second one chosen. It builds the page from the started intent and checks that it kept that
 * image, stayed open, and shows no network-error text after ten idle rounds. It then opens the
 * preview with an empty image and an empty list and checks that the page finishes. The chat is a
 * bare FragmentActivity, so only the router's intent links the two screens.
 */
package com.next.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import com.next.feature.design.route.Router;
import com.next.lovey.AppTestRunner;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import javax.imageio.ImageIO;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/** A chat image opened in the preview: the page shows the chosen picture of the list, without an error. */
@RunWith(AppTestRunner.class)
public class ImagePreviewActivityTest {
    @BeforeClass
    public static void startBackend() {
        SignedInUser.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        SignedInUser.backend.stop();
    }

    @Test
    public void previewShowsTheChosenImageAndClosesWhenNothingIsGiven() throws Exception {
        FragmentActivity chat = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> images = new ArrayList<>();
        for (String name : new String[] {"a.png", "b.png"}) {
            File file = new File(chat.getCacheDir(), name);
            // Blank 40 by 30 RGB images: their content does not matter, only that real files exist
            // at the file URIs handed over.
            ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", file);
            images.add(file.toURI().toString());
        }
        // Index 1 is chosen so that a page ignoring the choice and showing the first item would
        // fail the next assertion.
        Router.INSTANCE.openImagePreview(chat, images.get(1), images);
        Intent opened = Shadows.shadowOf(chat).getNextStartedActivity();
        assertNotNull("no preview page opened", opened);
        ImagePreviewActivity page = Robolectric.buildActivity(ImagePreviewActivity.class, opened).setup().get();
        assertEquals(images.get(1), page.getImageUrl());
        List<String> texts = new ArrayList<>();
        // Ten fixed idle rounds with no early exit, since the check is for text that must never
        // appear.
        for (int round = 0; round < 10; round++) {
            MainActivityTest.idle();
        }
        MainActivityTest.collect(page.getWindow().getDecorView(), texts);
        assertFalse(page.isFinishing());
        assertFalse(texts.toString(), texts.contains(page.getString(com.next.lovey.R.string.common_network_error)));

        // A preview opened with no image closes at once.
        Router.INSTANCE.openImagePreview(chat, "", Arrays.asList());
        ImagePreviewActivity empty = Robolectric.buildActivity(ImagePreviewActivity.class,
                Shadows.shadowOf(chat).getNextStartedActivity()).setup().get();
        // One idle runs anything the page posted during setup before finishing is checked.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(empty.isFinishing());
    }
}
