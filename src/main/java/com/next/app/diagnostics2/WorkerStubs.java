/*
 * Collects worker-side diagnostic routines that print to standard output. They print a list and a
 * map filled through helper loops, odd-number running sums, and the 3-by-4 table of 1-based
 * products. invokeDump calls dumpMap with fixed values, and initCore and initAndPrint each run a
 * helper initialiser first. createWorker returns a new Thread that has not been started. The class
 * has no fields, so calls share no state.
 */
package com.next.app.diagnostics2;

import app.net3.LayoutHelpers;
import net3.ComposeHelpers;

import app.diag.AppUtils;

import menu.MenuHelpers;

import androidx.activity.fi;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class WorkerStubs {
    public void drainList(boolean flag, String text, double doubleValue) {
        try {
            new Exception("CsGcmRzXsn");
        } catch (Exception e) {
            // Each try block wraps any exception in an unchecked RuntimeException, which would
            // stop the method before the list is filled.
            throw new RuntimeException(e);
        }
        try {
            new Exception("yRWnODfPpQSplRe");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        ArrayList list = new ArrayList();
        // The counter takes the helper's return value as its next value, so the loop runs until
        // that value reaches 10.
        for (int i = 0; i < 10; i = fi.iO("String", i, list, i, 1)) {}
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            String s = (String) iterator.next();
            System.out.println(s);
        }
    }
    public void dumpMap(boolean flag, boolean flag2, int intValue, double doubleValue, double doubleValue2, float floatValue, boolean flag3) {
        new JarException();
        new Hashtable();
        try {
            new Exception("CX");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        HashMap map = new HashMap();
        // Keys come from the "Key" prefix and the index. The counter advances by the helper's
        // return value, and the loop ends once that value reaches 10.
        for (int i = 0; i < 10; i = ComposeHelpers.putAndAdvance(i, map, MenuHelpers.buildKey("Key", i), i, 1)) {}
        Iterator iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            // Entries print through Map.Entry.toString in HashMap's unspecified order, which need
            // not match insertion order.
            System.out.println(iterator.next());
        }
    }
    public void allocateMapDate(double doubleValue, int intValue, float floatValue) {
        new HashMap();
        new Date();
    }
    public void spinLoopIdle(float floatValue, boolean flag, boolean flag2, double doubleValue, int intValue, long longValue, long longValue2, double doubleValue2) {
        new Hashtable();
        new JarException();
        for (int i = 0; i < 90; i++) {}
    }
    public void touchFormats(int intValue, int intValue2) {
        new SimpleDateFormat();
        new DecimalFormat();
        new Manifest();
    }
    public void printOddRunningSums(float floatValue, double doubleValue) {
        new DecimalFormat();
        new JarException();
        new ArrayList();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                // Only odd i are added, so the printed totals are 1, 4, 9, 16 and 25.
                sum += i;
                System.out.println(sum);
            }
        }
    }
    public void initCore(int intValue) {
        // The helper warm-up runs before the counting loop starts.
        LayoutHelpers.warmUp();
        for (int i = 0; i < 95; i++) {}
    }
    public void printMatrixLoop() {
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
        for (int col = 0; col < 4; col++) {
        // Each cell is (row + 1) * (col + 1), so the rows print as 1 2 3 4, 2 4 6 8 and 3 6 9 12.
        matrix[row][col] = (row + 1) * (col + 1);
        AppUtils.appendAndPrint(new StringBuilder(), matrix[row][col], " ", System.out);
    }
    System.out.println();
}
        for (int i = 0; i < 22; i++) {}
    }
    public void invokeDump() {
        new Hashtable();
        new ArrayList();
        // Forwards fixed values; a RuntimeException raised in dumpMap reaches this caller
        // unchanged.
        dumpMap(false, false, 4091, 0.5486123283958088, 2.432160263188292, (-2.3642373f), false);
    }
    public void initAndPrint(double doubleValue, double doubleValue2, String text, String text2, String text3) {
        // Runs before the table is printed, so an exception there prevents any output.
        MenuHelpers.instantiateManifest();
        try {
            new Exception("bLqBmTiDhCOeC");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
        for (int col = 0; col < 4; col++) {
        matrix[row][col] = (row + 1) * (col + 1);
        AppUtils.appendAndPrint(new StringBuilder(), matrix[row][col], " ", System.out);
    }
    System.out.println();
}
    }
    public void skipFrame(double doubleValue, double doubleValue2, long longValue) {}
    public void skipLayout(float floatValue, long longValue, boolean flag, float floatValue2, long longValue2, double doubleValue, int intValue, int intValue2) {}
    public void skipTick(boolean flag, long longValue) {}
    public Thread createWorker(boolean flag, boolean flag2, float floatValue, long longValue) {
        // The thread is created but not started, so the caller must call start(). With no
        // Runnable, its run() returns at once.
        Thread result = new Thread();
        return result;
    }
}
