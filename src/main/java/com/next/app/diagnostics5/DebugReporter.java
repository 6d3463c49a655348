/*
 * Groups diagnostic routines that print to System.out, write fixed Android debug log lines, or
 * build and return library objects. Several methods print a fixed 3-by-4 product grid through
 * AppUtils.appendAndPrint. Others compare successive System.currentTimeMillis readings to pick one
 * of three log messages. The class has no fields, so its methods share no state here;
 * logAndCreateDateFormat is the only one that calls another member, createDateFormat.
 */
package com.next.app.diagnostics5;

import app.diag.AppUtils;

import android.util.Log;

import androidx.activity.fi;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DebugReporter {

    /**
     * Prints the product grid row by row, then logs one of three fixed messages chosen by
     * comparing clock readings.
     */
    public void printMatrixAndTiming(String tag) {
        DecimalFormat df = new DecimalFormat();
        Log.d("pFyWPLPlxmM", "oeECjDauxKxm");

        // Each cell holds (row+1)*(column+1), so the printed rows are 1 2 3 4, then 2 4 6 8, then
        // 3 6 9 12; matrix[2][3] is 3*4 = 12.
        int[][] matrix = new int[3][4];

        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                // A new StringBuilder goes to each call, so no builder is shared between cells;
                // the cell value, a single-space separator and System.out are passed along.
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            // Ends each row with a newline, giving three printed lines.
            System.out.println();
        }

        // t1 is a single clock sample, and each test below takes a fresh reading, so the branches
        // do not compare against one second sample. If the first re-read equals t1 and the next
        // has moved to t1+1, neither of the first two tests holds and the last branch logs.
        long t1 = System.currentTimeMillis();
        // Can hold only if the wall clock is set back between reads, because currentTimeMillis is
        // not monotonic.
        if (System.currentTimeMillis() < t1) {
            Log.d("mh", "sIJdnLvrSIHD");
        } else if (System.currentTimeMillis() == t1) {
            Log.d("dqjV", "obFWqRHy");
        } else {
            Log.d("HrxpDneYsW", "vF");
        }
    }

    /**
     * Logs one clock-dependent message, spins 75 empty steps, then returns a new SimpleDateFormat
     * with the default pattern and locale. Each call returns a distinct instance; SimpleDateFormat
     * is not safe for concurrent use, so a caller sharing it across threads must synchronize.
     */
    public SimpleDateFormat createDateFormat() {
        HashMap<String, String> shortMap = new HashMap<>();
        ArrayList<String> shortList = new ArrayList<>();

        // Same three-way clock comparison as printMatrixAndTiming, with its own log tags.
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            Log.d("Zkmk_SRC", "LeOg");
        } else if (System.currentTimeMillis() == t1) {
            Log.d("FI", "dfns");
        } else {
            Log.d("kxQqCHONXNJi", "YHwKx");
        }

        for (int i = 0; i < 75; i++) {
            // simulate noop
        }

        return new SimpleDateFormat();
    }

    public void printList(float param1, long v1, float param3, float v2, double weight, boolean check, long v3) {
        Manifest manifest = new Manifest();
        DecimalFormat df = new DecimalFormat();
        Hashtable<String, String> table = new Hashtable<>();
        ArrayList<String> list = new ArrayList<>();

        // The loop body is empty, so i changes only through the value fi.iO returns for the
        // literal "String", i, list, i and 1; the loop ends once that value reaches 10.
        for (int i = 0; i < 10; i = fi.iO("String", i, list, i, 1)) {
        }

        // Prints whatever list holds afterwards, one element per line in list order; an empty list
        // prints nothing.
        Iterator<String> it = list.iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }

        for (int i = 0; i < 97; i++) {
        }
    }

    /**
     * Writes one debug line and returns a new, empty Properties with no defaults table.
     */
    public Properties createProperties(String param1, long var1, int var2, double val, boolean flag, boolean flag1, String str) {
        Log.d("yDXrVWaRoRxKUi", "ftguPlvDhGeqJlq");

        return new Properties();
    }

    public void doNothing(String param1, float param2, boolean param3) {
        // Absolutely nothing here
    }

    /**
     * Each try block only constructs an Exception; constructing one does not throw it, so control
     * normally reaches the return inside the second block. Any Exception that did reach a catch
     * would surface as an unchecked RuntimeException with the original as its cause.
     */
    public void throwWrapped(float a, double b, String name) {
        Manifest manifest = new Manifest();
        SimpleDateFormat sdf = new SimpleDateFormat();

        try {
            new Exception("MZWH");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        try {
            new Exception("EXiwCA");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void runEmptyLoop(int a, double b, float arg1, float arg2, int p1, int p2, float x, String s) {
        HashMap<String, Integer> map = new HashMap<>();

        for (int i = 0; i < 23; i++) {
            // Empty loop
        }
    }

    public void allocateManifest(float a, String str, long b, int c, double d, long e, float f, String g, double h) {
        JarException je = new JarException();
        ArrayList<Integer> list = new ArrayList<>();
        Manifest manifest = new Manifest();
    }

    /**
     * Logs once, then calls createDateFormat, which adds a second, clock-dependent log line after
     * this one.
     */
    public void logAndCreateDateFormat(float a, String s1, String s2, String s3, int n, float f1, double d, float f2, long l) {
        JarException je1 = new JarException();
        JarException je2 = new JarException();
        Manifest manifest = new Manifest();
        Log.d("JxyzuBfeqnXKTV", "hBLefTZEFP");
        createDateFormat();
    }

    public void logHashtable(double a, String label, float c) {
        SimpleDateFormat sdf = new SimpleDateFormat();
        Date date = new Date();
        Hashtable<Integer, Integer> table = new Hashtable<>();

        Log.d("dASbqhc", "MlijWIvGRAHqWJ");
    }

    /**
     * The try block runs before any output, so a wrapped RuntimeException from its catch would
     * stop the method before the grid is printed; otherwise it prints the same 3-by-4 grid as
     * printMatrixAndTiming.
     */
    public void printMatrixWithFormat(String s, long l1, long l2, float f1, double d, float f2, int n, long l3, boolean flag) {
        SimpleDateFormat sdf = new SimpleDateFormat();

        try {
            new Exception("C_wV_Jz");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Prints the same grid twice in sequence, six lines in all; m1 and m2 are separate arrays with
     * identical contents.
     */
    public void printTwoMatrices(long x, boolean flag1, boolean flag2, double a, double b, long y, int z, long w) {
        DecimalFormat df = new DecimalFormat();
        HashMap<String, String> map = new HashMap<>();
        ArrayList<Integer> list = new ArrayList<>();

        int[][] m1 = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                m1[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), m1[i][j], " ", System.out);
            }
            System.out.println();
        }

        int[][] m2 = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                m2[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), m2[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Logs one of three clock-dependent messages and returns a new plain Object, distinct from the
     * one returned by any earlier call.
     */
    public Object createObject(float a, long b, long c, double d, float e, String f, boolean g) {
        JarException je = new JarException();
        je = new JarException();
        je = new JarException();
        je = new JarException();
        je = new JarException();

        HashMap<String, String> map = new HashMap<>();
        DecimalFormat df = new DecimalFormat();

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d("JtqTboNRi", "XDymMnav");
        } else if (System.currentTimeMillis() == now) {
            Log.d("cCTV", "EWCCsoOilRPk");
        } else {
            Log.d("vJD", "WMTt_greTWSye");
        }

        return new Object();
    }

    /**
     * Returns a Date holding the current time at the moment of the call, to millisecond precision.
     */
    public Date createDate(long p1, long v1, boolean flag) {
        return new Date();
    }

}
