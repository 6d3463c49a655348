package com.next.lovey;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.test.core.app.ApplicationProvider;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import localbackend.LocalBackend;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command (README): starts the local backend, points the app's hosts at it, starts the
 * app as Android does (Application, then the manifest's launcher), prints what each screen shows and
 * saves a PNG of it in target/start/. Then it runs the steps of -Dstart.steps, separated by ";":
 * "route:next://...?page=..." opens a route through the app's router, "press:Text" presses the
 * control showing that text, "wait:ms" lets the clock run. Not part of the test run.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private final List<ActivityController<?>> started = new ArrayList<>();
    private int shot;

    private static LocalBackend backend;

    /** Runs before Robolectric creates the Application, so its hosts point at the local backend. */
    @BeforeClass
    public static void startBackend() {
        backend = LocalBackend.start(0);
        System.setProperty("next.backend", backend.baseUrl());
    }

    @Test
    public void start() throws Exception {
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
                } else if (step.startsWith("press:")) {
                    if (!press(top().getWindow().getDecorView(), step.substring(6))) {
                        System.out.println("[start] nothing shows the text " + step.substring(6));
                    }
                } else if (step.startsWith("wait:")) {
                    ShadowLooper.idleMainLooper(Long.parseLong(step.substring(5)), java.util.concurrent.TimeUnit.MILLISECONDS);
                }
                show(step);
            }
        } finally {
            backend.stop();
        }
    }

    private void launch(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        started.add(Robolectric.buildActivity(cls, intent).setup());
    }

    private Activity top() {
        for (int i = started.size() - 1; i >= 0; i--) {
            Activity a = started.get(i).get();
            if (!a.isFinishing() && !a.isDestroyed()) return a;
        }
        return started.get(started.size() - 1).get();
    }

    /** Lets the app run, follows the activities it starts, then prints and saves the top screen. */
    private void show(String step) throws Exception {
        for (int round = 0; round < 20; round++) {
            ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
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
            if (next.getComponent() != null) launch(next);
        }
        Activity activity = top();
        View root = activity.getWindow().getDecorView();
        System.out.println("[start] " + step + " -> " + activity.getClass().getName());
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        for (String t : texts) System.out.println("[start]   " + t);
        File dir = new File("target/start");
        dir.mkdirs();
        File png = new File(dir, String.format("%02d-%s.png", shot++, activity.getClass().getSimpleName()));
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("[start]   saved " + png.getAbsolutePath());
        }
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof RootForTest) {
            collect(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add((view.isClickable() ? "[button] " : "") + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    private static void collect(SemanticsNode node, List<String> out) {
        List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        boolean clickable = node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick());
        if (text != null && !text.isEmpty()) out.add((clickable ? "[button] " : "") + text.get(0).getText());
        for (SemanticsNode child : node.getChildren()) collect(child, out);
    }

    private static boolean press(View view, String label) {
        if (view instanceof RootForTest) {
            return press(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), label, false);
        }
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) {
            View target = view;
            while (target != null && !target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
            return target != null && target.performClick();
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
        matched = matched || text != null && !text.isEmpty() && label.equals(text.get(0).getText());
        AccessibilityAction<kotlin.jvm.functions.Function0<Boolean>> click =
                node.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null);
        if (matched && click != null && click.getAction() != null) return click.getAction().invoke();
        for (SemanticsNode child : node.getChildren()) if (press(child, label, matched)) return true;
        if (matched) {
            // the text itself is not clickable: press the nearest clickable parent
            for (SemanticsNode p = node.getParent(); p != null; p = p.getParent()) {
                AccessibilityAction<kotlin.jvm.functions.Function0<Boolean>> up =
                        p.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null);
                if (up != null && up.getAction() != null) return up.getAction().invoke();
            }
        }
        return false;
    }
}
