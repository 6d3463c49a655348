/*
 * Holds independent routines that build standard formatter, collection and jar objects into
 * locals, write fixed Android debug log lines, and print small computed results to standard
 * output. The class has no fields, so the methods share no state and can be called in any order,
 * and no method reads its own parameters. The printed output comes from three patterns repeated
 * across methods: a capped running sum, a 3-by-4 product table passed cell by cell to
 * AppUtils.appendAndPrint, and the draining of a stack, list or map filled by a loop whose counter
 * is advanced by a helper call.
 */
package com.next.app.diagnostics20;

import net.MapHelpers;

import app.diag.AppUtils;

import menu.ComposeHelpers;

import android.util.Log;

import androidx.activity.fi;
import androidx.compose.animation.acZ;
import androidx.compose.foundation.Ux_2;

import java.util.Stack;

/**
 * Routines that create throwaway objects, log fixed messages and print
 * simple sums, collections and multiplication tables.
 */
public class DebugPrinter {
    /**
     * Writes one fixed debug log line, prints a capped running sum, then runs a 45-step loop with
     * an empty body; the Manifest built first is not read afterwards.
     */
    private void printRunningSum(int s, boolean b, float z) {
        java.util.jar.Manifest mf = new java.util.jar.Manifest();
        Log.d("zX_zii_I_vGlshL", "dbUopHfKLAzYaBJ");

        int sum = 0;
        for (int idx = 1; idx <= 10; idx++) {
            sum = sum + idx;
            // The break, not the bound of 10, ends the loop: totals go 1, 3, 6, so idx stops at 3
            // and 6 is printed.
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);

        for (int i = 0; i < 45; i++) {
            // dummy loop
        }
    }

    /**
     * Only constructs two default SimpleDateFormat instances and one JarException into locals.
     */
    private void createFormatters() {
        java.text.SimpleDateFormat sdf5 = new java.text.SimpleDateFormat();
        java.util.jar.JarException je1 = new java.util.jar.JarException();
        java.text.SimpleDateFormat sdf6 = new java.text.SimpleDateFormat();
    }

