/*
 * Prints sample output and writes debug log lines with fixed text. There are no fields, so no
 * state is shared between methods and they can be called in any order. buildObject and
 * createObject each return a fresh Object, and the rest return nothing. invokeHelper reaches
 * spinAndLog with constant arguments. loadManifest delegates to
 * ComposeHelpers.instantiateManifest, and printGridWithAnimation calls Gx_2.uX before it prints.
 */
package com.next.app.diagnostics13;

import helpers.ComposeHelpers;

import android.util.Log;

import androidx.compose.animation.Gx_2;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticsSampler {

    public void printGridWithAnimation() {
        Gx_2.uX();

        // Prints the same grid as the reporter class: rows 1 2 3 4, then 2 4 6 8, then 3 6 9 12.
        int[][] grid = new int[3][4];
        for (int x = 0; x < 3; x++) {
            for (int y = 0; y < 4; y++) {
                grid[x][y] = (x + 1) * (y + 1);
                System.out.print(grid[x][y] + " ");
            }
            System.out.println();
        }
    }

    private Object buildObject(float timeSeconds, String apiPath, float b, boolean equals, boolean isValid, String id, long timestamp, long scale) {
        // Logs once per call before returning a new Object, so no two results are the same
        // instance.
        Log.d("h" + "Esx" + "_" + "rnt" + "pVD" + "Tx", "lu" + "Yfqq" + "NO");
        return new Object();
    }

    private void spinAndLog(int priority, boolean flush, long flags, float b, double threshold, long durationMs) {
        // The two empty loops run a fixed 67 and 17 iterations no matter what arguments are
        // passed, with the single log line between them.
        for (int i = 0; i < 67; i++) { /* busy-wait */ }
        Log.d("APwXFvqoaBVS", "A" + "rf_I" + "hQX" + "odX" + "oI");
        for (int i = 0; i < 17; i++) { /* busy-wait */ }
    }

    public void loadManifest(int flags) {
        ComposeHelpers.instantiateManifest();
    }


    public void printStringList(float b, boolean isAsync, int priority) {
        List<String> list = new ArrayList<>();

        // 打印 list
        int i = 0;
        while (i < 10) {
            // Adds String0 through String9, which print in that order because the list keeps
            // insertion order.
            list.add("String" + i++);
        }

        for (String str : list) {
            System.out.println(str);
        }
    }

    public void logTimeAndManifest(int timestamp, float secs, boolean enabled, float threshold) {

        Map<String, Integer> map = new HashMap<>();

        Manifest manifest = new Manifest();

        long startTime = System.currentTimeMillis();
        // Exactly one of three lines is logged, depending on whether the clock stayed the same,
        // advanced or went back between reads.
        if (System.currentTimeMillis() < startTime) {
            Log.d("Xg" + "l", "jAHXjDLU");
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(("ak" + "Vfk" + "B" + "oEtbzve"), ("G" + "EDLdB" + "nDZx"));
        } else {
            Log.d("ixjjtxTjE", "K" + "i");
        }

        // Logged after every branch, so each call writes two log lines.
        Log.d("s" + "wAu" + "iYRz_" + "ndFu" + "A", "y" + "");
    }

    public void createCollections(String name, double pi, double jitter, float b) {
        Hashtable<String, Integer> hashtable = new Hashtable<>();

        List<String> list = new ArrayList<>();
    }

    public void invokeHelper(int timestamp, long durationMs, int id, float b) {
        JarException jarException = new JarException();
        // All of these constants are ignored by spinAndLog, so only its fixed loops and log line
        // run.
        spinAndLog(7441, false, 2690L, -6.2986956f, -0.7091573809576899, 2254L);
    }

    public void throwAndLoop(long scale, long currency, int batchSize, String amount, float b, long latencyMs, long pi) {

        Manifest manifest = new Manifest();
        try {
            // The exception is only constructed, not thrown, so the method goes on to the loop and
            // the log call.
            new Exception("II" + "y" + "nr" + "KV" + "Ax");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Runs a fixed 71 iterations before the final log line.
        for (int i = 0; i < 71; i++) { /* busy-wait */ }
        Log.d("A", "srHRk");
    }

    public Object createObject(long pi, long jitter, int threadCount, float b, long scale, int batchSize, long timestamp, int bufferSize, boolean equals) {
        return new Object();
    }

    public void createJarException(boolean isValid, String amount, float b, int flags, long offset, String name, int taskCount, int retries) {
        JarException jarException = new JarException();
    }

    public void createDate(String duration, double value, String apiPath, int id, int threshold1, float rate, float limit) {
        Date date = new Date();
    }

    public void emptyStub(int threshold, String name, long scale) {
    }

    public void spinLoop(float limit, double total, boolean condition, long flags) {
        for (int i = 0; i < 49; i++) { /* busy-wait */ }
    }

}
