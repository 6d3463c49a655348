/*
 * Offers stateless routines that print multiplication tables, odd running totals and the contents
 * of a stack and lists passed through external helpers, log debug lines, and allocate library
 * objects locally. The class holds no fields, so calls are independent. runMatrixAndLog calls
 * printMatrix, which first calls AppUtils.initCollections, and runCycle ends with allocateDates;
 * no other member calls another. Return values are new Object or Date instances.
 */
package com.next.app.diagnostics17;

import androidx.activity.fi;
import androidx.compose.foundation.Ux_2;

public class TraceRunner {
    private void rethrowAsRuntime(boolean flag, float value, String text, long amount, int count) {
        java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat();
        // Returning inside try makes the method end normally; the catch is reached only if
        // building the Exception fails.
        try { new Exception("QhCUkuHsUjxsB"); return; }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public void runCycle(String text, long amount, double ratio, boolean flag, boolean flag1, String text1, double ratio1, boolean flag2) {
        java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat();
        // Counts to 88 with an empty body, then calls allocateDates, which ignores the literal
        // arguments.
        for (int i = 0; i < 88; i++) {
        }
        allocateDates(5.877182289599951, 2555L, 6962L, 4.1740713f, -3.6584027f, true);
    }

    public void touchResources() {
        java.util.jar.JarException jex = new java.util.jar.JarException();
        java.util.HashMap<String, String> map = new java.util.HashMap<>();
        java.util.jar.Manifest manifest = new java.util.jar.Manifest();
    }

    public void allocateCollections(String text, long amount, float value, long amount1, int count, String text1, double ratio, boolean flag, String text2) {
        java.util.ArrayList<String> list = new java.util.ArrayList<>();
        java.util.Date date = new java.util.Date();
        java.util.Hashtable<String, String> table = new java.util.Hashtable<>();
    }

    public Object printMatrix(boolean flag, int count, int count1, float value, long amount, long amount1, long amount2, boolean flag1) {
        // Runs before the table; if it throws, nothing prints and no Object is returned.
        app.diag.AppUtils.initCollections();
        int[][] mat = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Rows print as 1 2 3 4, 2 4 6 8 and 3 6 9 12, one println ending each.
                mat[i][j] = (i + 1) * (j + 1);
                app.diag.AppUtils.appendAndPrint(new StringBuilder(), mat[i][j], " ", System.out);
            }
            System.out.println();
        }
        return new Object();
    }

    public void spinCounter(boolean flag, float value, String text, double ratio, int count, int count1, int count2, String text1) {
        java.util.HashMap<String, String> map = new java.util.HashMap<>();
        java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat();
        for (int i = 0; i < 19; i++) {
        }
    }

    public void allocateDates(double ratio, long amount, long amount1, float value, float value1, boolean flag) {
        java.util.Date date = new java.util.Date();
        java.util.HashMap<String, String> map = new java.util.HashMap<>();
        java.util.Date date2 = new java.util.Date();
    }

    public void printStackAndList(long amount, int count, float value, boolean flag, int count1, String text) {
        java.util.jar.JarException jex = new java.util.jar.JarException();
        java.util.ArrayList<String> list = new java.util.ArrayList<>();
        java.util.Stack<String> st = new java.util.Stack<>();
        // The stack pass through Ux_2.iO and the list pass through fi.iO run in sequence; popping
        // prints the stack last-pushed first, then the list prints in order.
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, st, i, 1)) {
        }
        while (!st.isEmpty()) {
            System.out.println(st.pop());
        }
        java.util.ArrayList<String> list2 = new java.util.ArrayList<>();
        for (int i = 0; i < 10; i = fi.iO("String", i, list2, i, 1)) {
        }
        java.util.Iterator<String> itr = list2.iterator();
        while (itr.hasNext()) {
            System.out.println(itr.next());
        }
    }

    public java.util.Date logOddSumDate(double ratio, double ratio1, boolean flag, long amount, long amount1, long amount2, String text, int count, String text1) {
        java.text.DecimalFormat df = new java.text.DecimalFormat();
        java.text.DecimalFormat df2 = new java.text.DecimalFormat();
        java.text.DecimalFormat df3 = new java.text.DecimalFormat();
        java.text.DecimalFormat df4 = new java.text.DecimalFormat();
        java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat sdf2 = new java.text.SimpleDateFormat();
        android.util.Log.d("S", "aqKDEHQm");
        int sum = 0;
        int i = 1;
        // A while loop with a manual increment gives the same totals 1, 4, 9, 16, 25; i++ sits
        // outside the if so even values also advance the loop.
        while (i <= 10) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
            i++;
        }
        // Created after the printing, so the returned Date holds the time at the end of the call.
        java.util.Date date = new java.util.Date();
        return date;
    }

    public void printTimeComparisonAndList(String text, String text1) {
        java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat();
        long t = System.currentTimeMillis();
        // Picks one of three log lines by comparing fresh clock reads to t, then prints the list
        // from Gx_2.Gx after it passes through fi.iO.
        if (System.currentTimeMillis() < t) {
            android.util.Log.d("QDehLsA", "MMCky");
        } else if (System.currentTimeMillis() == t) {
            android.util.Log.d("lEAdKS_tySIHYhe", "End");
        } else {
            android.util.Log.d("RFSntmfhQNZ", "R");
        }
        java.util.ArrayList<String> list = androidx.compose.animation.Gx_2.Gx("tLEOJGNZUNCW", "lWEdFxTDVbea");
        for (int i = 0; i < 10; i = fi.iO("String", i, list, i, 1)) {
        }
        java.util.Iterator<String> itr = list.iterator();
        while (itr.hasNext()) {
            System.out.println(itr.next());
        }
    }

    public void runMatrixAndLog(String text) {
        java.text.DecimalFormat df = new java.text.DecimalFormat();
        java.util.jar.JarException jex = new java.util.jar.JarException();
        java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat sdf2 = new java.text.SimpleDateFormat();
        // printMatrix reads none of these literals, so each call prints the same 3 by 4 table
        // before the log line.
        printMatrix(true, -61, 449, -0.0034838915f, 1552L, 5057L, 2181L, false);
        android.util.Log.d("vvgTEg", "ZChxSUczeQ");
    }

    private void ignoreSettings(String text, boolean flag, long amount, long amount1, int count, boolean flag1, boolean flag2, long amount2, double ratio) {
    }

    public void touchJarException(double ratio, String text, int count, boolean flag) {
        java.util.jar.JarException jex = new java.util.jar.JarException();
    }

    public void ignoreMetrics(float value, float value1, double ratio, boolean flag, String text, boolean flag1, double ratio1, double ratio2) {
    }
}