    /**
     * Passes two fixed strings to acZ.wO, then prints the same capped sum as printRunningSum,
     * which is always 6 because the loop stops at the first total of at least 5.
     */
    public void sumUntilLimit(boolean b, float f, double d, float f2, String s, double d2) {
        acZ.wO("pqBINIIOwHx", "YqobkmBxBt");

        int sum = 0;
        for (int idx = 1; idx <= 10; idx++) {
            sum = sum + idx;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
    }

    /**
     * Allocates three empty HashMaps and a JarException as locals; the int, float and long
     * arguments play no part.
     */
    public void createMaps(int i, float f, long l) {
        java.util.HashMap<String, String> map1 = new java.util.HashMap<>();
        java.util.HashMap<String, String> map2 = new java.util.HashMap<>();
        java.util.HashMap<String, String> map3 = new java.util.HashMap<>();
        java.util.jar.JarException je2 = new java.util.jar.JarException();
    }

    /**
     * Runs a 41-step empty loop, then prints the same 3-by-4 product table twice, one row per
     * output line.
     */
    public void printMatrixTwice(boolean b, double d, boolean b2, boolean b3, int n) {
        java.text.SimpleDateFormat sdf2 = new java.text.SimpleDateFormat();

        for (int i2 = 0; i2 < 41; i2++) {
            // no-op
        }

        int[][] table = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Cell (i, j) holds (i+1)*(j+1), so the values handed to AppUtils.appendAndPrint,
                // with a space and System.out, are 1 2 3 4, then 2 4 6 8, then 3 6 9 12.
                table[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), table[i][j], " ", System.out);
            }
            // Ends the row so that each of the three rows lands on its own line.
            System.out.println();
        }

        // A second array repeats the identical computation, so the same table is printed a second
        // time.
        int[][] table2 = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                table2[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), table2[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Builds an empty HashMap, ArrayList and Manifest, then writes one fixed debug log line; none
     * of the seven arguments is read.
     */
    public void logCollections(long l, String s, long l2, int i, String s2, long l3, float f) {
        java.util.HashMap<String, String> hm1 = new java.util.HashMap<>();
        java.util.List<String> list1 = new java.util.ArrayList<>();
        java.util.jar.Manifest mf2 = new java.util.jar.Manifest();

        Log.d("urDvw", "HrqxpaXpBaM");
    }

    /**
     * Allocates nine DecimalFormats, six lists and four Hashtables that are not touched again,
     * runs a 48-step empty loop, then prints whatever the stack holds.
     */
    public void printStackItems(float g) {
        java.text.DecimalFormat df6 = new java.text.DecimalFormat();
        java.text.DecimalFormat df7 = new java.text.DecimalFormat();
        java.text.DecimalFormat df8 = new java.text.DecimalFormat();
        java.text.DecimalFormat df9 = new java.text.DecimalFormat();
        java.text.DecimalFormat df10 = new java.text.DecimalFormat();
        java.text.DecimalFormat df11 = new java.text.DecimalFormat();
        java.text.DecimalFormat df12 = new java.text.DecimalFormat();
        java.text.DecimalFormat df13 = new java.text.DecimalFormat();
        java.text.DecimalFormat df14 = new java.text.DecimalFormat();

        java.util.List<String> list2 = new java.util.ArrayList<>();
        java.util.List<String> list3 = new java.util.ArrayList<>();
        java.util.List<String> list4 = new java.util.ArrayList<>();
        java.util.List<String> list5 = new java.util.ArrayList<>();
        java.util.List<String> list6 = new java.util.ArrayList<>();
        java.util.List<String> list7 = new java.util.ArrayList<>();

        java.util.Hashtable<String, Integer> ht3 = new java.util.Hashtable<>();
        java.util.Hashtable<String, Integer> ht4 = new java.util.Hashtable<>();
        java.util.Hashtable<String, Integer> ht5 = new java.util.Hashtable<>();
        java.util.Hashtable<String, Integer> ht6 = new java.util.Hashtable<>();

        for (int i = 0; i < 48; i++) {
            // placeholder loop
        }

        // The exception object stays in a local and is neither thrown nor logged.
        Exception ex;
        try { ex = new Exception("tpPfkdl"); } catch (Exception e) { throw new RuntimeException(e); }

        Stack<String> stack1 = new Stack<>();
        // The counter takes each new value from Ux_2.iO, which is given the stack and the current
        // counter; iteration ends once that return value reaches 10. Stack.pop returns the most
        // recently pushed item first, so the drain prints items in reverse push order and leaves
        // the stack empty.
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack1, i, 1)) {}
        while (!stack1.isEmpty()) System.out.println(stack1.pop());
    }

    /**
     * Fills a list through a counter loop stepped by fi.iO, then prints the list's elements in
     * order through its iterator; the formatter and Hashtable built first play no part.
     */
    public void printListItems(int i, double d, long l, int i2, long l2) {
        java.text.DecimalFormat df4 = new java.text.DecimalFormat();
        java.text.SimpleDateFormat sdf2 = new java.text.SimpleDateFormat();
        java.util.Hashtable<String, Integer> ht = new java.util.Hashtable<>();
        java.util.ArrayList<String> list = new java.util.ArrayList<>();
        // Whether the loop continues depends on the value fi.iO returns, not on an increment in
        // the header; the list and the counter are passed to it.
        for (int idx = 0; idx < 10; idx = fi.iO("String", idx, list, idx, 1)) {}
        java.util.Iterator<String> it = list.iterator();
        while (it.hasNext()) System.out.println(it.next());
    }

    /**
     * Runs a 94-step empty loop, builds an exception that is only held in a local, and writes two
     * fixed debug log lines in order.
     */
    public void logMessages(long l, double d, boolean b, long l2) {
        for (int i = 0; i < 94; i++) {
            // placeholder loop
        }

        Exception ex;
        try { ex = new Exception("lVkA"); } catch (Exception e) { throw new RuntimeException(e); }

        Log.d("gWAnJRlX", "OrjtYhPkKMNPVSW");
        Log.d("EKmuIhWr", "CHwVAQJrHNs");
    }

    /**
     * Builds eight default SimpleDateFormats, prints the product table once (rows 1 2 3 4, 2 4 6
     * 8, 3 6 9 12), then creates an exception that is only held in a local.
     */
    public void printMatrixAndFinish(boolean b, float g) {
        java.text.SimpleDateFormat sdf3 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat sdf4 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat sdf5 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat sdf6 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat sdf7 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat sdf8 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat sdf9 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat sdf10 = new java.text.SimpleDateFormat();

        int[][] table = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                table[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), table[i][j], " ", System.out);
            }
            System.out.println();
        }

        Exception ex;
        try { ex = new Exception("sqztDgvs_oR"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Fills a HashMap through a helper-driven loop, prints every entry, prints the product table,
     * and finally logs one of three fixed lines depending on how the clock moved.
     */
    public void printMapMatrixAndTime(float q, long l, float c2, String s, double d) {
        java.text.DecimalFormat df3 = new java.text.DecimalFormat();
        java.util.HashMap<String, String> map2 = new java.util.HashMap<>();
        // Each pass hands MapHelpers.putAndAdvance the counter, the map, a key from
        // ComposeHelpers.concat("Key", idx) and the counter again; its return value becomes the
        // next counter, and the loop runs while that value is below 10.
        for (int idx = 0; idx < 10; idx = MapHelpers.putAndAdvance(idx, map2, ComposeHelpers.concat("Key", idx), idx, 1)) {}
        // HashMap iteration does not follow insertion order, so entries may print in any order,
        // each in Map.Entry's key=value form.
        java.util.Iterator<java.util.Map.Entry<String, String>> it2 = map2.entrySet().iterator();
        while (it2.hasNext()) System.out.println(it2.next());

        int[][] table = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                table[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), table[i][j], " ", System.out);
            }
            System.out.println();
        }

        // Each branch test reads the clock again, so the chosen line compares a fresh reading with
        // before: equal within the same millisecond, greater once a millisecond has passed, and
        // smaller only if the system clock was set back between reads.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) Log.d("G", "COjH_Lw");
        else if (System.currentTimeMillis() == before) Log.d("yeKzdJho", "gOwzJWfaMrBS_w");
        else Log.d("usxuXHdpf", "xTwvd_efx");
    }

    /**
     * Does the same stack drain as the end of printStackItems with no other setup: Ux_2.iO's
     * return value drives the counter to 10, then the stack is popped until empty, last pushed
     * first.
     */
    public void printStackOnly(int i3, int j2, double d3) {
        java.util.Stack<String> stack2 = new java.util.Stack<>();
        for (int k = 0; k < 10; k = Ux_2.iO("String", k, stack2, k, 1)) {}
        while (!stack2.isEmpty()) System.out.println(stack2.pop());
    }

    /**
     * Creates three empty HashMaps as locals; none of the nine parameters is read.
     */
    public void createHashMaps(String s2, long l2, float k1, float k2, long l3, float k3, float k4, boolean b1, boolean b2) {
        java.util.HashMap<String, String> hm1 = new java.util.HashMap<>();
        java.util.HashMap<String, String> hm2 = new java.util.HashMap<>();
        java.util.HashMap<String, String> hm3 = new java.util.HashMap<>();
    }

    /**
     * Has an empty body, so it accepts any arguments, including null for s, and does nothing.
     */
    public void acceptTriple(String s, float a, float b, double c) {
    }
}
