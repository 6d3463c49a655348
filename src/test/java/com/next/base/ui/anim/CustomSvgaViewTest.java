/*
 * Copies a bundled .svga asset into the cache directory and plays it through CustomSvgaView.
 * Robolectric's main looper is driven until the decode callback fires and the view holds an
 * SVGADrawable. The first test advances the looper by the movie's length to check that one loop
 * ends on the last frame with one end callback. It then feeds a file that is no movie and expects
 * only the failure callback. The second test passes an image under the key "avatar" and checks
 * that the drawable's dynamic item has an entry for it.
 */
package com.next.base.ui.anim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import com.next.lovey.AppTestRunner;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGACallback;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import javax.imageio.ImageIO;
import kotlin.Unit;
import localbackend.LocalBackend;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** The SVGA view plays an .svga file once through and reports the end; a broken file reports failure. */
@RunWith(AppTestRunner.class)
public class CustomSvgaViewTest {
    private static LocalBackend backend;

    @BeforeClass
    public static void startBackend() {
        backend = LocalBackend.start(0);
        System.setProperty("next.backend", backend.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** Lets the parser's worker finish and runs what it posted to the main thread. */
    private static void settle(AtomicInteger flag) throws InterruptedException {
        // Gives up after 200 rounds of 25 ms, about 5 s, without failing. The caller's assertions
        // then report the missing callback.
        for (int round = 0; round < 200 && flag.get() == 0; round++) {
            Thread.sleep(25);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aFilePlaysOnceToItsLastFrameAndABrokenFileFails() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CustomSvgaView view = new CustomSvgaView(activity);
        activity.setContentView(view);
        AtomicInteger ended = new AtomicInteger();
        // A single loop means onFinished should fire exactly once.
        view.setLoops(1);
        view.setCallback(new SVGACallback() {
            @Override public void onFinished() { ended.incrementAndGet(); }
            @Override public void gX() { }
            @Override public void onRepeat() { }
        });

        // playFile takes a file path, so the asset is first copied to a real file.
        File file = new File(activity.getCacheDir(), "playing.svga");
        try (InputStream in = activity.getAssets().open("playing.svga")) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        AtomicInteger decoded = new AtomicInteger();
        AtomicInteger failed = new AtomicInteger();
        // The counters record how often each callback ran. The empty Keyed array means no extras.
        view.playFile(file.getPath(), true, new Keyed[0],
                () -> { decoded.incrementAndGet(); return Unit.INSTANCE; },
                () -> { failed.incrementAndGet(); return Unit.INSTANCE; });
        settle(decoded);
        // The view sets the movie after a round trip through the IO dispatcher.
        for (int round = 0; round < 100 && !(view.getDrawable() instanceof SVGADrawable); round++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, decoded.get());
        SVGADrawable shown = (SVGADrawable) view.getDrawable();
        int frames = shown.getVideoItem().frames;
        assertTrue("frames " + frames, frames >= 1);
        // The bundled movie is 100 units wide, which shows that the decoded item came from that
        // asset.
        assertEquals(100f, shown.getVideoItem().videoWidth, 0f);

        // The movie runs its frames at its frame rate, then ends once.
        ShadowLooper.idleMainLooper(frames * 1000L / shown.getVideoItem().fps + 500, TimeUnit.MILLISECONDS);
        // For example, 10 frames at 20 fps advance the clock by 10 × 1000 / 20 + 500 = 1000 ms,
        // half a second past the movie's length. One loop stops on the last frame, index frames −
        // 1.
        assertEquals(1, ended.get());
        assertEquals(frames - 1, shown.getCurrentFrame());

        // A file that is no SVGA movie: failure is reported and nothing new is shown.
        File broken = new File(activity.getCacheDir(), "broken.svga");
        Files.write(broken.toPath(), "not a movie".getBytes());
        // The earlier movie is reset first, and after the failure getDrawable must be null.
        view.resetAnimation();
        view.playFile(broken.getPath(), true, new Keyed[0],
                () -> { decoded.incrementAndGet(); return Unit.INSTANCE; },
                () -> { failed.incrementAndGet(); return Unit.INSTANCE; });
        settle(failed);
        assertEquals(1, failed.get());
        // The decode count is still 1 from the first file: the broken file never reached the
        // decode callback.
        assertEquals(1, decoded.get());
        assertNull(view.getDrawable());
    }

    @Test
    public void anImageExtraFillsItsKeyWithTheImageItNames() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CustomSvgaView view = new CustomSvgaView(activity);
        activity.setContentView(view);
        File file = new File(activity.getCacheDir(), "playing.svga");
        try (InputStream in = activity.getAssets().open("playing.svga")) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        File avatar = new File(activity.getCacheDir(), "avatar.png");
        // Writes a 40 × 30 PNG through ImageIO so the extra names a real image file.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", avatar);
        AtomicInteger decoded = new AtomicInteger();
        // The extra pairs the key "avatar" with the image's path.
        view.playFile(file.getPath(), true, new Keyed[] {new EmptyKeyed("avatar", avatar.getPath())},
                () -> { decoded.incrementAndGet(); return Unit.INSTANCE; }, () -> Unit.INSTANCE);
        settle(decoded);
        // Waits up to about 4 s for the view to hold the drawable that the dynamic item is read
        // from.
        for (int round = 0; round < 200 && !(view.getDrawable() instanceof SVGADrawable); round++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        SVGADrawable shown = (SVGADrawable) view.getDrawable();
        assertNotNull(shown.getDynamicItem().dA.get("avatar"));
    }
}
