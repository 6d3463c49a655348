/*
 * Finds the current process name by trying three sources in order: Application.getProcessName on
 * API 28 and later, ActivityThread.currentProcessName through reflection, and a scan of
 * ActivityManager's running processes for this pid. The first non-empty answer is cached in
 * processName and returned by later calls. Each step overwrites the cache, so when all three fail
 * it holds null and the next call tries again.
 */
package app.diag;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.List;

public final class ProcessNames {
    public static String processName;

    public static String getProcessName(Context context) {
        int i;
        String name = processName;
        if (!TextUtils.isEmpty(name)) {
            name = processName;
            return name;
        }
        if (Build.VERSION.SDK_INT >= 28) {
            name = Application.getProcessName();
        } else {
            name = null;
        }
        processName = name;
        name = processName;
        if (!TextUtils.isEmpty(name)) {
            return name;
        }
        String string = null;
        try {
            // The class is loaded without initialization through the class loader of Application,
            // and setAccessible lifts access checks on the method.
            Method currentProcessName = Class.forName("android.app.ActivityThread", false, Application.class.getClassLoader()).getDeclaredMethod("currentProcessName");
            currentProcessName.setAccessible(true);
            Object result = currentProcessName.invoke(null);
            if (result instanceof String) {
                string = (String)result;
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        processName = string;
        string = processName;
        if (!TextUtils.isEmpty(string)) {
            return processName;
        }
        string = null;
        // With a null context the pid scan is skipped, and null is cached and returned.
        if (context != null) {
            int pid = android.os.Process.myPid();
            ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
            if (activityManager != null) {
                List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
                if (processes != null) {
                    i = 0;
                    int count = processes.size();

                    while (true) {
                        if (i >= count) {
                            break;
                        }
                        ActivityManager.RunningAppProcessInfo activityProcess = processes.get(i);
                        if (activityProcess.pid == pid) {
                            string = activityProcess.processName;
                            break;
                        }
                        ++i;
                    }
                }
            }
        }

        processName = string;
        return processName;
    }
}
