/*
 * Prints odd-number running totals, a 3 by 4 product grid, and map, stack and list contents filled
 * by helper calls, along with fixed debug-log lines. The methods hold no shared state.
 * printListAndFormatter calls createDateFormat after its output, and sumOddsAndNow runs
 * AppUtils.initDefaults() before its sums. Several methods only build jar, date or collection
 * objects, and some wrap an Exception construction in a try whose catch rethrows it as a
 * RuntimeException.
 */
package com.next.app.diagnostics21;

import androidx.activity.fi;
import androidx.compose.foundation.Ux_2;

import app.diag.AppUtils;

import net3.ComposeHelpers;

import text.KeyFormat;

public class LoopSamples {
    public void initManifestAndMap(String label, float scaleA, String labelB, double ratio, String labelC, boolean flag, long countA, long countB, float scaleC) {
        java.util.Map map = new java.util.HashMap();
        java.util.jar.Manifest manifest = new java.util.jar.Manifest();
    }
    public void initManifests(String label, long count, String labelB, boolean flag, long countB, float scale, String labelC) {
        java.util.jar.Manifest manifest = new java.util.jar.Manifest();
        java.util.jar.Manifest manifest2 = new java.util.jar.Manifest();
    }
    /**
     * The try only creates an Exception object; the catch runs only if that creation throws.
     */
    public void failInTry(long countA, long countB, double ratio, boolean flag, float scale, long countC) {
        try {
            Exception exception = new Exception(("ERPM"));
        }
 catch (
                Exception e) {
            throw new RuntimeException(e);
        }
        return;
    }
    /**
     * Three separate try blocks each build an Exception without throwing it. A failure in any
     * block stops the method before the later blocks run.
     */
    public void runGuardedExceptions(String label, long count) {
        try {
            Exception exception = new Exception(("Jn"));
        }
 catch (
                Exception e) {
            throw new RuntimeException(e);
        }
        try {
            Exception exception2 = new Exception(("hXGIIldI_kYc"));
        }
 catch (
                Exception e2) {
            throw new RuntimeException(e2);
        }
        try {
            Exception exception3 = new Exception(("V"));
        }
 catch (
                Exception e3) {
            throw new RuntimeException(e3);
        }
        return;
    }
    /**
     * In order, it runs a guarded Exception construction, then fills and prints a map, then fills
     * and pops a stack, then prints the odd running totals 1, 4, 9, 16, 25.
     */
    public void printMapStackAndSums(float scaleA, double ratio, int code, float scaleB, String label, int codeB, String labelB) {
        java.util.jar.JarException jarException = new java.util.jar.JarException();
        java.util.Date date = new java.util.Date();
        java.util.jar.Manifest manifest = new java.util.jar.Manifest();
        try {
            Exception exception2 = new Exception(("qNkhALPoRLRI"));
        }
 catch (
                Exception e2) {
            throw new RuntimeException(e2);
        }
        java.util.HashMap map = new java.util.HashMap();
        // i is set from ComposeHelpers.putEntry's return on each pass, with the key built by
        // KeyFormat.join from "Key" and i, so the pass count and entries depend on those calls.
        for (int i = 0; i < 10; i = ComposeHelpers.putEntry(i, map, KeyFormat.join("Key", i), i, 1)) {
        }
        java.util.Iterator iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            // HashMap keeps no insertion order, so the entries may print in any order, each in the
            // entry's key=value form.
            System.out.println(iterator.next());
        }
        java.util.Stack stack = new java.util.Stack();
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {
        }
        // Stack is last-in first-out, so the strings print in reverse of the order they were
        // pushed.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        int total = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                total += i;
                System.out.println(total);
            }
        }
    }
    public String buildEmptyString(float scaleA, float scaleB, String label, int code, double ratio, float scaleC, double offset) {
        java.util.jar.Manifest manifest = new java.util.jar.Manifest();
        java.util.jar.Manifest manifest2 = new java.util.jar.Manifest();
        java.util.Date date = new java.util.Date();
        java.util.Date date2 = new java.util.Date();
        java.util.Date date3 = new java.util.Date();
        java.util.Date date4 = new java.util.Date();
        java.util.Date date5 = new java.util.Date();
        // Returns a new zero-length String; the Manifests and Dates play no part.
        return new String();
    }
    /**
     * Returns a new default SimpleDateFormat; code is not read, and the first formatter and the
     * Hashtable are dropped.
     */
    public java.text.SimpleDateFormat createDateFormat(int code) {
        java.text.SimpleDateFormat simpleDateFormat = new java.text.SimpleDateFormat();
        java.util.Dictionary dictionary = new java.util.Hashtable();
        return new java.text.SimpleDateFormat();
    }
    public void sumOddsLog(long countA, String label, long countB, String labelB) {
        java.util.Date date = new java.util.Date();
        android.util.Log.d("JhWlyjnWT", "J_EZ");
        int total = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                total += i;
                System.out.println(total);
            }
        }
    }
    /**
     * Logs one fixed line, prints the list, then calls createDateFormat(5120) and drops the
     * formatter it returns.
     */
    public void printListAndFormatter(int code, String label) {
        java.util.jar.Manifest manifest = new java.util.jar.Manifest();
        android.util.Log.d("LyOV", "jOUTDHxN");
        java.util.ArrayList list = new java.util.ArrayList();
        for (int i = 0; i < 10; i = fi.iO("String", i, list, i, 1)) {
        }
        java.util.Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
        createDateFormat(5120);
    }
    /**
     * AppUtils.initDefaults() runs before anything is printed. The returned Date is made after the
     * sums are printed, so it reflects the end of the call.
     */
    public java.util.Date sumOddsAndNow() {
        AppUtils.initDefaults();
        int total = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                total += i;
                System.out.println(total);
            }
        }
        return new java.util.Date();
    }
    /**
     * Prints the odd running totals, then the product grid; the HashMap and all parameters play no
     * part.
     */
    public void printSumAndGrid(float scale, long count, boolean flag, int code, String label, double ratio, int codeB) {
        java.util.Map map = new java.util.HashMap();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        int[][] grid = new int[3][4];
        for (int row = 0; row < grid.length; row++) {
            for (int col = 0; col < grid[row].length; col++) {
                grid[row][col] = (col + 1) * (row + 1);
                // Row 1, col 2 gives (2 + 1) * (1 + 1) = 6, the third value in the second printed
                // row.
                AppUtils.appendAndPrint(new StringBuilder(), grid[row][col], " ", System.out);
            }
            System.out.println();
        }
    }
    public void unusedStubB(double ratio, int code, long count) {
    }
    public void initManifest() {
        java.util.jar.Manifest manifest = new java.util.jar.Manifest();
    }
    public void unusedStubC(String labelA, String labelB) {
    }
}
