package com.next.lovey;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inspector.WindowInspector;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.test.core.app.ApplicationProvider;
import com.google.gson.JsonObject;
import com.next.app.SignedInUser;
import java.io.File;
import java.io.FileOutputStream;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import localbackend.LocalBackend;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The start command (README): starts the local backend, points the app's hosts at it, starts the
 * app as Android does (Application, then the manifest's launcher; a page started for a result hands it
 * back to the page that asked when it finishes), prints what each screen shows and
 * saves a PNG of it and of each window on top of it (dialogs, sheets, popups) in target/start/. Then
 * it runs the steps of -Dstart.steps, separated by ";" (README): route, press, type, code, grant,
 * tap, back, user, wait. Frames follow the clock, which keeps pace with real time. Not part of the
 * test run.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A phone's shape (1080x2340) at Robolectric's width: the first commit's pages are laid out for it,
// and on the default 320x470 screen a tall page (AI character create) runs past the bottom.
@Config(qualifiers = "w320dp-h693dp")
public class StartApp {
    private final List<ActivityController<?>> started = new ArrayList<>();
    private final Set<ShadowActivity.PermissionsRequest> answered = new HashSet<>();
    /** Each open page started for a result: the page that asked and its request, which gets the result back. */
    private final Map<Activity, Map.Entry<Activity, Intent>> askers = new HashMap<>();
    private int shot;
    private Toast lastToast;
    /** The window of the last saved PNG: "tap" touches it. */
    private View shown;

    private static LocalBackend backend;

    /** Runs before Robolectric creates the Application, so its hosts point at the local backend. */
    @BeforeClass
    public static void startBackend() {
        SignedInUser.startBackend();
        backend = SignedInUser.backend;
    }

