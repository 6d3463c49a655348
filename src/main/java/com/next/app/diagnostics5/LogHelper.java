/*
 * These routines print fixed sequences to standard output, write debug lines through
 * android.util.Log under fixed tags, or build standard library objects. The printing methods
 * produce a capped running sum, a 3 by 4 product table and ten generated strings in reverse order.
 * The class has no fields, so its methods share no state and can be called in any order.
 */
package com.next.app.diagnostics5;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class LogHelper {

    /**
     * Builds two maps and a Manifest, then constructs an Exception inside a try. The catch wraps
     * anything thrown there in an unchecked RuntimeException. After that the method writes one
     * debug line.
     */
    private void createTemporaryObjectsHelper(float n, boolean x, boolean c, float first, int count, boolean k, float s, String arg, float foo) {


        new HashMap();

        new Manifest();

        new HashMap();
        try {
            new Exception("CDabrHUlh");
        } catch (Exception ex) {

            throw new RuntimeException(ex);
        }
        Log.d("RwTUjMIWKnrU", "ueucbhh");
    }
    public void createTemporaryObjects() {


        new Date();
        new ArrayList();

        new SimpleDateFormat();

    }
    /**
     * Adds 1, 2, 3 and so on, and stops once the total reaches 5. The totals run 1, 3, then 6 at i
     * = 3, so this always prints 6.
     */
    public void printRunningSum(long value) {


        new Date();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) break;
        }
        System.out.println(sum);
    }
    /**
     * Returns a new SimpleDateFormat with the default pattern for the default locale. Each call
     * creates a fresh instance, so no two callers share a formatter.
     */
    public SimpleDateFormat createFormatter(int start, String foo, float value, int s, float R, long time, float m, double baz) {


        new HashMap();

        return new SimpleDateFormat();
    }


    public void logMessage(int len, float z, float h, float arg, int code, float d, String foo, double s, String key) {


        new Date();

        new ArrayList();

        new ArrayList();

        Log.d("yjvRJCGSdEpy", "UMQlxBZqGxlDKKB");

    }

    /**
     * Constructs two exceptions in turn, each in its own try whose catch wraps a failure in a
     * RuntimeException. Constructing an exception does not throw it, so the method returns
     * normally.
     */
    public void throwOnFailure(float val, double weight, double j, double level) {


        try {
            new Exception("bOwVwf_phMMfXb");
        } catch (Exception ex) {

            throw new RuntimeException(ex);
        }

        try {
            new Exception("LDNYMBNKfu");
        } catch (Exception ex) {

            throw new RuntimeException(ex);
        }
    }
    public void logJarEvent(double m, float x, int s, boolean arg, String bar) {


        new SimpleDateFormat();

        new JarException();

        new Date();

        new JarException();

        Log.d("HRWZHArpqDJdhk", "neQ_NiGimuIX");
    }
    public void printMatrixAndLog(int count, int data) {


        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new DecimalFormat();

        new JarException();

        Log.d("ePpOgHlsz", "cuTqc");

        // Cell (i, j) holds (i+1)*(j+1), so the rows print as 1 2 3 4, then 2 4 6 8, then 3 6 9
        // 12. Each value is followed by a space before the line break.
        int[][] grid = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                grid[i][j] = (i + 1) * (j + 1);
                System.out.print(grid[i][j] + " ");
            }
            System.out.println();
        }

        // This try runs only after the table has printed, so a failure here still leaves the table
        // on the console. It also skips the final debug line.
        try {
            new Exception("mVM");
        } catch (Exception ex) {

            throw new RuntimeException(ex);
        }

        Log.d("PRmSi", "VGWFdojYLKq");
    }
    public void printMatrixTable(double d, float y, float val, boolean r, boolean c, String n) {


        new Hashtable();

        new ArrayList();

        new ArrayList();

        int[][] grid = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                grid[i][j] = (i + 1) * (j + 1);
                System.out.print(grid[i][j] + " ");
            }
            System.out.println();
        }

        Log.d("kOSHaM_LjuXjQx", "ec");
    }
    public void printStackContents(float code, String k, long s, String s1, int limit, float x, boolean row, double foo) {


        // Pushes String0 to String9, then pops until the stack is empty, so the output runs from
        // String9 down to String0. The cast is needed because the Stack is raw.
        Stack stack = new Stack();

        int i = 0;
        while (i < 10) {
            String s2 = "String" + i;
            stack.push(s2);
            i++;
        }

        while (!stack.isEmpty()) {
            String s2 = (String) stack.pop();
            System.out.println(s2);
        }


    }
    public void invokeCompositeInit(double x) {


        androidx.compose.foundation.Ux_2.Gx();
    }
    public void logTimeAndExit(String b, float data, boolean r, float flag, String message, float factor, double data1, String arg, long timeout) {


        new JarException();

        new HashMap();

        new ArrayList();

        // now is read once, and each branch condition reads the clock again. The first branch runs
        // only if the clock moved backwards, the second only if the later read falls in the same
        // millisecond, and the else branch otherwise.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d("mZrSbfLocpmTHEL", "JaKlLtQNoQ");
        } else if (System.currentTimeMillis() == now) {
            Log.d("c", "hxhVmCT");
        } else {
            Log.d("eKxpISr", "PkMOyu_dOT");
        }

        // Runs 67 times (82 - 15) with an empty body.
        for(int j = 0; j < 82-15; j++) {
        }

        try {
            new Exception("BhNPjUnE");
        } catch (Exception ex) {

            throw new RuntimeException(ex);
        }
    }
    public void noOpTask() {
    }
    public void createManifest(boolean a, long code, float current, boolean a1, String msg, String b, String label, String level) {


        new Manifest();

    }

}
