package com.next.lovey;

import android.view.Choreographer;
import androidx.compose.ui.platform.AndroidUiDispatcher;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collection;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import kotlin.Lazy;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Runs a test with Compose's main-thread dispatcher made ready again before it (see ComposeDispatcherReset).
 */
public class AppTestRunner extends RobolectricTestRunner {
    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        super.beforeTest(sandbox, method, bootstrappedMethod);
        sandbox.getRobolectricClassLoader().loadClass(ComposeDispatcherReset.class.getName()).getMethod("run").invoke(null);
    }

    /**
     * Compose's main-thread dispatcher (AndroidUiDispatcher) is made once per JVM, but Robolectric empties the main
     * looper after each test. A dispatch or frame the dispatcher had posted then is lost, and as it waits for that one
     * it posts no other: coroutines on it never run again, so state that changes in a later test of the class never
     * reaches the screen. Before each test the dispatcher posts again what still waits.
     */
    public static final class ComposeDispatcherReset {
        public static void run() throws Exception {
            Field main = AndroidUiDispatcher.class.getDeclaredField("Main$delegate");
            Field current = AndroidUiDispatcher.class.getDeclaredField("currentThread");
            main.setAccessible(true);
            current.setAccessible(true);
            if (((Lazy<?>) main.get(null)).isInitialized()) reset((CoroutineContext) ((Lazy<?>) main.get(null)).getValue());
            reset(((ThreadLocal<CoroutineContext>) current.get(null)).get());
        }

        private static void reset(CoroutineContext context) throws Exception {
            AndroidUiDispatcher dispatcher = (AndroidUiDispatcher) context.get(ContinuationInterceptor.Key);
            Object callback = get(dispatcher, "dispatchCallback");
            boolean trampolined = !((Collection<?>) get(dispatcher, "toRunTrampolined")).isEmpty();
            boolean onFrame = !((Collection<?>) get(dispatcher, "toRunOnFrame")).isEmpty();
            set(dispatcher, "scheduledTrampolineDispatch", trampolined);
            set(dispatcher, "scheduledFrameDispatch", onFrame);
            if (trampolined) ((android.os.Handler) get(dispatcher, "handler")).post((Runnable) callback);
            if (onFrame) dispatcher.getChoreographer().postFrameCallback((Choreographer.FrameCallback) callback);
        }

        private static Object get(Object owner, String name) throws Exception {
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        }

        private static void set(Object owner, String name, Object value) throws Exception {
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            field.set(owner, value);
        }
    }
}
