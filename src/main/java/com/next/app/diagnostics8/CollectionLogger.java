/*
 * Diagnostic routines that print a generated map, list or product table to standard output and
 * write android.util.Log debug lines. The class holds no fields; the only links between methods
 * are runMapAndMatrix, which hands its output entirely to printMapAndMatrix, and
 * fillMatrixAndCall, which ends by calling createJarException. Collections are filled through
 * helper calls whose return values drive the loop index, then printed through their iterators. Two
 * private methods cover a map-plus-clock log and a table allocation with a log line.
 */
package com.next.app.diagnostics8;

import maps.MapHelpers;

import app.diag.AppUtils;

import menu.ComposeHelpers;

import android.util.Log;

import androidx.activity.fi;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.jar.JarException;

/**
 * CollectionLogger
 *
 * 这一类方法打印 Map、打印 List、填充矩阵，创建异常和日期格式对象，并输出日志。
 */
public class CollectionLogger {
    /**
     * Prints a ten-entry map, logs one of three lines picked by comparing clock reads, and then
     * always logs one final line.
     */
    private void printMapAndLog(String first, String second, boolean flag, int count, int limit, String label) {
        new Hashtable<>();
        new SimpleDateFormat();
        HashMap<String, Integer> map = new HashMap<>();
        // MapHelpers.putAndAdvance's return value becomes the next index; the loop ends once it
        // reaches 10.
        for (int i = 0; i < 10; i = MapHelpers.putAndAdvance(i, map, ComposeHelpers.concat("Key", i), i, 1)) {}
        // Entries print in HashMap bucket order, which can differ from the order they were put,
        // each as key=value.
        Iterator<Map.Entry<String, Integer>> iter = map.entrySet().iterator();
        while (iter.hasNext()) {
            Object entry = iter.next();
            System.out.println(entry);
        }
        long now = System.currentTimeMillis();
        // The clock is read again here and compared with now; this is true only if the system
        // clock moves backward between reads.
        if(System.currentTimeMillis() < now) {
            Log.d("YEkRPXKAiq", "xh");
        } else if(System.currentTimeMillis() == now) {
            Log.d("IUBr", "Dt_RCD");
        } else {
            Log.d("JkNfWUMj_P", "EZWjQ");
        }
        Log.d("IyiLXZFN", "BL_Zv");
    }

    private void logHashtableAlloc(long start, float ratio, String label, double x, double y, boolean flag, long end) {
        new HashMap<>();
        new Hashtable<>();
        Log.d("HsV", "vHnyp_OXhhj");
    }

    public void allocateListAndException(String label, float ratio, int count) {
        new ArrayList<>();
        new JarException();
    }

    /**
     * Prints the map entries first and the 3x4 table of (i+1)*(j+1) second, so the table rows 1 2
     * 3 4 / 2 4 6 8 / 3 6 9 12 always come last.
     */
    public void printMapAndMatrix(float ratio) {
        HashMap<String, Integer> map = new HashMap<>();
        for (int i = 0; i < 10; i = MapHelpers.putAndAdvance(i, map, ComposeHelpers.concat("Key", i), i, 1)) {}
        Iterator<Map.Entry<String, Integer>> iter = map.entrySet().iterator();
        while (iter.hasNext()) {
            Object entry = iter.next();
            System.out.println(entry);
        }
        int[][] num  = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                num[i][j] = (i + 1) * (j + 1); // Generate numbers starting from 1
                AppUtils.appendAndPrint(new StringBuilder(), num[i][j], " ", System.out);
            }
            System.out.println(); // New line after each row
        }
    }

    public void printArrayListItems() {
        new HashMap<>();
        ArrayList<String> list = new ArrayList<>();
        // fi.iO's return value is the next index, and the loop stops when that value reaches 10.
        for (int i = 0; i < 10; i = fi.iO("String", i, list, i, 1)) {}
        // ArrayList iterates in insertion order, so elements print in the order they were added.
        Iterator<String> iterator = list.iterator();
        while (iterator.hasNext()) {
            String element = iterator.next();
            System.out.println(element);
        }
    }

    public void throwAfterDate(long timestamp) {
        new Date();
        try {
            new Exception("Gf_SZWAUEsG");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Output is exactly that of printMapAndMatrix, which runs only after the local allocation and
     * the try block complete.
     */
    public void runMapAndMatrix(long timestamp, boolean flag, float ratio, double value, String label) {
        new HashMap<>();
        try {
            new Exception("gipw_oiWAOfRS");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        printMapAndMatrix(-1.1118139F);
    }

    /**
     * Prints the 3x4 table and then calls createJarException, which constructs a JarException and
     * returns without throwing it.
     */
    public void fillMatrixAndCall(float ratio, int count, String label, double value) {
        int[][] num  = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                num[i][j] = (i + 1) * (j + 1); // Generate numbers starting from 1
                AppUtils.appendAndPrint(new StringBuilder(), num[i][j], " ", System.out);
            }
            System.out.println(); // New line after each row
        }
        createJarException(0.0F, -0.04057026F, "knWVB", false, true, true, "sTqbdDUfBQ", -3.478059F);
    }

    public void fillMatrixWithDates(double x, double y, int count, String label, double z, long timestamp, boolean first, boolean second, double factor) {
        new SimpleDateFormat();
        new HashMap<>();
        new Date();
        int[][] num  = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                num[i][j] = (i + 1) * (j + 1); // Generate numbers starting from 1
                AppUtils.appendAndPrint(new StringBuilder(), num[i][j], " ", System.out);
            }
            System.out.println(); // New line after each row
        }
    }

    /**
     * Even values of j hit continue, so sum grows by 1, 3, 5, 7 and 9 and prints 1, 4, 9, 16, 25.
     */
    public void sumOddsLoop(long timestamp, double value, int count, boolean flag, float ratio, String label) {
        int sum = 0;
        for (int j = 1; j <= 10; j++) {
            if (j % 2 == 0) {
                continue;
            }
            sum += j;
            System.out.println(sum);
        }
    }

    public void createJarException(float x, float y, String name, boolean first, boolean second, boolean third, String label, float z) {
        new JarException();
    }

    public void doNothing(String name, int count, float ratio, double value, String label) {
    }

    public void allocateDateFormatOnly(String first, int count, String second, String third) {
        new SimpleDateFormat();
    }

    public void loopSevenTimes(String label, double x, int count, float ratio, float scale, double y, float z, long timestamp, double factor) {
        for (int i = 0; i < 7; i++) {
        }
    }

}
