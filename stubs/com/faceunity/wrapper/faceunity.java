// Stand-in for the FaceUnity beauty SDK (its native renderer can't load on the JVM): the native entry points, as plain bookkeeping; no face is ever tracked.
package com.faceunity.wrapper;

import java.util.HashSet;
import java.util.Set;

public class faceunity {
    private static boolean setup;
    private static final Set<Integer> loadedModels = new HashSet<>();

    /**
     * Any non-null auth pack counts as a successful setup here and its contents are never checked,
     * unlike the native SDK, which verifies the pack first.
     */
    public static synchronized int fuSetup(byte[] v3, byte[] authPack) {
        setup = authPack != null;
        return setup ? 1 : 0;
    }

    public static synchronized int fuIsLibraryInit() {
        return setup ? 1 : 0;
    }

    public static String fuGetVersion() {
        return "stand-in";
    }

    public static void fuSetLogLevel(int level) {
    }

    public static int fuOpenFileLog(String path, int maxFileSize, int maxFiles) {
        return 1;
    }

    public static synchronized int fuLoadAIModelFromPackage(byte[] data, int type) {
        if (data == null) return 0;
        loadedModels.add(type);
        return 1;
    }

    public static synchronized int fuIsAIModelLoaded(int type) {
        return loadedModels.contains(type) ? 1 : 0;
    }

    public static int fuIsTracking() {
        return 0;
    }

    public static int fuHumanProcessorGetNumResults() {
        return 0;
    }

    public static int fuHandDetectorGetResultNumHands() {
        return 0;
    }

    public static void fuHumanProcessorReset() {
    }

    public static void fuOnCameraChange() {
    }

    public static void fuOnDeviceLost() {
    }

    public static synchronized void fuDone() {
        loadedModels.clear();
    }
}
