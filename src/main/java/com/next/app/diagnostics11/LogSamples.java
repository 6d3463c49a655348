/*
 * Writes fixed debug messages through android.util.Log, prints a 3 by 4 product grid and a capped
 * running sum, and creates date, format, map and jar objects. describeStatus is the only method
 * here that calls another one. It runs logAndThrow first, and it logs and returns its string only
 * if that call completes without throwing. The class has no fields, so calls share no state.
 */
package com.next.app.diagnostics11;

import app.diag.AppUtils;

public class LogSamples {
    public String describeStatus(double M, int n, float ratio, String Y, String a) {
        new java.text.SimpleDateFormat();
        new java.util.Hashtable<String, String>();
        logAndThrow(false, 3277L);
        android.util.Log.d("gmPqvBXjUHVnnH", "pDGhd");
        // Returns a newly allocated String instead of a shared literal.
        java.lang.String s = new java.lang.String();
        return s;
    }

    public void throwAfterLoop(float L, float y, long time) {
        java.text.SimpleDateFormat z = new java.text.SimpleDateFormat();
        new java.util.jar.JarException ();
        new java.util.HashMap<String, String>();
        try {
            new Exception("WlRWVL");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        for (int e = 0; e < 89; e++) {
        }

    }

    public void noopAction() {
    }

    public void allocateDatesManifest(float o, float p, float T, String O, String z, String Z, float f, String label, int u) {
        java.util.jar.JarException v = new java.util.jar.JarException ();
        new java.util.jar.JarException ();
        new java.util.Date();
        new java.util.jar.Manifest();
    }

    public void sumAndLog(long K, String first, String second) {
        new java.util.jar.Manifest();
        new java.text.SimpleDateFormat();
        java.text.DecimalFormat V = new java.text.DecimalFormat();
        java.text.DecimalFormat B = new java.text.DecimalFormat();
        new java.text.DecimalFormat();
        // The debug line is written before the sum is computed and printed.
        android.util.Log.d("bg", "qdiOIyaMVn");
        int sum = 0;
        // The running sum goes 1, 3, 6. The first value at or above 5 is 6, so 6 is printed and i
        // never goes past 3.
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) {
                break; // loop exits early
            }
        }
        System.out.println(sum);

    }

    public void logWithLoop(int T, boolean b, int count, double d, double m, boolean z, String s) {
        java.text.SimpleDateFormat q = new java.text.SimpleDateFormat();
        new java.util.jar.JarException ();
        android.util.Log.d("OGGqcvXrCZYDN", "TcBOTMDJuRtKkP");
        for (int i = 0; i < 53; i++) {
        }

    }

    /**
     * Writes the same tag and message on every call, whatever the argument.
     */
    public void logDate(String Y) {
        new java.util.Date();
        android.util.Log.d("foNjifrwoyVIAwR", "YTydeJqtG");
    }

    public void printMatrixFromLoop(float scale, boolean first, long time, double value, boolean second) {
        int[][] matrix = new int[3][4];

        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Cell value is (i+1)*(j+1). For example, i=0 and j=3 give 1*4 = 4, the last cell
                // of the first row.
                matrix[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            // Starts a new output line after each row of four cells.
            System.out.println();
        }

    }

    public void logAndThrow(boolean N, long time) {
        new java.util.jar.Manifest();
        new java.text.SimpleDateFormat();
        new java.util.ArrayList<String>();
        new java.util.HashMap<String, String>();
        // The log comes before the try, so it is written on every call, whether the method then
        // returns or throws.
        android.util.Log.d("ZG", "NBsxWKd");
        try {
            new Exception("uKNQqaIiV");
            return;
        } catch (Exception e) {
            // Wraps the checked Exception in an unchecked RuntimeException, so neither this method
            // nor describeStatus needs a throws clause.
            throw new RuntimeException(e);
        }
    }

    public void createDateSet(boolean a, String s, boolean q, long start, double x, double y, long end) {
        new java.util.jar.JarException ();
        new java.util.HashMap<String, String>();
        new java.util.Date();
        new java.util.Date();
        java.util.Date m = new java.util.Date();
        new java.util.Date();
        new java.util.Date();
    }

    public void createDates(boolean flag, int X) {
        new java.text.SimpleDateFormat();
        new java.text.SimpleDateFormat();
        new java.util.jar.JarException ();
    }

    public void loopDateNoop(float J, long dd, float y, String s, float z, long end) {
        new java.util.Date();
        for (int i = 0; i < 47; i++) {
        }

    }

    /**
     * The table is held only in a local variable, so nothing outside this call can reach it.
     */
    private void createTableHolder(float E) {
        java.util.Hashtable<String, String> M = new java.util.Hashtable<>();

    }

    public void createMapLoop(int n, double x, double t, long time, String s, String label, float f) {
        new java.util.HashMap<String, String>();
        for (int i = 0; i < 83; i++) {
        }

    }
}
