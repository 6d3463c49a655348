/*
 * Prints product tables, odd running sums, helper-filled lists, stacks and maps to standard
 * output, mixed with Android debug log lines. Methods are mostly independent: printOddSumThenLog
 * calls printOddSumAndLog, and callPlaceholderAndLog calls placeholderArgs, whose body is empty.
 * Three methods return fresh objects made after their printing: an empty Properties, an empty
 * StringBuilder, and the current Date. The class has no fields, so no state passes between calls.
 */
package com.next.app.dorilpcon23x;

import app.diag.AppUtils;

import helpers.MapHelper;

import menu.ComposeHelpers;

import android.util.Log;

import androidx.activity.fi;
import androidx.compose.animation.Gx_2;
import androidx.compose.foundation.Ux_2;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.Manifest;

public class PrintUtils {
    /**
     * Creates a formatter, a manifest and a number format as locals, then writes one fixed log
     * line.
     */
    public void logFormatted(long z, boolean aa, String bb, int cc) {
        DateFormat dateFormat = new SimpleDateFormat();
        Manifest manifest = new Manifest();
        DecimalFormat df = new DecimalFormat();
        Log.d("OwH", "mlMM");
    }

    /**
     * Builds and prints the 3 by 4 product table twice, so both printed tables read 1 2 3 4, then
     * 2 4 6 8, then 3 6 9 12.
     */
    public void printTwoMatrices(boolean w, boolean x, int y, long z, long aa, float bb, float cc) {
        Manifest manifest = new Manifest();
        Date date = new Date();
        DecimalFormat df = new DecimalFormat();
        // Print Matrix of Numbers
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) { // Number of rows
            for (int j = 0; j < 4; j++) { // Number of elements in each row
                matrix[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println(); // New line after each row
        }
        // The new array starts with zeroed cells, and the loop below fills every one of them
        // again.
        matrix = new int[3][4];
        for (int i = 0; i < 3; i++) { // Number of rows
            for (int j = 0; j < 4; j++) { // Number of elements in each row
                matrix[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println(); // New line after each row
        }
    }

    /**
     * Delegates only to ComposeHelpers.composeAndAdd(), and passes none of its parameters on.
     */
    public void invokeLibraryInit(double value, int count1, int count2, String text) {
        ComposeHelpers.composeAndAdd();
    }

    /**
     * Runs 12 * 6 = 72 empty iterations, then extends the list from Gx_2.Gx with the helper loop
     * and prints it. Returns a new, empty Properties whatever the inputs.
     */
    public Properties loadListProperties(int q, String r, double s) {
        Hashtable<String, Object> table = new Hashtable<>();
        Date date = new Date();
        Date date2 = new Date();
        Hashtable<String, Object> table2 = new Hashtable<>();
        for (int i = 0; i < 12 * 6; i++) {
            // empty loop
        }
        // The fill index starts at 0 whatever this list already holds, so existing entries print
        // along with the added ones.
        ArrayList<String> list = Gx_2.Gx("SqGzmNpZYW_niI", "xxee_HLOwnSB");
        // the helper adds an element and returns the next index
        for (int i = 0; i < 10; i = fi.iO("String", i, list, i, 1)) {
        }
        for (String str : list) {
            System.out.println(str);
        }
        return new Properties();
    }

    public void createHashCollections() {
        Map map = new HashMap();
        Hashtable table = new Hashtable();
    }

    /**
     * Prints the odd running sums 1, 4, 9, 16, 25, then writes one clock-dependent log line.
     */
    public void printOddSumAndLog(float t, int u) {
        Manifest manifest = new Manifest();
        DecimalFormat df = new DecimalFormat();
        Date date = new Date();
        List<String> list = new ArrayList<>();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d("MAelGVwfFvBo_r", "aauPimW");
        } else if (System.currentTimeMillis() == now) {
            Log.d("NLngMryUfJB", "r_YdH");
        } else {
            Log.d("GUjTi", "mHox_bdCkb");
        }
    }

    /**
     * Prints a helper-filled list in index order and returns a new, empty StringBuilder.
     */
    public StringBuilder printListAndBuild(boolean v, int w, boolean x) {
        HashMap map = new HashMap();
        List<String> unusedList = new ArrayList<>();
        ArrayList<String> list = new ArrayList<>();
        // the helper adds an element and returns the next index
        for (int i = 0; i < 10; i = fi.iO("String", i, list, i, 1)) {
        }
        for (String str : list) {
            System.out.println(str);
        }
        return new StringBuilder();
    }

    /**
     * Prints the odd running sums and writes one clock-dependent log line, then calls
     * printOddSumAndLog. Standard output therefore shows 1, 4, 9, 16, 25 twice, and a second
     * clock-dependent log line is written after the second run.
     */
    public void printOddSumThenLog(boolean k) {
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d("ZZaIVqOD", "tumZSahMfdX");
        } else if (System.currentTimeMillis() == now) {
            Log.d("iWLVqDjnxCeVTUB", "BF");
        } else {
            Log.d("NMWpYAD", "ibsSYqwQG");
        }

        printOddSumAndLog(-0.6540756f, 9018);
    }

    /**
     * placeholderArgs has an empty body, so the fixed log line that follows is the only output of
     * this method.
     */
    public void callPlaceholderAndLog(String o, double p) {
        Manifest manifest = new Manifest();
        DateFormat dateFormat = new SimpleDateFormat();
        DecimalFormat df = new DecimalFormat();
        placeholderArgs("bdyNyHzg_B", 3639, 6730, 4789, 5.139927718144716, 4711L);
        Log.d("XPRJ", "qj");
    }

    /**
     * Prints the helper-filled stack in pop order, last pushed first. The returned Date is created
     * after printing ends.
     */
    public Date printStackAndDate(String t, boolean u, boolean v, float w, double x, String y, int z, long aa) {
        Map map = new HashMap();
        Stack<String> stack = new Stack<>();
        // the helper pushes an element and returns the next index
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        return new Date();
    }

    /**
     * The constant-true block only constructs an Exception, so control continues to the map fill.
     * It fills a HashMap through MapHelper.putAndAdvance, then prints every entry.
     */
    public void printMapAndThrow() {
        DecimalFormat df = new DecimalFormat();
        DateFormat dateFormat = new SimpleDateFormat();
        Date date = new Date();
        if (2 + 2 == 4) {
            try {
                new Exception("mBdN_TnNay");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        HashMap<String, Object> map = new HashMap<>();
        // the helper puts the key and value and returns the next index
        for (int i = 0; i < 10; i = MapHelper.putAndAdvance(i, map, ComposeHelpers.concat("Key", i), i, 1)) {
        }

        // Entries print in HashMap hash order, which need not match the order keys were added.
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            System.out.println(entry);
        }
    }

    public void doNothingFlags(boolean aa, boolean bb, boolean cc, String d) {
    }

    public void placeholderArgs(String e, int f, int g, int h, double i, long j) {
    }

    public void placeholderLongs(int k, boolean l, long m, long n, long o, float p, int q) {
    }
}