    @Test
    public void start() throws Exception {
        // Frames wait for the clock, so that a page's endless animations don't hold the looper.
        ShadowChoreographer.setPaused(true);
        try {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(ApplicationProvider.getApplicationContext().getPackageName());
            ResolveInfo launcher = ApplicationProvider.getApplicationContext().getPackageManager()
                    .queryIntentActivities(main, 0).get(0);
            launch(new Intent(main).setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name));
            show("start");
            String steps = System.getProperty("start.steps", "");
            for (String step : steps.split(";")) {
                step = step.trim();
                if (step.isEmpty()) continue;
                if (step.startsWith("route:")) {
                    Class<?> router = Class.forName("com.next.feature.design.route.Router");
                    Object instance = router.getField("INSTANCE").get(null);
                    router.getMethod("openUrl", android.content.Context.class, String.class)
                            .invoke(instance, top(), step.substring(6));
                    // A dialog route opens no page: the app opens such a link through its dialog path.
                    if (!started(top())) router.getMethod("openUri", androidx.fragment.app.FragmentManager.class, String.class)
                            .invoke(instance, ((androidx.fragment.app.FragmentActivity) top()).getSupportFragmentManager(), step.substring(6));
                } else if (step.startsWith("press:")) {
                    if (!press(step.substring(6))) {
                        System.out.println("[start] nothing enabled shows the text " + step.substring(6));
                    }
                } else if (step.startsWith("type:") || step.startsWith("code:")) {
                    int n = Integer.parseInt(step.substring(5, step.indexOf('=')));
                    String text = step.substring(step.indexOf('=') + 1);
                    List<Object> fields = new ArrayList<>();
                    List<View> windows = windows();
                    collect(windows.get(windows.size() - 1), new ArrayList<>(), fields);
                    if (step.startsWith("code:") && (text = code(text)) == null) System.out.println("[start] the backend sent no code to that number");
                    else if (n < 1 || n > fields.size()) System.out.println("[start] the top window has no text field " + n);
                    else type(fields.get(n - 1), text);
                } else if (step.equals("grant")) {
                    grant();
                } else if (step.startsWith("tap:")) {
                    String[] at = step.substring(4).split(",");
                    tap(shown, Float.parseFloat(at[0]), Float.parseFloat(at[1]));
                } else if (step.equals("back")) {
                    top().onBackPressed();
                } else if (step.startsWith("user:")) {
                    // Another device signs up through the backend's endpoints: a device login, then its profile.
                    String[] user = step.substring(5).split(",");
                    JsonObject login = SignedInUser.call("login", null, "login_type", "4", "login_id", "start-" + user[0]);
                    SignedInUser.call("updateUserInfo", login.get("access_token").getAsString(),
                            "nickname", user[0], "gender", user[1], "birthday", "2000-01-01");
                } else if (step.startsWith("wait:")) {
                    for (long ms = Long.parseLong(step.substring(5)); ms > 0; ms -= 20) frame(Math.min(ms, 20));
                } else {
                    System.out.println("[start] no such step: " + step);
                }
                show(step);
            }
        } finally {
            backend.stop();
        }
    }

    private Activity launch(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        started.add(Robolectric.buildActivity(cls, intent).setup());
        return started.get(started.size() - 1).get();
    }

    private Activity top() {
        for (int i = started.size() - 1; i >= 0; i--) {
            Activity a = started.get(i).get();
            if (!a.isFinishing() && !a.isDestroyed()) return a;
        }
        return started.get(started.size() - 1).get();
    }

    /** Whether the app has asked to start an activity that the start has not launched yet. */
    private static boolean started(Activity from) {
        return Shadows.shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext()).peekNextStartedActivity() != null
                || Shadows.shadowOf(from).peekNextStartedActivity() != null;
    }

    /** The top activity's window and the windows above it (dialogs, sheets, popups), bottom first. */
    private List<View> windows() {
        View decor = top().getWindow().getDecorView();
        List<View> all = WindowInspector.getGlobalWindowViews();
        List<View> windows = new ArrayList<>(Collections.singletonList(decor));
        for (int i = all.indexOf(decor) + 1; i > 0 && i < all.size(); i++) {
            if (all.get(i).getVisibility() == View.VISIBLE) windows.add(all.get(i));
        }
        return windows;
    }

    /**
     * Lets the clock run, then draws the windows that changed, as Android's frame does: Robolectric's windows have no
     * surface to draw on, so without this a window draws only for its PNG (and an image that loads once it knows its
     * drawn size, or fades in over frames, never shows).
     */
    private void frame(long ms) {
        ShadowLooper.idleMainLooper(ms, java.util.concurrent.TimeUnit.MILLISECONDS);
        for (View root : windows()) {
            if (root.isDirty() && root.getWidth() > 0 && root.getHeight() > 0) {
                root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
            }
        }
    }

    /** The one-time code the backend last sent to the number, once the request has reached it. */
    private static String code(String number) throws InterruptedException {
        for (int round = 0; round < 100 && backend.lastOtp(number) == null; round++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        return backend.lastOtp(number);
    }

    /** Answers the last permission prompt that is still open as allowed. */
    private void grant() {
        for (int i = started.size() - 1; i >= 0; i--) {
            Activity activity = started.get(i).get();
            ShadowActivity.PermissionsRequest request = Shadows.shadowOf(activity).getLastRequestedPermission();
            if (request != null && answered.add(request)) {
                Shadows.shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
                activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                        new int[request.requestedPermissions.length]);
                return;
            }
        }
        System.out.println("[start] no permission prompt is open");
    }

    private static void tap(View window, float x, float y) {
        long down = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static void type(Object field, String text) {
        if (field instanceof EditText) {
            ((EditText) field).requestFocus();
            ((EditText) field).setText(text);
            return;
        }
        SemanticsNode node = (SemanticsNode) field;
        AccessibilityAction<kotlin.jvm.functions.Function0<Boolean>> focus =
                node.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getRequestFocus(), () -> null);
        if (focus != null && focus.getAction() != null) focus.getAction().invoke();
        node.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction()
                .invoke(new AnnotatedString(text, Collections.emptyList(), Collections.emptyList()));
    }

    /** Lets the app run, follows the activities it starts, then prints and saves the top screen and the windows on it. */
    private void show(String step) throws Exception {
        for (int round = 0; round < 20; round++) {
            // The clock keeps pace with real time, which the app's requests and delays take.
            for (int tick = 0; tick < 25; tick++) {
                frame(20);
                Thread.sleep(20);
            }
            for (ActivityController<?> c : started) {
                // As Android does, a finished activity is ended, which takes its window away, and the result of one
                // started for a result goes back to the page that asked.
                if (!c.get().isFinishing() || c.get().isDestroyed()) continue;
                c.pause().stop().destroy();
                Map.Entry<Activity, Intent> asker = askers.remove(c.get());
                if (asker != null && !asker.getKey().isDestroyed()) Shadows.shadowOf(asker.getKey()).receiveResult(asker.getValue(),
                        Shadows.shadowOf(c.get()).getResultCode(), Shadows.shadowOf(c.get()).getResultIntent());
            }
            Intent next = Shadows.shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext()).getNextStartedActivity();
            if (next == null) {
                for (ActivityController<?> c : started) {
                    next = Shadows.shadowOf(c.get()).getNextStartedActivity();
                    if (next != null) break;
                }
            }
            if (next == null) {
                if (round > 2) break;
                continue;
            }
            // Robolectric keeps each start in a second list too, with its request code (-1 for a plain start). The
            // start lists hold no asker (all pages share them): the page on top asked.
            ShadowActivity.IntentForResult request = Shadows.shadowOf(top()).getNextStartedActivityForResult();
            Activity asker = top();
            if (next.getComponent() == null) continue;
            Activity opened = launch(next);
            if (request.requestCode >= 0) askers.put(opened, new AbstractMap.SimpleEntry<>(asker, request.intent));
        }
        Activity activity = top();
        System.out.println("[start] " + step + " -> " + activity.getClass().getName());
        if (ShadowToast.getLatestToast() != lastToast) {
            lastToast = ShadowToast.getLatestToast();
            System.out.println("[start]   toast: " + ShadowToast.getTextOfLatestToast());
        }
        List<View> windows = windows();
        for (int w = 0; w < windows.size(); w++) {
            View root = windows.get(w);
            if (w > 0) System.out.println("[start]   window on top: " + root.getClass().getSimpleName()
                    + " " + ((WindowManager.LayoutParams) root.getLayoutParams()).getTitle());
            List<String> texts = new ArrayList<>();
            collect(root, texts, new ArrayList<>());
            for (String t : texts) System.out.println("[start]   " + t);
            File dir = new File("target/start");
            dir.mkdirs();
            File png = new File(dir, String.format("%02d-%s%s.png", shot++, activity.getClass().getSimpleName(), w == 0 ? "" : "-window" + w));
            if (root.getWidth() > 0 && root.getHeight() > 0) {
                Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                try (FileOutputStream out = new FileOutputStream(png)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                shown = root;
                System.out.println("[start]   saved " + png.getAbsolutePath());
            }
        }
    }

    /** Collects the texts a window shows and its text fields (EditText and Compose fields), in order. */
    private static void collect(View view, List<String> out, List<Object> fields) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof RootForTest) {
            // Lay out what changed first: a node not measured yet has no bounds and would count as not shown.
            ((RootForTest) view).measureAndLayoutForTest();
            collect(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), out, fields);
        } else if (view instanceof EditText) {
            fields.add(view);
            out.add("[field " + fields.size() + "] " + ((TextView) view).getText());
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add((view.isClickable() ? view.isEnabled() ? "[button] " : "[disabled] " : "") + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out, fields);
        }
    }

    private static void collect(SemanticsNode node, List<String> out, List<Object> fields) {
        List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        boolean clickable = node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick());
        if (!shown(node)) {
            // beside the window, such as a pager's other pages: not shown
        } else if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
            fields.add(node);
            AnnotatedString value = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getEditableText(), () -> null);
            out.add("[field " + fields.size() + "] " + (value == null ? "" : value.getText()));
        } else if (text != null && !text.isEmpty()) {
            out.add((clickable ? disabled(node) ? "[disabled] " : "[button] " : "") + text.get(0).getText());
        }
        for (SemanticsNode child : node.getChildren()) collect(child, out, fields);
    }

    /** Whether the node lies in its window (a pager's or a list's items beside it do not). */
    private static boolean shown(SemanticsNode node) {
        SemanticsNode root = node;
        while (root.getParent() != null) root = root.getParent();
        return node.getBoundsInRoot().overlaps(root.getBoundsInRoot());
    }

    private static boolean disabled(SemanticsNode node) {
        return node.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled());
    }

    /** Presses an enabled control showing the text, in the windows from the top one down. */
    private boolean press(String label) {
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0; i--) if (press(windows.get(i), label)) return true;
        // None shows it: one laid out above or below a scrolling page's window is scrolled to first, as a finger does.
        for (int i = windows.size() - 1; i >= 0; i--) {
            if (!scrollTo(windows.get(i), label)) continue;
            // The scroll animates over frames.
            for (int ms = 0; ms < 1000; ms += 20) frame(20);
            return press(windows.get(i), label);
        }
        return false;
    }

    private static boolean scrollTo(View view, String label) {
        if (view instanceof RootForTest && scrollTo(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), label)) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (scrollTo(group.getChildAt(i), label)) return true;
        }
        return false;
    }

    /** Scrolls the nearest vertically scrolling parent of a node showing the text until the node lies in it. */
    private static boolean scrollTo(SemanticsNode node, String label) {
        List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (text != null && !text.isEmpty() && label.equals(text.get(0).getText())) {
            for (SemanticsNode p = node.getParent(); p != null; p = p.getParent()) {
                AccessibilityAction<kotlin.jvm.functions.Function2<Float, Float, Boolean>> scroll =
                        p.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getScrollBy(), () -> null);
                if (scroll == null || scroll.getAction() == null) continue;
                // Where the node lies, unclipped: its clipped bounds outside the page are empty.
                androidx.compose.ui.layout.LayoutCoordinates laid = node.getLayoutInfo().getCoordinates();
                androidx.compose.ui.geometry.Rect page = p.getBoundsInRoot(),
                        at = androidx.compose.ui.layout.LayoutCoordinatesKt.findRootCoordinates(laid).localBoundingBoxOf(laid, false);
                float dy = at.getBottom() > page.getBottom() ? at.getBottom() - page.getBottom() : Math.min(0, at.getTop() - page.getTop());
                if (dy != 0) return scroll.getAction().invoke(0f, dy);
            }
        }
        for (SemanticsNode child : node.getChildren()) if (scrollTo(child, label)) return true;
        return false;
    }

    private static boolean press(View view, String label) {
        if (view instanceof RootForTest
                && press(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), label, false)) {
            return true;
        }
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) {
            View target = view;
            while (target != null && !target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
            return target != null && target.isEnabled() && target.performClick();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (press(group.getChildAt(i), label)) return true;
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private static boolean press(SemanticsNode node, String label, boolean matched) {
        List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        matched = matched || text != null && !text.isEmpty() && label.equals(text.get(0).getText()) && shown(node);
        AccessibilityAction<kotlin.jvm.functions.Function0<Boolean>> click =
                node.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null);
        if (matched && click != null && click.getAction() != null) return !disabled(node) && click.getAction().invoke();
        for (SemanticsNode child : node.getChildren()) if (press(child, label, matched)) return true;
        if (matched) {
            // the text itself is not clickable: press the nearest clickable parent
            for (SemanticsNode p = node.getParent(); p != null; p = p.getParent()) {
                AccessibilityAction<kotlin.jvm.functions.Function0<Boolean>> up =
                        p.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null);
                if (up != null && up.getAction() != null) return !disabled(p) && up.getAction().invoke();
            }
        }
        return false;
    }
}
