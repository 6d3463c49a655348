/*
 * Gathers device diagnostics: free and total storage of the first non-removable volume, available
 * and total RAM, and a frames-per-second estimate. The storage and memory readers return
 * "free/total" strings in gigabytes rounded to one decimal, or "0" when anything throws. The FPS
 * estimate comes from a loop over static state guarded by the DeviceStats class lock.
 * StartPollTask opens a window by setting posting, recording startNanos and registering
 * FrameListener. Each frame goes through updateFps, which closes the window after at least one
 * second, stores fps and clears posting. FrameListener then posts StartPollTask again, which opens
 * the next window only while enabled is true.
 */
package app.diag;

import com.next.app.common.utils.concurrent.BackgroundExecutors;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.StatFs;
import android.os.storage.StorageManager;
import android.text.TextUtils;
import android.view.Choreographer;

import java.io.File;
import java.lang.reflect.Array;
import java.lang.reflect.Method;

public final class DeviceStats {

    public static Boolean enabled = true;

    public static volatile int frameCount = 0;

    /**
     * True while a measurement window is open; StartPollTask will not register a second callback
     * chain while it is set, and FrameListener keeps re-registering itself until updateFps clears
     * it.
     */
    public static volatile Boolean posting = false;

    /**
     * Compared with Choreographer frame times, which use the System.nanoTime() time base.
     */
    public static volatile long startNanos = 0;

    /**
     * Rate of the last completed window, at least 1 once any window has closed; stays 0 until
     * then.
     */
    public static volatile int fps;

    public static final FrameListener frameCallback = new FrameListener();

    public static final StartPollTask startTask = new StartPollTask();

    /**
     * Filled on the first successful lookup; while the lookup keeps returning null it stays empty
     * and is retried on every call.
     */
    public static String cachePath;

    public static String getStorageUsage(Context context) {
        try {
            String path = cachePath;
            if (TextUtils.isEmpty(path)) {
                cachePath = findPrimaryStoragePath(context);
            }
            path = cachePath;
            if (TextUtils.isEmpty(path)) {
                return "0";
            }
            path = cachePath;
            File file = new File(path);
            if (!file.exists()) {
                return "0";
            }
            path = file.getPath();
            StatFs statFs = new StatFs(path);
            long blockCount = statFs.getBlockCountLong();
            long blockSize = statFs.getBlockSizeLong();
            long totalBytes = blockCount * blockSize;
            long freeBytes = statFs.getAvailableBlocksLong() * blockSize;
            // Bytes to GiB, then rounded to one decimal: 64,000,000,000 bytes gives 59.6046...,
            // times 10 rounds to 596, so 59.6.
            double tot = (double) totalBytes / 1024 / 1024 / 1024;
            double total = (double) Math.round(tot * 10) / 10;
            double free = (double) freeBytes / 1024 / 1024 / 1024;
            double free1 = (double) Math.round(free * 10) / 10;
            StringBuilder builder = new StringBuilder();
            builder.append(free1);
            builder.append('/');
            builder.append(total);
            return builder.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "0";
        }
    }

    /**
     * Called once per frame; the frame is counted before the window check, so the count at close
     * includes the closing frame.
     */
    public static void updateFps(long nanoTime) {
        synchronized (DeviceStats.class) {
            frameCount++;
            long duration = nanoTime - startNanos;
            if (duration >= 1000000000) {
                int frameCount = DeviceStats.frameCount;
                double time = duration / 1000000000.0;
                // Frames divided by elapsed seconds, truncated and floored at 1: 61 frames over
                // 1.016 s gives 60; 1 frame over 2 s gives 0.5, truncated to 0 and raised to 1.
                fps = Math.max(1, (int) (frameCount / time));
                DeviceStats.frameCount = 0;
                // With posting cleared, the next doFrame stops re-registering and posts
                // StartPollTask, which opens a new window.
                posting = false;
            }
        }
    }

    /**
     * Returns the path of the first volume, in getVolumeList order, whose isRemovable is false, or
     * null when there is none or any reflective step throws.
     */
    public static String findPrimaryStoragePath(Context context) {
        StorageManager storageManager = (StorageManager) context.getSystemService("storage");

        try {
            Class<?> clazz = Class.forName("android.os.storage.StorageVolume");
            Method getVolumeList = storageManager.getClass().getMethod("getVolumeList");

            Method getPath;
            // The path accessor differs by API level: getPath returns a String below 30, and
            // getDirectory returns a File from 30 on.
            if (Build.VERSION.SDK_INT < 30) {
                getPath = clazz.getMethod("getPath");
            } else {
                getPath = clazz.getMethod("getDirectory");
            }

            Method isRemovable = clazz.getMethod("isRemovable");
            Object result = getVolumeList.invoke(storageManager);
            int len = Array.getLength(result);

            for(int i = 0; i < len; ++i) {
                Object gotVolume = Array.get(result, i);
                String path;

                if (Build.VERSION.SDK_INT < 30) {
                    String invoke = (String)getPath.invoke(gotVolume);
                    path = invoke;
                } else {
                    File invoke = (File)getPath.invoke(gotVolume);
                    path = invoke.getAbsolutePath();
                }

                Boolean removable = (Boolean)isRemovable.invoke(gotVolume);
                if (!removable) {
                    return path;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Only a change of value does anything; disabling just stores the flag, so an open window
     * still completes and the loop ends when StartPollTask next sees enabled false.
     */
    public static void setEnabled(Boolean enabled) {
        if (enabled == DeviceStats.enabled) {
            return;
        }
        DeviceStats.enabled = enabled;
        if (enabled) {
            Runnable task = startTask;
            BackgroundExecutors.mainHandler.postDelayed(task, 0);
        }
    }

    /**
     * Available then total RAM from ActivityManager.MemoryInfo, converted and rounded the same way
     * as storage.
     */
    public static String getMemoryUsage(Context context) {
        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);
            long totalMem = memoryInfo.totalMem;
            long availMen = memoryInfo.availMem;

            double tot = (double) totalMem / 1024 / 1024 / 1024;
            double total = (double) Math.round(tot * 10) / 10;
            double avail = (double) availMen / 1024 / 1024 / 1024;
            double available = (double) Math.round(avail * 10) / 10;
            StringBuilder builder = new StringBuilder();
            builder.append(available);
            builder.append('/');
            builder.append(total);
            return builder.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "0";
        }
    }

    public static final class FrameListener implements Choreographer.FrameCallback {
        @Override
        public final void doFrame(long frameTimeNanos) {
            Boolean posting;
            synchronized (DeviceStats.class) {
                updateFps(frameTimeNanos);
                // Read under the class lock so it reflects the value updateFps may have just
                // cleared.
                posting = DeviceStats.posting;
            }
            if (posting) {
                Choreographer.getInstance().postFrameCallback(this);
            } else {
                Runnable task = startTask;
                BackgroundExecutors.mainHandler.postDelayed(task, 0);
            }
        }
    }

    public static final class StartPollTask implements Runnable {
        @Override
        public final void run() {
            Boolean enabled = DeviceStats.enabled;
            if (enabled) {
                synchronized (DeviceStats.class) {
                    Boolean posting = DeviceStats.posting;
                    // Keeps a second callback chain from starting when the task has been posted
                    // twice, for example by setEnabled and by FrameListener.
                    if (posting) {
                        return;
                    }
                    DeviceStats.posting = true;
                    DeviceStats.startNanos = System.nanoTime();
                    Choreographer.getInstance().postFrameCallback(DeviceStats.frameCallback);
                }
            }
        }
    }
}
