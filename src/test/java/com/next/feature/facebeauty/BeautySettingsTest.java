/*
 * Drives the beauty screen of the Bako activity under Robolectric, against a local backend started
 * once for the class, and checks that UI gestures and renderer calls land in the render kit
 * returned by BeautyRendererManager.getRenderKit(). Every test reads or changes that same kit (the
 * iO attributes and enable flag, the rg prop list, the wO scene map) or the RtmVideoProcessor from
 * ServiceRegistry, so state carries over between tests unless a test undoes it. The touch and
 * keepsScreenOn helpers at the end idle the main looper and Compose so that assertions see settled
 * state. The download test hooks a listener onto the shared Downloader and always unhooks it.
 */
package com.next.feature.facebeauty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.test.FiltersKt;
import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.SemanticsMatcher;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import app.contract.RtmVideoProcessor;
import app.locator.ServiceRegistry;
import com.faceunity.core.avatar.model.Scene;
import com.faceunity.core.model.prop.Prop;
import com.next.app.Bako;
import com.next.app.SignedInUser;
import com.next.base.beauty.BeautyRendererManager;
import com.next.base.common.download.DownloadCallback;
import com.next.base.common.download.DownloadState2;
import com.next.base.common.download.Downloader;
import com.next.lovey.AppTestRunner;
import java.io.File;
import java.util.List;
import java.util.Map;
import localbackend.LocalBackend;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;

/** The beauty settings screen: a slider move reaches the renderer's beauty model, and frames pass through the renderer. */
@RunWith(AppTestRunner.class)
public class BeautySettingsTest {
    /**
     * One backend serves every test in the class: it is created in startBackend and stopped in
     * stopBackend.
     */
    private static LocalBackend backend;

    /**
     * The empty rule launches no activity, so each test builds Bako itself through Robolectric and
     * the rule only queries the Compose tree that activity shows.
     */
    @Rule public ComposeTestRule compose = AndroidComposeTestRule_androidKt.createEmptyComposeRule();

