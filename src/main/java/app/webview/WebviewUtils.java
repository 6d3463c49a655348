/*
 * Gathers several helpers in one class. It builds GLES20 shaders and programs, and reports
 * statistics through a StatisticsProvider2 found in ServiceRegistry. It returns fixed UpdateInfo
 * values, maps Play services statuses and task results, and loads Compose preview parameter values
 * by reflection. The GL helpers need a current GL context on the calling thread; on failure they
 * delete what they created and throw RuntimeException. reportPairs and reportWithBuilder each
 * build a map and hand it to reportStatistic.
 */
package app.webview;

import app.base.UpdateInfo;

import app.contract.SharePlatformListener;

import functions.UnaryFunction;

import app.annotation.TypeMarker;

import android.opengl.GLES20;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.compose.ui.text.intl.LocaleList;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.StatusExceptionMapper;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.next.app.common.host.StatisticsProvider2;
import com.next.app.offline_webview.utils.HeaderStore;
import com.next.app.offline_webview.utils.Logger;
import com.next.app.statistics.publish.LogEvent;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.KotlinReflectionNotSupportedError;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import text.StringHelpers;

import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import app.locator.ServiceRegistry;

public final class WebviewUtils implements StatusExceptionMapper,
        UpdateInfo,
        Continuation {
        public static long lastTimestamp;


        /**
         * Returns a compiled shader handle of the given type. A zero handle from glCreateShader
         * and a failed compile both end in the single exception below.
         */
        public static int compileShader(int type, String shaderCode) {
                int shader = GLES20.glCreateShader(type);
                if (shader != GLES20.GL_NONE) {
                        GLES20.glShaderSource(shader, shaderCode);
                        GLES20.glCompileShader(shader);
                        final int[] compileStatus = new int[1];
                        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compileStatus, 0);

                        // A status of 0 means compilation failed. The shader is deleted and its
                        // handle set to 0, so the check below throws.
                        if (compileStatus[0] == GLES20.GL_NONE) {
                                GLES20.glGetShaderInfoLog(shader);
                                GLES20.glDeleteShader(shader);
                                shader = GLES20.GL_NONE;
                        }
                }

                if (shader == GLES20.GL_NONE) {
                        throw new RuntimeException("Error creating shader.");
                }

                return shader;
        }

        /**
         * Compiles both shaders, then attaches and links them into a new program. On success the
         * shaders are not deleted and stay attached to the returned program.
         */
        public static int createProgram(String vertexShaderCode, String fragmentShaderCode) {
                int vertexShader = compileShader(GLES20.GL_VERTEX_SHADER, vertexShaderCode);
                int fragmentShader;
                try {
                        fragmentShader = compileShader(GLES20.GL_FRAGMENT_SHADER, fragmentShaderCode);
                } catch (RuntimeException e) {
                        GLES20.glDeleteShader(vertexShader);
                        throw e;
                }
                int program = GLES20.glCreateProgram();
                if (program != GLES20.GL_NONE) {
                        GLES20.glAttachShader(program, vertexShader);
                        GLES20.glAttachShader(program, fragmentShader);
                        GLES20.glLinkProgram(program);
                        final int[] linkStatus = new int[1];
                        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linkStatus, 0);

                        if (linkStatus[0] == GLES20.GL_NONE) {
                                GLES20.glGetProgramInfoLog(program);
                                GLES20.glDeleteProgram(program);
                                program = GLES20.GL_NONE;
                        }
                }

                // Covers both a zero handle from glCreateProgram and a failed link, and deletes
                // both shaders before throwing.
                if (program == GLES20.GL_NONE) {
                        GLES20.glDeleteShader(vertexShader);
                        GLES20.glDeleteShader(fragmentShader);
                        throw new RuntimeException("Error creating program.");
                }

                return program;
        }

        /**
         * Turns the pairs into a map with mapOf, where a repeated key keeps its last value, then
         * reports it. The early return skips building the map for an empty event name.
         */
        public static void reportPairs(String event, Pair... params) {
                if (event.length() == 0) {
                        return;
                }

                Map parameters = MapsKt.mapOf(params);
                reportStatistic(event, parameters);
        }

        /**
         * Gets a LogEvent for the event from the registered StatisticsProvider2, adds every entry
         * of params, logs the event name and map, then sends the event. An empty name does
         * nothing. A missing provider throws IllegalStateException, with a message built around
         * the interface's class name.
         */
        public static void reportStatistic(String event,
                                            Map params) {
                if (event.length() == 0) {
                        return;
                }

                Object provider = ServiceRegistry.Companion.obtain(StatisticsProvider2.class);
                if (provider == null) {
                        String message = StringHelpers.appendClassName(StatisticsProvider2.class, new StringBuilder("Need impl "), " interface");
                        throw new IllegalStateException(message.toString());
                }
                LogEvent logEvent = ((StatisticsProvider2) provider).getStatistics(event);
                logEvent.putAll(params);
                Logger.INSTANCE.log("offline-webview:StatisticReport", "report[" + event + "] params -> " + params);
                logEvent.send();
        }

        /**
         * The UpdateInfo members below return fixed values: version code 1, a one-space version
         * name, an HTML fragment as the description, "Title", and an empty package name and
         * download URL. isEnabled is always true and isForceUpdate always false, and each call to
         * getTargetVersion builds a new TargetVersionData.
         */
        @Override
        public long getVersionCode() {
                return 1L;
        }

        @NonNull
        @Override
        public String getVersionName() {
                return " ";
        }

    @Override
    public        String getDescription() {
        return "\"<h2>Welcome to Compose</h2><p>This is an example of <b>HTML</b> text rendering with Compose.This is an example of <b>HTML</b> text rendering with Compose.This is an example of <b>HTML</b> text rendering with Compose.This is an example of <b>HTML</b> text rendering with Compose.This is an example of <b>HTML</b> text rendering with Compose.This is an example of <b>HTML</b> text rendering with Compose.This is an example of <b>HTML</b> text rendering with Compose.This is an example of <b>HTML</b> text rendering with Compose.This is an example of <b>HTML</b> text rendering with Compose.This is an example of <b>HTML</b> text rendering with Compose.This is an example of <b>HTML</b> text rendering with Compose.This is an example of <b>HTML</b> text rendering with Compose.This is an example of <b>HTML</b> text rendering with Compose.This is an example of <b>HTML</b> text rendering with Compose.This is an example of <b>HTML</b> text rendering with Compose.This is an example of <b>HTML</b> text rendering with Compose.</p>\"";
    }
        @NonNull
        @Override
        public String getTitle() {

                return "Title";
        }

        @NonNull
        @Override
        public String getPackageName() {
                return "";
        }
        public static volatile boolean enabled;


        @NonNull
        @Override
        public String getDownloadUrl() {
                return "";
        }

        @Override
        public boolean isEnabled() {
                return true;
        }

        /**
         * Wall-clock time in milliseconds, which can jump if the device clock changes.
         */
        public long now() {
                return System.currentTimeMillis();
        }

        @Override
        public app.content.TargetVersionData getTargetVersion() {
                return new app.content.TargetVersionData();
        }

        @Override
        public boolean isForceUpdate() {
                return false;
        }


        @NonNull
        @Override
        public String getGpLink() {
                return  "a";
        }


        /**
         * Wraps only the JVM default locale in a one-element Compose LocaleList.
         */
        @NonNull
        public LocaleList getCurrentLocales() {
                Locale systemLocale = Locale.getDefault();
                return new LocaleList(Collections.singletonList(new androidx.compose.ui.text.intl.Locale(systemLocale)));
        }

        /**
         * For example, "en-US" gives language en and country US. forLanguageTag does not throw on
         * an ill-formed tag, but a null tag throws NullPointerException.
         */
        @NonNull
        public Locale parseLanguageTag(String languageTag) {
                return Locale.forLanguageTag(languageTag);
        }

        /**
         * fallbackInstance, sharedInstance and INSTANCE are three distinct objects created at
         * class load, so identity checks between them fail.
         */
        @NonNull
        public static final WebviewUtils fallbackInstance = new WebviewUtils();

        @NonNull
        public static final WebviewUtils   sharedInstance = new WebviewUtils();

        @Nullable
        public static SharePlatformListener pendingRequest;


        /**
         * Converts a Play services Status into the exception that ApiExceptionUtil builds for it.
         */
        @Override
        public Exception getException(Status status) {
                return com.google.android.gms.common.internal.ApiExceptionUtil.fromStatus(status);
        }

        /**
         * Lets the contract fill a fresh HeaderStore, then reports the store's headers map under
         * the event. The contract's return value is ignored.
         */
        public static void reportWithBuilder(@NonNull String event, @NonNull UnaryFunction contract) {
                HeaderStore store = new HeaderStore();
                contract.invoke(store);
                reportStatistic(event, store.headers);
        }

        @NonNull
        public static final WebviewUtils INSTANCE = new WebviewUtils();



      /**
       * Creates the provider through its public no-argument constructor. A negative index returns
       * all of its values; any other index returns a one-element array holding the value at that
       * index, passed through extractPrimitiveValue. A null class gives an empty array. Every
       * throwable, checked or not, leaves unchanged through sneakyThrow.
       */
      public static final Object[] collectPreviewValues(int index, Class providerClass) {
                try {
                        if (providerClass == null) {
                                return new Object[0];
                        }
                        Constructor constructor = null;
                        try {
                                Constructor[] constructors = providerClass.getConstructors();
                                boolean once = false;
                                // Only public constructors are searched. If none takes no
                                // arguments, or a second one does, constructor ends up null and
                                // the call throws.
                                for (Constructor ctor : constructors) {
                                        boolean noArgs = ctor.getParameterTypes().length == 0;
                                        if (noArgs) {
                                                if (!once) {
                                                        constructor = ctor;
                                                        once = true;
                                                } else {
                                                        constructor = null;
                                                        break;
                                                }
                                        }
                                }

                                if (constructor == null) {
                                        throw new IllegalArgumentException("PreviewParameterProvider constructor can not have parameters");
                                }

                                // Allows the constructor to be called even when the provider class
                                // itself is not public.
                                constructor.setAccessible(true);

                                PreviewParameterProvider provider = (PreviewParameterProvider) constructor.newInstance();

                                // Reads exactly getCount() values in order. For example, a count
                                // of 3 fills values[0] to values[2]. A shorter sequence makes
                                // next() throw NoSuchElementException, and extra values are
                                // dropped. These values skip extractPrimitiveValue.
                                if (index < 0) {
                                        Sequence sequence = provider.getValues();
                                        int count = provider.getCount();
                                        Iterator iterator = sequence.iterator();
                                        Object[] values = new Object[count];
                                        int i = 0;
                                        while (i < count) {
                                                values[i] = iterator.next();
                                                i++;
                                        }
                                        return values;
                                }

                                // elementAt walks the sequence up to index and throws
                                // IndexOutOfBoundsException past its end. The one-element list is
                                // a Collection, so the list is sized to 1, not to the default of
                                // 10.
                                Iterable single = Collections.singletonList(SequencesKt.elementAt(provider.getValues(), index));
                                ArrayList collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(single, 10));
                                for (Object item : single) {
                                        collection.add(extractPrimitiveValue(item));
                                }
                                return collection.toArray(new Object[0]);
                        } catch (KotlinReflectionNotSupportedError unused) {
                                throw new IllegalStateException("Deploying Compose Previews with PreviewParameterProvider arguments requires adding a dependency to the kotlin-reflect library.\nConsider adding 'debugImplementation \"org.jetbrains.kotlin:kotlin-reflect:$kotlin_version\"' to the module's build.gradle.");
                        }
                } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                }
        }

        /**
         * Null and objects whose class lacks a TypeMarker annotation are returned unchanged. For a
         * marked class, the value of the first primitive-typed declared field is returned boxed.
         * For example, a marked class with String label and int id yields an Integer holding id.
         * Reflection does not fix field order, so with several primitive fields the choice is not
         * guaranteed.
         */
        public static final Object extractPrimitiveValue(Object viewBinding) throws IllegalAccessException, NoSuchFieldException {


                if (viewBinding == null) {
                        return viewBinding;
                }

                Annotation[] classAnnotations = viewBinding.getClass().getAnnotations();


                boolean isAnyAnnotationMatch = false;
                for (Annotation annotation : classAnnotations) {
                        if (annotation instanceof TypeMarker) {
                                isAnyAnnotationMatch = true;
                                break;
                        }
                }
                if (isAnyAnnotationMatch) {
                        Field[] declaredFields = viewBinding.getClass().getDeclaredFields();

                        Field field = null;
                        for (Field receiver : declaredFields) {
                                if (receiver.getType().isPrimitive()) {
                                        field = receiver;
                                        break;
                                }
                        }

                        // A marked class with no primitive field throws instead of returning the
                        // object.
                        if (field == null) {
                                throw new NoSuchElementException("Array contains no element matching the predicate.");
                        }

                        String name = field.getName();
                        field = viewBinding.getClass().getDeclaredField(name);
                        // Makes a private field readable.
                        field.setAccessible(true);
                        return field.get(viewBinding);
                }
                return viewBinding;
        }
        /**
         * Continues a Task: on success it returns the result cast to Bundle, which may be null,
         * and a result of any other type throws ClassCastException. On failure it throws
         * IOException with the message SERVICE_NOT_AVAILABLE, with the task's exception as the
         * cause.
         */
        @Override
       public Object then(@NonNull Task task) throws IOException {
                if (task.isSuccessful()) {
                        @Nullable
                        Bundle response = (Bundle) task.getResult();
                        return response;
                }

                if (Log.isLoggable("Rpc", Log.DEBUG)) {
                        String message = String.valueOf(task.getException());
                        // The extra 22 is the length of "Error making request: ", so the builder
                        // starts with exactly enough capacity.
                        Log.d("Rpc", (new StringBuilder(message.length() + 22)).append("Error making request: ").append(message).toString());
                }

                throw new IOException("SERVICE_NOT_AVAILABLE", task.getException());
        }

        // Rethrows checked exceptions without declaring them.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                // The cast to T is unchecked and erased, so the throwable is thrown as is. The
                // declared RuntimeException return type lets callers write throw sneakyThrow(...).
                throw (T) thrown;
        }

}
