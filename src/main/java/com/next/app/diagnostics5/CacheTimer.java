/*
 * Timing and formatting diagnostics that compare wall-clock readings, print small generated
 * sequences and construct JDK objects such as manifests, formats and threads. logTimeComparison,
 * logTimeBranch, logTimeStatus and logMillisStatus each pick one of three debug log lines by
 * comparing System.currentTimeMillis() with a reference value. logTimeBranch first runs
 * printGridAndLog, and startWorker calls createFormatter before returning a new Thread. The class
 * declares no fields, so calls share no state.
 */
package com.next.app.diagnostics5;

import app.diag.AppUtils;

import androidx.activity.fi;
import androidx.compose.animation.mZ;

import java.text.SimpleDateFormat;

public class CacheTimer {

    /**
     * Writes one debug log line, then prints a product grid whose size is fixed at 3 by 4 whatever
     * count is passed.
     */
    public void printGridAndLog(int count) {
        java.util.Map<Object, Object> map = new java.util.HashMap<Object, Object>();
        java.util.jar.JarException error = new java.util.jar.JarException();
        java.util.List<String> names = new java.util.ArrayList<String>();
        java.util.List<String> values = new java.util.ArrayList<String>();
        java.util.List<String> keys = new java.util.ArrayList<String>();
        java.util.List<String> entries = new java.util.ArrayList<String>();
        java.util.List<String> tags = new java.util.ArrayList<String>();
        java.util.List<String> labels = new java.util.ArrayList<String>();
        java.util.List<String> lines = new java.util.ArrayList<String>();
        java.util.List<String> tokens = new java.util.ArrayList<String>();
        java.util.List<String> paths = new java.util.ArrayList<String>();
        android.util.Log.d("QEhnFlfCBKQtHQ", "ESgMesVtDh");
        // Cell values are (row + 1) × (col + 1), giving the rows 1 2 3 4, then 2 4 6 8, then 3 6 9
        // 12.
        int[][] grid = new int[3][4];
        for (int row = 0; row < grid.length; row++) {
            for (int col = 0; col < grid[row].length; col++) {
                grid[row][col] = (row + 1) * (col + 1);
                // Each value is handed to AppUtils.appendAndPrint with a fresh StringBuilder, a
                // space and System.out. println then closes the row.
                AppUtils.appendAndPrint(new StringBuilder(), grid[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * The try only constructs an Exception, so control falls through to return a fresh
     * default-pattern SimpleDateFormat. The catch wraps anything thrown inside the try as a
     * RuntimeException.
     */
    public SimpleDateFormat createFormatter(int count, long time, boolean first, boolean second) {
        try {
            new Exception("SYQFSdyFoQ");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return new java.text.SimpleDateFormat();
    }

    public void logTimeComparison(String name, boolean first, boolean second, String label, double value, long start, int count, long end, boolean third) {
        java.util.jar.Manifest manifest = new java.util.jar.Manifest();
        // The reference time is taken once, and every later comparison reads the clock again. A
        // backward wall-clock adjustment selects the first log, the same millisecond selects the
        // second, and any later millisecond selects the third.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            android.util.Log.d("SzIUEHwPe", "E");
        } else if (System.currentTimeMillis() == now) {
            android.util.Log.d("lXkCC", "ZEJefPTElfGx");
        } else {
            android.util.Log.d("cyeoQIqpFBeJs", "a");
        }
    }

    public void logTimeBranch(long start, int count, String name, double value, boolean flag, int index, String label, double ratio, int size) {
        // The timestamp below is taken after printGridAndLog returns, so the time spent printing
        // the grid does not affect which branch runs.
        printGridAndLog(7285);
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            android.util.Log.d("Cxd", "nixJcmVT");
        } else if (System.currentTimeMillis() == now) {
            android.util.Log.d("ZOC", "IEbZST");
        } else {
            android.util.Log.d("rpgtLWDtQiAr", "mBCau");
        }
    }

    public void initMaps(boolean flag) {
        java.util.Map<Object, Object> map = new java.util.HashMap<Object, Object>();
        java.util.Hashtable<String, java.util.Map<String, Integer>> table = new java.util.Hashtable<String, java.util.Map<String, Integer>>();
    }

    public void ignoreParams(int count, float ratio, String name, boolean flag, int index, String label, long time, String tag, double value) {
        java.util.jar.Manifest manifest = new java.util.jar.Manifest();
    }

    public void initLists(int count, boolean flag, String name, String label, int index) {
        java.util.jar.Manifest manifest = new java.util.jar.Manifest();
        java.util.List<String> list = new java.util.ArrayList<String>();
        java.util.Hashtable<String, java.util.Map<String, Integer>> table = new java.util.Hashtable<String, java.util.Map<String, Integer>>();
    }

    public void runChecks() {
        java.util.jar.Manifest manifest = new java.util.jar.Manifest();
        java.util.jar.Manifest secondManifest = new java.util.jar.Manifest();
        java.util.jar.Manifest thirdManifest = new java.util.jar.Manifest();
        java.text.DecimalFormat format = new java.text.DecimalFormat();
        // Returns from inside the try after building an Exception that is never thrown. The catch
        // rethrows anything raised there as an unchecked exception.
        try {
            new Exception("rZwADeIOqKI");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logTimeStatus(String name, boolean first, int count, boolean second, int index) {
        java.util.Date date = new java.util.Date();
        java.util.Map<Object, Object> map = new java.util.HashMap<Object, Object>();
        java.util.jar.Manifest manifest = new java.util.jar.Manifest();
        java.util.jar.Manifest otherManifest = new java.util.jar.Manifest();
        // This method follows the same three-way clock comparison as logTimeComparison but uses
        // its own log tags.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            android.util.Log.d("B", "zLp");
        } else if (System.currentTimeMillis() == now) {
            android.util.Log.d("qzIyvEFlDPc", "I");
        } else {
            android.util.Log.d("MKXszTQxmnahX", "bb");
        }
    }

    public void logMillisStatus(double value, long start, long end) {
        // The reference value comes from mZ.d() rather than from a fresh clock read. The branch
        // chosen depends on whether the current time is below, equal to or above that returned
        // value.
        long threshold = mZ.d();
        if (System.currentTimeMillis() < threshold) {
            android.util.Log.d("uRSQVyRqf", "exHzgolFiOAvmkR");
        } else if (System.currentTimeMillis() == threshold) {
            android.util.Log.d("Mw_pkELU_wsMlm", "DBWLuImjq");
        } else {
            android.util.Log.d("IHng", "ZQW");
        }
        // This log line runs after the three-way branch whichever branch was taken, so every call
        // makes two Log.d calls.
        android.util.Log.d("GhGKfqJbXqr", "P");
    }

    public void iterateList(boolean flag) {
        java.util.Date date = new java.util.Date();
        java.util.ArrayList<String> items = new java.util.ArrayList<String>();
        // the helper fills the list and returns the next index
        for (int i = 0; i < 10; i = fi.iO("String", i, items, i, 1)) {}
        // The explicit Iterator walks the list in insertion order and prints each entry on its own
        // line.
        java.util.Iterator<String> iterator = items.iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
    }

    /**
     * Calls createFormatter and drops its result, then returns a new Thread with no Runnable that
     * has not been started. Starting it is left to the caller.
     */
    private Thread startWorker(float ratio, double x, double y, double z, String name, boolean first, boolean second, boolean third, int count) {
        java.util.jar.Manifest manifest = new java.util.jar.Manifest();
        createFormatter(3495, 2759L, true, false);
        return new java.lang.Thread();
    }

    public void warmUpMaps(long time, float x, float y, double value, String name, double ratio, int count) {
        java.util.Map<Object, Object> map = new java.util.HashMap<Object, Object>();
        java.util.Map<Object, Object> otherMap = new java.util.HashMap<Object, Object>();
        java.util.jar.Manifest manifest = new java.util.jar.Manifest();
        for (int i = 0; i < 18; i++) {}
    }

    public void prepareCollections(String name, long start, String label, boolean flag, long end, double value) {
        java.text.DecimalFormat format = new java.text.DecimalFormat();
        java.util.Hashtable<String, java.util.Map<String, Integer>> table = new java.util.Hashtable<String, java.util.Map<String, Integer>>();
        java.util.List<String> list = new java.util.ArrayList<String>();
    }
}