    @BeforeClass
    public static void startBackend() {
        backend = LocalBackend.start(0);
        // The property is set before any test builds an activity, so anything that reads
        // next.backend during setup gets this backend's URL.
        System.setProperty("next.backend", backend.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void sliderChangeReachesTheRendererAndFramesPassThrough() {
        Robolectric.buildActivity(Bako.class).setup();
        // Posted main-thread work runs first, and then Compose settles, so the slider node exists
        // before it is searched for.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        compose.waitForIdle();
        // The skin tab opens on its first item, skin blur (0..6); the user drags its slider to 3.
        ActionsKt.performSemanticsAction(
                compose.onNode(SemanticsMatcher.Companion.keyIsDefined(SemanticsActions.INSTANCE.getSetProgress()), false),
                SemanticsActions.INSTANCE.getSetProgress(), set -> { set.invoke(3f); return kotlin.Unit.INSTANCE; });
        // Waits for the progress change to be handled before the render kit is read.
        compose.waitForIdle();
        // The attribute is read through Number so an Integer or a Double both compare. 3 becomes
        // 3.0 and must match within 1e-6.
        assertEquals(3.0, ((Number) BeautyRendererManager.getRenderKit().iO.attributes.get("blur_level")).doubleValue(), 1e-6);

        // The renderer the app registers takes a camera frame once set up; the stand-in draws nothing, so the input texture goes on.
        RtmVideoProcessor renderer = ServiceRegistry.Companion.getInstance(RtmVideoProcessor.class);
        // A null handler is set before the first frame.
        renderer.setHandler(null);
        // process hands back a texture id: input texture 7 with a 720x1280 frame must return 7.
        assertEquals(7, renderer.process(7, 720, 1280));
        // Releases the registered renderer so it does not stay set up for later tests.
        renderer.release();
    }

    @Test
    public void switchingBeautyOffReachesEveryLoadedProp() {
        // Two props are loaded into the render kit; the call's beauty switch turns beauty off.
        List<Prop> props = BeautyRendererManager.getRenderKit().rg.getValue().d();
        // The props go straight into the live list held by the kit, so setEnabled sees them
        // without any loading step.
        props.add(new Prop());
        props.add(new Prop());
        // Beauty is turned off through the processor registered in ServiceRegistry, not through
        // the kit. Each prop in the list must then report enable false.
        ServiceRegistry.Companion.getInstance(RtmVideoProcessor.class).setEnabled(false);
        assertFalse(props.get(0).enable);
        assertFalse(props.get(1).enable);
        // Empties the shared list so later tests do not find these props.
        props.clear();
    }

    @Test
    public void releaseWithAnAvatarLoadedClearsTheScenes() {
        // An avatar scene is loaded into the render kit; the call's end releases the renderer.
        Map<Long, Scene> scenes = BeautyRendererManager.getRenderKit().wO.getValue().dA;
        // The scene is put into the kit's live map under key 1. release() on the registered
        // processor must leave the map empty.
        scenes.put(1L, new Scene());
        ServiceRegistry.Companion.getInstance(RtmVideoProcessor.class).release();
        assertTrue(scenes.isEmpty());
    }

    @Test
    public void screenStaysAwakeOnlyWhileTheScreenIsShown() {
        // setup() takes the activity to resumed, and pause() and resume() then move it through the
        // lifecycle on the same controller.
        ActivityController<Bako> page = Robolectric.buildActivity(Bako.class).setup();
        assertTrue(keepsScreenOn(page.get()));
        page.pause();
        assertFalse(keepsScreenOn(page.get()));
        page.resume();
        assertTrue(keepsScreenOn(page.get()));
    }

    @Test
    public void contrastPressDraggedOffTheIconTurnsContrastOffAgain() {
        View window = Robolectric.buildActivity(Bako.class).setup().get().getWindow().getDecorView();
        compose.waitForIdle();
        // Uses the icon's bounds in window coordinates, because the events below go to the decor
        // view.
        Rect icon = compose.onNode(FiltersKt.hasContentDescription("Contrast", false, false), false).fetchSemanticsNode(null).getBoundsInWindow();
        // Centre of the icon: for example, left 10 and right 50 give x = 30.
        float x = (icon.getLeft() + icon.getRight()) / 2, y = (icon.getTop() + icon.getBottom()) / 2;
        // Every event in the gesture shares this down time, so DOWN, MOVE and UP form one gesture.
        long down = SystemClock.uptimeMillis();
        // Holding the icon shows the picture without beauty; the finger then slides off and lifts.
        touch(window, down, MotionEvent.ACTION_DOWN, x, y);
        // While the finger is down on the icon, the kit's enable flag is off.
        assertFalse(BeautyRendererManager.getRenderKit().iO.enable);
        // Moves 200 px right and 200 px up, off the icon, before lifting.
        touch(window, down, MotionEvent.ACTION_MOVE, x + 200, y - 200);
        touch(window, down, MotionEvent.ACTION_UP, x + 200, y - 200);
        // Lifting off the icon must still switch the flag back on.
        assertTrue(BeautyRendererManager.getRenderKit().iO.enable);
    }

    @Test
    public void bundleDownloadTheServerRefusesFailsWithoutSavingTheErrorPage() throws InterruptedException {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        // Single-element arrays let the anonymous listener update counts that the test thread
        // reads.
        int[] failures = {0};
        DownloadState2[] finished = {null};
        DownloadCallback listener = new DownloadCallback() {
            @Override public void onFailure() { failures[0]++; }
            // Only states that carry a download file count as finished.
            @Override public void onStateChanged(DownloadState2 state) { if (state.getDownloadFile() != null) finished[0] = state; }
        };
        // Adding to and removing from Downloader.listeners both lock Downloader.INSTANCE.
        synchronized (Downloader.INSTANCE) { Downloader.listeners.add(listener); }
        try {
            // Asks for a path the local backend does not serve, saving it under face_beauty_9.zip
            // in the cache dir.
            Downloader.INSTANCE.download(backend.baseUrl() + "files/no_such_bundle.zip", "face_beauty_9.zip", dir);
            // Waits until either outcome arrives, a failure or a finished state.
            SignedInUser.await(() -> failures[0] > 0 || finished[0] != null, "end of the download");
        } finally {
            // The listener is removed even when the wait fails, so it cannot count events from
            // later downloads.
            synchronized (Downloader.INSTANCE) { Downloader.listeners.remove(listener); }
        }
        // A refused download must report no finished state, exactly one failure, and leave no file
        // in the cache dir.
        assertEquals(null, finished[0]);
        assertEquals(1, failures[0]);
        assertFalse(new File(dir, "face_beauty_9.zip").exists());
    }

    private void touch(View window, long down, int action, float x, float y) {
        // A new MotionEvent is built with meta state 0 and the current time as event time, then
        // dispatched to the decor view.
        window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0));
        // Idles the looper and Compose after each event so the assertions that follow see its
        // effect.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        compose.waitForIdle();
    }

    private static boolean keepsScreenOn(Activity page) {
        // Tests the FLAG_KEEP_SCREEN_ON bit in the window's current layout flags.
        return (page.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
    }
}
