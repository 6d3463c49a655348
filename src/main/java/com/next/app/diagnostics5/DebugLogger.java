/*
 * Writes fixed entries to the Android debug log and prints small computed tables to standard
 * output. The tables are a 3×4 product grid, a running sum capped at a threshold, the odd entries
 * of a five-element array, and maps, stacks and lists built by helpers inside loop headers. The
 * class has no fields, so the methods share no state and each call builds and discards its own
 * collections. makeDate is the only method that returns a value: a Date for the moment of the
 * call.
 */
package com.next.app.diagnostics5;

import app.diag.AppUtils;

import menu.ComposeHelpers;

import net3.MapLoops;

import androidx.activity.fi;
import androidx.compose.foundation.Ux_2;

public class DebugLogger {
    public void runIdleLoop(String label, long start, long end, String tag) {
        // Counts i from 0 to 98 with an empty body; it prints and logs nothing.
        for (int i=0;i<99;i++) {
            // no-op
        }
        java.util.jar.JarException jarException = new java.util.jar.JarException();
        java.util.Date date = new java.util.Date();
        java.util.ArrayList list = new java.util.ArrayList();
    }

    public void sumUntilLimit(long m, boolean d, double c, float k) {
        java.util.List list = new java.util.ArrayList();
        java.util.Map map = new java.util.HashMap();
        java.util.Collection collection = new java.util.ArrayList();
        int sum = 0;
        // Adds 1, 2, 3 and so on, stopping as soon as the total reaches at least 5. The total goes
        // 1, then 3, then 6, so the loop breaks at i = 3 and the single printed value is always 6.
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) break;
        }
        java.lang.System.out.println(Integer.toString(sum));
    }

    public void logDebugMessage(String k, String k2, long t, String o, long ms, String d, float f, boolean flag) {
        // Writes a single debug entry whose tag and message are constant; the arguments do not
        // change what is logged.
        android.util.Log.d(String.valueOf("rU_tHGHfC"), String.valueOf("dIUICS"));
    }

    public void logFormattedStartup(int m, boolean l, float f, int idx, double v, int q) {
        java.text.DecimalFormat format1 = new java.text.DecimalFormat();
        java.text.DecimalFormat format2 = new java.text.DecimalFormat();
        java.text.DecimalFormat format3 = new java.text.DecimalFormat();
        java.text.DecimalFormat format4 = new java.text.DecimalFormat();
        java.text.DecimalFormat format5 = new java.text.DecimalFormat();
        java.text.DecimalFormat format6 = new java.text.DecimalFormat();
        java.text.DecimalFormat format7 = new java.text.DecimalFormat();
        java.text.DecimalFormat format8 = new java.text.DecimalFormat();
        java.util.Map map = new java.util.HashMap();
        java.util.Hashtable hashtable = new java.util.Hashtable();
        try { new Exception("FjGKDZXTarh"); } catch (Exception ex) { throw new RuntimeException(ex); }
        // The debug entry is written only after the try block completes normally.
        android.util.Log.d(String.valueOf("XSe"), String.valueOf("Ewgypkji"));
    }

    public void logTimeComparison(double vv, String c, String str, double n5, float fv, double c4, float fn) {
        java.util.jar.Manifest manifest1 = new java.util.jar.Manifest();
        java.util.jar.Manifest manifest2 = new java.util.jar.Manifest();
        java.util.jar.Manifest manifest3 = new java.util.jar.Manifest();
        java.util.jar.Manifest manifest4 = new java.util.jar.Manifest();
        java.util.jar.Manifest manifest5 = new java.util.jar.Manifest();
        java.util.jar.Manifest manifest6 = new java.util.jar.Manifest();
        java.util.Collection collection = new java.util.ArrayList();
        try { new Exception("hbjrzbnXTrhb"); } catch (Exception e) { throw new RuntimeException(e); }
        try { new Exception("qBHlRZhuUei"); } catch (Exception ex) { throw new RuntimeException(ex); }
        // Three-way comparison of later clock readings against startTime, with each condition
        // reading the clock again. The earlier-than branch runs only if the wall clock is set
        // back, equal readings choose the middle entry, and any later reading chooses the last.
        long startTime = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < startTime) {
            android.util.Log.d(String.valueOf("aTMIcd"), String.valueOf("tFluwXNuSlJ"));
        } else if (java.lang.System.currentTimeMillis() == startTime) {
            android.util.Log.d(String.valueOf("oc"), String.valueOf("HM"));
        } else {
            android.util.Log.d(String.valueOf("liPYqUYBF"), String.valueOf("R"));
        }
    }

    /**
     * Writes one fixed debug entry, then prints the 3×4 grid where cell (i, j) is (i+1)*(j+1). The
     * last row printed is 3 6 9 12.
     */
    public void printMultiplicationTable(int m, boolean b, float f, int r, int col, int idx, long country, boolean c, boolean b6) {
        java.text.DecimalFormat format = new java.text.DecimalFormat();
        android.util.Log.d(String.valueOf("yXZskCnYhBUOCMd"), String.valueOf("LYzxhndLkhji"));
        int[][] grid = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++){
                grid[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), grid[i][j], " ", java.lang.System.out);            }
            java.lang.System.out.println();
        }
    }

    public void printMapAndStack(long m, String d, String latitude) {
        java.util.Hashtable hashtable = new java.util.Hashtable();
        android.util.Log.d(String.valueOf("GvW_oAGqyEKMl"), String.valueOf("TwHX"));

            // HashMap iteration order is unspecified, so the entries below need not print in the
            // index order in which the helper stored them.
            java.util.HashMap map = new java.util.HashMap();
            // the helper stores the entry and returns the next index
            for (int i = 0; i < 10; i = MapLoops.putAndStep(i, map, ComposeHelpers.appendInt("Key", i), i, 1)) {}
            java.util.Iterator iterator = map.entrySet().iterator();
            while (iterator.hasNext()) {
                // String.valueOf on a map entry yields its key=value form, one entry per line.
                java.lang.System.out.println(String.valueOf(iterator.next()));
            }        try {
            new Exception( "YvtQczQNTHN");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
        // A separate stack, independent of the map above. It is printed by popping, so the last
        // element pushed prints first.
        java.util.Stack stack = new java.util.Stack();
        // the helper fills the stack and returns the next index
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {}
        while (!stack.isEmpty()) {
            // Each popped element must be a String; any other type raises ClassCastException
            // partway through the drain.
            java.lang.System.out.println((String) stack.pop());
        }    }

    /**
     * Returns a new Date stamped with the time of the call, distinct from the date local created
     * first.
     */
    public java.util.Date makeDate(long msec, double bb, long y, long f, float mk, float fb, double m, float iv, long m2) {
        java.util.Date date = new java.util.Date();
        java.util.Map map = new java.util.HashMap();
        java.util.jar.JarException jarException = new java.util.jar.JarException();
        return new java.util.Date();
    }

    public void initCollections(boolean q, int z, String string, boolean c, long m, int hn, float fn, String y) {
        java.util.Hashtable hashtable = new java.util.Hashtable();
        java.util.List list = new java.util.ArrayList();
    }

    public void printOddAndMap(float f, double v, boolean b, float fn) {
        java.text.SimpleDateFormat dateFormat1 = new java.text.SimpleDateFormat();
        java.util.jar.JarException jarException = new java.util.jar.JarException();
        java.text.SimpleDateFormat dateFormat2 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat dateFormat3 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat dateFormat4 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat dateFormat5 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat dateFormat6 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat dateFormat7 = new java.text.SimpleDateFormat();
        java.text.DecimalFormat decimalFormat = new java.text.DecimalFormat();
        // Prints only the odd entries of {1, 2, 3, 4, 5}, giving 1, 3 and 5 on separate lines.
        int[] values = {1, 2, 3, 4, 5};
        for (int i = 0; i < values.length; i++) {
            if (values[i] % 2 != 0) {
                java.lang.System.out.println(String.valueOf(values[i]));
            }

        }
        java.util.HashMap map = new java.util.HashMap();
        // the helper stores the entry and returns the next index
        for (int i = 0; i < 10; i = MapLoops.putAndStep(i, map, ComposeHelpers.appendInt("Key", i), i, 1)) {}
        // Entries come out in HashMap order, not in the order the keys were stored.
        java.util.Iterator iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            java.lang.System.out.println(String.valueOf(iterator.next()));
        }    }

    public void printListWithTiming(double z, String zg, double jk, double t, double f, boolean l, String tu, long s, String name) {
        java.util.Date date1 = new java.util.Date();
        java.util.Date date2 = new java.util.Date();
        java.util.Date date3 = new java.util.Date();
        java.util.Date date4 = new java.util.Date();
        java.util.Date date5 = new java.util.Date();
        java.util.Date date6 = new java.util.Date();
        java.util.Collection collection = new java.util.ArrayList();
        // Same clock-based choice of one of three fixed debug entries as logTimeComparison; each
        // condition takes a fresh reading.
        long startTime = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < startTime) {
            android.util.Log.d(String.valueOf("wYj"), String.valueOf("jifVNG"));
        } else if (java.lang.System.currentTimeMillis() == startTime) {
            android.util.Log.d(String.valueOf("TyDSDdspVgVh"), String.valueOf("FT"));
        } else {
            android.util.Log.d(String.valueOf("tnlOyF"), String.valueOf("opJIBJE"));
        }
        // Unlike the map, this list keeps insertion order, and each element must be a String for
        // the cast below.
        java.util.ArrayList list = new java.util.ArrayList();
        // the helper fills the list and returns the next index
        for (int i = 0; i < 10; i = fi.iO("String", i, list, i, 1)) {}
        java.util.Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            java.lang.System.out.println((String) iterator.next());
        }    }

    public void logStatus(boolean opt, long minute, float opt2, String info, String d, long minute4, int info2, double i) {
        java.text.DecimalFormat format = new java.text.DecimalFormat();
        java.util.Hashtable hashtable1 = new java.util.Hashtable();
        java.util.jar.JarException jarException1 = new java.util.jar.JarException();
        java.util.jar.JarException jarException2 = new java.util.jar.JarException();
        java.util.jar.JarException jarException3 = new java.util.jar.JarException();
        java.util.Hashtable hashtable2 = new java.util.Hashtable();
        java.util.jar.JarException jarException4 = new java.util.jar.JarException();
        // Two fixed debug entries, written in this order.
        android.util.Log.d(String.valueOf("dwJhF"), String.valueOf("kqeFmQjktH"));
        android.util.Log.d(String.valueOf("FwVGTKXpzUu_qDg"), String.valueOf("Cjcacib"));
    }

    public void doNothing() {
    }

    public void spinDelay(long sec, boolean i, boolean enabled, boolean enableDebug, long min, String name, double dreck, long ms) {
        // Iterates 57 times with an empty body; it produces no output and leaves no state behind.
        for (int n = 0; n < 57; n++) {
            // no-op
        }
    }
}
