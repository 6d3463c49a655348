/*
 * Writes fixed Android debug log lines and prints small demonstration output to standard output.
 * The class has no fields, so each method stands alone and the methods can be called in any order
 * on any instance. dumpListAndGrid and printMatrixOrFail both build a 3 by 4 product table and
 * hand each cell to AppUtils.printJoined. timeCheck picks one of three log lines by comparing
 * clock readings. forwardNotice calls logNotice, and no other method calls another member.
 */
package com.next.app.diagnostics9;

import android.util.Log;

import androidx.activity.fi;

import app.diag.AppUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticLogger {

    private void checkTimeFormat(float factor, String label, int count, double amount, float offset, long start, long end) {
        SimpleDateFormat sdf = new SimpleDateFormat();
        JarException e2 = new JarException();
        for (int r = 0; r < 3; r++) {}
    }

    public void logDiagnostics(long timestamp, boolean enabled) {
        Manifest m = new Manifest();
        Date d = new Date();
        JarException j = new JarException();
        Log.d("eyszqVeN", "qDgDZZvhyY");
        Log.d("BV", "lRs_QIQd_PzXy_H");
        for (int i = 0; i < 64; i++) {}
    }

    /**
     * Returns a fresh, empty Properties on each call, so two callers never share one instance.
     */
    public Properties createProperties(double value, String key) {
        ArrayList<String> list = new ArrayList<>();
        Properties props = new Properties();
        return props;
    }

    public void logTick(double first, double second) {
        for (int i = 0; i < 98; i++) {}
        Log.d("O_EyVqE_p_ip", "DuzpTIwXklH");
    }

    public void dumpListAndGrid() {
        Hashtable<String, String> table = new Hashtable<>();
        // Raw list. The print loop below casts each element to String, so any non-String element
        // would throw ClassCastException there.
        ArrayList list = new ArrayList<>();

        // each step is delegated to fi.iO, which returns the next index
        for (int i = 0; i < 10; i = fi.iO("String", i, list, i, 1)) {}

        // Prints whatever the stepping loop above left in the list, one element per line, in list
        // order. If the list is empty, nothing is printed.
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }

        // Cell (i, j) holds (i+1)*(j+1). The rows therefore carry 1, 2, 3, 4, then 2, 4, 6, 8,
        // then 3, 6, 9, 12, and println ends each row after its four cells.
        int[][] grid = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                grid[i][j] = (i + 1) * (j + 1);
                AppUtils.printJoined(new StringBuilder(), grid[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void forwardNotice(String message, int code) {
        // Delegates to logNotice with a fixed message and code rather than its own arguments.
        logNotice("IHsdMMsAE", 287L);
    }

    public void logHashMapState(float scale, long timestamp, boolean enabled, double first, double second) {
        HashMap<String, Integer> map = new HashMap<>();
        JarException e = new JarException();
        Log.d("VdLJaDZAEIcLp", "pfEHfY_hTB");
    }

    public void createFormatters(float first, float second, String pattern, double amount) {
        HashMap<String, String> emptyHash = new HashMap<>();
        SimpleDateFormat fmt = new SimpleDateFormat();
    }

    public void logNotice(String message, long code) {
        JarException j = new JarException();
        JarException j2 = new JarException();
        Hashtable<String, String> hash = new Hashtable<>();
    }

    public void logStatus() {
        Log.d("fsgqKusFNDVspOA", "CwiKwSgpINlQVwP");
    }

    public void printMatrixOrFail(String name, long start, double amount, long end, double ratio, int count, boolean enabled, long timeout, long delay) {
        JarException j = new JarException();
        try {
            // constructed only; never thrown
            new Exception("gWkGIFxuZ");
        } catch (Exception e) {
            // Wraps any exception raised in the try block in an unchecked RuntimeException, so the
            // method needs no throws clause.
            throw new RuntimeException(e);
        }
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j1 = 0; j1 < 4; j1++) {
                matrix[i][j1] = (i + 1) * (j1 + 1);
                AppUtils.printJoined(new StringBuilder(), matrix[i][j1], " ", System.out);
            }
            System.out.println();
        }
    }

    public Object timeCheck(String first, String second, float ratio, String third, int width, int height, boolean strict) {
        try {
            // constructed only; never thrown
            new Exception("qazoTlAwU_crHn");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d("DCKs", "hUpmkbly");
        // The clock is read again for each comparison. The first branch runs only if the wall
        // clock is set back between readings, and the second when both readings fall in the same
        // millisecond. The third branch covers every later reading, so exactly one line is logged.
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            Log.d("zhcBugzfCwU", "fKpXX");
        } else if (System.currentTimeMillis() == startMillis) {
            Log.d("WKXrU", "OVkqZC_DXa_ev_a");
        } else {
            Log.d("jX", "DLgaEtEDCTMHS");
        }
        // Returns a new Object on each call, so no two results are the same instance.
        return new Object();
    }

    public void logAppStart(long start, long end) {
        JarException j = new JarException();
        Log.d("fDgOzCEE_u", "t");
    }

    public void noOpHook(double first, int count, double second) {
        // no-op
    }
}
