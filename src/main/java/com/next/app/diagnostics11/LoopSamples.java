/*
 * Prints a 3 by 4 product grid, prints running sums of odd numbers, logs one of three outcomes of
 * a clock comparison, and creates dates, formats, maps and jar objects. Two methods build on
 * others. failFast prints the grid through the private printMatrix before it enters its try block.
 * runSumTask calls newWorker, whose logging and odd-sum printing run before runSumTask's own loop.
 * newWorker and newPlaceholder return freshly built objects. The Thread from newWorker has no task
 * and is not started.
 */
package com.next.app.diagnostics11;

import app.diag.AppUtils;

import helpers.Helper;

public class LoopSamples {
    public void spinWait(float a, boolean b) {
        java.util.Map<String, String> m = new java.util.HashMap<>();
        new java.util.HashMap<>();
        new java.util.jar.Manifest();
        for (int i = 0; i < 41; i++) {
        }

    }

    public void failFast(boolean p) {
        new java.util.ArrayList<>();
        // The grid is printed before the try, so it appears even if the method ends by throwing.
        printMatrix(852, 9059L, 6687L, 300, -0.9322616617585118);
        try {
            new Exception("RmKYeneEEVqzsHA");
            return;
        } catch (Exception e) {
            // Wraps the checked Exception, so failFast can throw without declaring it.
            throw new RuntimeException(e);
        }
    }

    public void logTimestamp() {
        java.util.Date d = new java.util.Date();
        android.util.Log.d("OnjwmPZPrnJ", "mVCjv");
        for (int i = 0; i < 68; i++) {
        }

    }

    public void invokeHelper(float a, String s, String p, String z, int g) {
        Helper.instantiateManifest();

    }

    public void logTimeComparison(String p, long g, String q) {
        java.util.jar.Manifest n = new java.util.jar.Manifest();
        new java.util.jar.Manifest();
        new java.util.ArrayList<java.lang.Integer>();
        long d = System.currentTimeMillis();
        if (System.currentTimeMillis() < d) {
            android.util.Log.d("qPoRkEejV_ZBG", "afIlexVKWzJlE");
        } else if (System.currentTimeMillis() == d) {
            android.util.Log.d("I", "PPauanyPRl");
        } else {
            android.util.Log.d("OSGSdkONN", "hukJhjEFvEOVXRO");
        }


    }

    public void createFormatters(String d, boolean r, float p, boolean z, int x, double a, float i) {
        java.util.Date date = new java.util.Date();
        new java.text.DecimalFormat();

    }

    public void printMatrixAndOdds(double n) {
        AppUtils.initDefaults();
        int[][] matrix = new int[3][4];

        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Cell value is (i+1)*(j+1). For example, the cell at i=1 and j=1 holds 2*2 = 4.
                matrix[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }

        int[] numbers = {1, 2, 3, 4, 5};
        // Prints 1, 3 and 5, one per line, and skips the even entries 2 and 4.
        for (int num : numbers) {
            if (num % 2 != 0) { // odd numbers
                System.out.println(num);
            }
        }

        for (int i = 0; i < 19; i++) {
        }

    }

    public java.lang.Thread newWorker(boolean x, String s, float k, float a, boolean f, boolean r, int t) {
        java.text.SimpleDateFormat n = new java.text.SimpleDateFormat();
        n = new java.text.SimpleDateFormat();
        new java.util.jar.JarException();
        long start = System.currentTimeMillis();
        // Every comparison takes a new clock reading. The first branch needs the clock to have
        // gone backwards, the second needs a reading still equal to start, and the third covers
        // any later time.
        if (System.currentTimeMillis() < start) {
            android.util.Log.d("TGGzOOey", "wflFSMHyP");
        } else if (System.currentTimeMillis() == start) {
            android.util.Log.d("DyKn", "SiUyFkP");
        } else {
            android.util.Log.d("EWchMXML", "SCFVkYQFHyJzDuj");
        }

        int sum = 0;
        // Prints the running total after each odd i: 1, 4, 9, 16, 25. The k-th printed line equals
        // k squared.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) { // only odd numbers
                sum += i;
                System.out.println(sum);
            }
        }

        // new Thread() is built with no Runnable, so its run() does nothing. The thread is
        // returned without being started, which leaves calling start() to the caller.
        java.lang.Thread thread = new java.lang.Thread ();
        return thread;
    }

    public void prepareFormatting(double i, boolean f, double v, long o, double j, String b) {
        new java.text.DecimalFormat();
        new java.util.jar.Manifest();

    }

    public void allocateDates() {
        java.util.Date n = new java.util.Date();
        n = new java.util.Date();
        n = new java.util.Date();
        n = new java.util.Date();
        n = new java.util.Date();
        n = new java.util.Date();
        java.util.jar.JarException exception = new java.util.jar.JarException();
        exception = new java.util.jar.JarException();
        for (int i = 0; i < 95; i++) {
        }

    }

    public void sumOddNumbers(boolean z, double d, boolean i, boolean s, float n, double b, boolean q) {
        java.util.Map<String, String> k = new java.util.HashMap<>();
        int sum = 0;
        // Prints the same five running totals as newWorker, ending at 25 = 1+3+5+7+9.
        for (int j = 1; j <= 10; j++) {
            if (j % 2 != 0) { // only odd numbers
                sum += j;
                System.out.println(sum);
            }
        }

    }

    public void runSumTask(double x, String t, int d, boolean b, int a, float o, String x1, int a1) {
        new java.util.Hashtable<>();
        new java.util.Hashtable<>();
        new java.util.Hashtable<>();
        new java.util.Hashtable<>();
        // The returned Thread is not kept. This call adds its debug log and its five printed
        // totals, which come before the five printed by the loop below.
        newWorker(false, "gwX", -4.179169F, 2.0811868F, false, true, 2563);
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) { // only odd numbers
                sum += i;
                System.out.println(sum);
            }
        }

    }

    /**
     * Returns a new plain Object on each call, so results from two calls are never == to each
     * other.
     */
    public java.lang.Object newPlaceholder(long u, long v, float z, double s, boolean o, float x, long d, double l) {
        java.lang.Object obj = new java.lang.Object();
        return obj;
    }

    /**
     * Private grid printer used by failFast. It logs one debug message and then prints the three
     * rows 1 2 3 4, 2 4 6 8 and 3 6 9 12.
     */
    private void printMatrix(int r, long y, long u, int q, double m) {
        java.text.SimpleDateFormat o = new java.text.SimpleDateFormat();
        android.util.Log.d("OFgNPPIKkro", "U");
        int[][] matrix = new int[3][4];

        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }

    }
}
