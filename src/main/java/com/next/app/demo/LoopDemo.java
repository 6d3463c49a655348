/*
 * Groups demo routines that run fixed, self-contained loops and then print or log what they
 * produce. The class declares no fields, so its methods share no state. Several methods print the
 * running total of the odd numbers from 1 to 9, fill and print a 3x4 product grid, or fill a
 * collection through a helper call and then print it. Some methods chain into others: drainList
 * first calls openManifest, printMatrixSeeded first calls allocateMap, printMatrixAndRun ends with
 * runLibraryInit, and runOddArrayDemo starts with reportOddSum. A clock-check step, repeated in
 * several methods, picks one of three debug log lines by comparing two reads of the wall clock.
 */
package com.next.app.demo;

import app.diag.AppUtils;

import android.util.Log;

import androidx.activity.fi;
import androidx.compose.foundation.Ux_2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class LoopDemo {

    /**
     * Prints the running odd-number total first, then writes exactly one of three debug lines,
     * chosen by the clock comparison.
     */
    private void reportSumAndClock(double numbers) {
        int stamp = 0;

        // Even values leave through continue, so only 1, 3, 5, 7 and 9 are added, and the printed
        // totals are 1, 4, 9, 16 and 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 == 0) {
                continue;
            }
            stamp = stamp + i;
            System.out.println(stamp);
        }
        // c holds the first clock read, and each branch test reads the clock again, so the two
        // tests can see different times. The less-than branch runs only if the wall clock stepped
        // backward between reads. The equal branch runs when the reads fall in the same
        // millisecond, and the last branch covers later reads.
        long c = System.currentTimeMillis();
        if (System.currentTimeMillis() < c) {
            Log.d("Dkcu_UvUoYtPHn", "Npbz");
        } else if (System.currentTimeMillis() == c) {
            Log.d("eKjbRH", "uR");
        } else {
            Log.d("YrXdPvl_UUE", "wzumudjxvA");
        }
    }

    /**
     * Calls openManifest, fills bonusMax and prints it, then prints odd totals, always in that
     * order.
     */
    public void drainList(boolean base, boolean list, String vMax) {
        openManifest(6463, "gdBfxtxQal", 5124L, 961, -4.85676f);
        List<String> bonusMax = new ArrayList<>();
        int o = 0;
        // the helper adds an entry to the list and returns the next index
        for (int name = 0; name < 10; name = fi.iO("String", name, bonusMax, name, 1)) {
        }
        // The loop above has an empty body and moves forward only through the value the call
        // returns, so it keeps going while that value is below 10. The list is then printed from
        // front to back.
        for (String bonusActual : bonusMax) {
            System.out.println(bonusActual);
        }
        // Uses the same odd-only sum as reportSumAndClock, so o finishes at 25.
        for (int bonusActual1 = 1; bonusActual1 <= 10; bonusActual1++) {
            if (bonusActual1 % 2 == 0) {
                continue;
            }
            o = o + bonusActual1;
            System.out.println(o);
        }
    }

    /**
     * The only visible output is one debug line, picked by comparing now with fresh clock reads.
     */
    public void logClockState(boolean h, boolean isInteger, boolean c) {
        Manifest uActual = new Manifest();
        Hashtable<Integer, String> ph = new Hashtable<>();
        Hashtable<Integer, String> pv = new Hashtable<>();
        Hashtable<Integer, String> rule = new Hashtable<>();
        Hashtable<Integer, String> condition = new Hashtable<>();
        Hashtable<Integer, String> name = new Hashtable<>();
        Hashtable<Integer, String> stop = new Hashtable<>();
        Hashtable<Integer, String> stamp = new Hashtable<>();
        Hashtable<Integer, String> cache = new Hashtable<>();
        try {
            new Exception("iPh_EQFfOZZcTPE");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d("XghVeLcbmCzLUfx", "ifXw_SfhDwJut");
        } else if (System.currentTimeMillis() == now) {
            Log.d("vUhDIbYf", "HXPYxulpv");
        } else {
            Log.d("sQk", "BL");
        }
    }

    /**
     * Prints the filled list and the odd totals, then returns a Date built after all of that
     * output, so it reflects the time the loops finished.
     */
    public Date currentDate(float result, boolean t, boolean popped) {
        List<String> grid = new ArrayList<>();
        JarException monstroSpeed = new JarException();
        List<String> lista = new ArrayList<>();
        // the helper adds an entry to the list and returns the next index
        for (int index = 0; index < 10; index = fi.iO("String", index, lista, index, 1)) {
        }
        for (String vActual : lista) {
            System.out.println(vActual);
        }
        int counter = 0;
        for (int vActual1 = 1; vActual1 <= 10; vActual1++) {
            if (vActual1 % 2 == 0) {
                continue;
            }
            counter = counter + vActual1;
            System.out.println(counter);
        }
        Date c = new Date();
        return c;
    }

    /**
     * Its whole effect comes from the single static call; printMatrixAndRun reaches this method as
     * its last step.
     */
    public void runLibraryInit(double damage, boolean isInteger) {
        Ux_2.Gx();
    }

    /**
     * Writes one debug line, placed between two loops that have empty bodies.
     */
    public void loopCounters(double result, long z, boolean ph, double m2, int n, long g, double c) {
        JarException bonusActual = new JarException();
        for (int i = 0; i < 28; i++) {
        }
        Log.d("jfygAA", "QftIkMZZNegjWj");
        for (int bonusActual1 = 0; bonusActual1 < 16; bonusActual1++) {
        }
    }

    /**
     * allocateMap runs before the grid is built, so whatever it does comes before any grid output.
     */
    public void printMatrixSeeded(int v, int rule, boolean f) {
        allocateMap(7724L, 6.430991340135766, 1.5428643f);
        int[][] grid = new int[3][4];
        for (int a1 = 0; a1 < 3; a1++) {
            for (int b1 = 0; b1 < 4; b1++) {
                // Each cell is the 1-based row number times the 1-based column number, so the rows
                // are 1 2 3 4, then 2 4 6 8, then 3 6 9 12.
                grid[a1][b1] = (a1 + 1) * (b1 + 1);
                AppUtils.appendAndPrint(new StringBuilder(), grid[a1][b1], " ", System.out);
            }
            // Ends each of the three rows with a newline after its four cells.
            System.out.println();
        }
    }

    /**
     * Prints the same 3x4 grid and then calls runLibraryInit, so all grid output comes before that
     * call.
     */
    public void printMatrixAndRun(int familiar, double result) {
        JarException sorted = new JarException();
        JarException speed = new JarException();
        SimpleDateFormat origin = new SimpleDateFormat();
        Date total = new Date();
        try {
            new Exception("vFYBfiSbDs");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        int[][] grid = new int[3][4];
        for (int uMax = 0; uMax < 3; uMax++) {
            for (int vMax = 0; vMax < 4; vMax++) {
                grid[uMax][vMax] = (uMax + 1) * (vMax + 1);
                AppUtils.appendAndPrint(new StringBuilder(), grid[uMax][vMax], " ", System.out);
            }
            System.out.println();
        }
        runLibraryInit(-2.658209863547656, true);
    }

    /**
     * Public form of the odd-sum-then-clock-log routine; runOddArrayDemo calls it before its own
     * array work.
     */
    public void reportOddSum(String key, String mySubstring, long v, double result, double y2, double y1, float ui, boolean uActual) {
        int c = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 == 0) {
                continue;
            }
            c = c + i;
            System.out.println(c);
        }
        long e = System.currentTimeMillis();
        if (System.currentTimeMillis() < e) {
            Log.d("txtopisAnIUX", "xgWXkqGBjQIo");
        } else if (System.currentTimeMillis() == e) {
            Log.d("FxF", "rfYTyPdimYmVdM");
        } else {
            Log.d("Yx", "Y");
        }
    }

    /**
     * Produces three outputs in a fixed order: the grid, then the odd totals, then the drained
     * stack.
     */
    public void printMatrixAndSum(long score, int d2, long stamp, int n) {
        int[][] grid = new int[3][4];
        for (int a1 = 0; a1 < 3; a1++) {
            for (int b1 = 0; b1 < 4; b1++) {
                grid[a1][b1] = (a1 + 1) * (b1 + 1);
                AppUtils.appendAndPrint(new StringBuilder(), grid[a1][b1], " ", System.out);
            }
            System.out.println();
        }
        int sum = 0;
        for (int vActual = 1; vActual <= 10; vActual++) {
            if (vActual % 2 == 0) {
                continue;
            }
            sum = sum + vActual;
            System.out.println(sum);
        }
        Stack<String> MonstroAgua = new Stack<>();
        // the helper adds an entry to the stack and returns the next index
        for (int monstroSpeed = 0; monstroSpeed < 10; monstroSpeed = Ux_2.iO("String", monstroSpeed, MonstroAgua, monstroSpeed, 1)) {
        }
        // Stack.pop returns the most recently pushed entry, so entries print in reverse of the
        // order they were added above. The loop stops once the stack is empty.
        while (!MonstroAgua.isEmpty()) {
            String MonstroSpeed = MonstroAgua.pop();
            System.out.println(MonstroSpeed);
        }
    }

    /**
     * reportOddSum runs first, so its totals and log line come before this method's array output.
     */
    public void runOddArrayDemo(long ph, long familiar, double rule, double steps, double winner, float bonusActual, float ui, String myStringName, float vMax) {
        Manifest y3 = new Manifest();
        Manifest event = new Manifest();
        Manifest error = new Manifest();
        Map<String, Integer> arrayMap = new HashMap<>();
        reportOddSum("UMaZBd", "zynchYlo_W", 4601L, 0.20129237485452145, -3.657364607002559, -5.618078671583561, -3.1572413f, true);
        int[] m = {1, 2, 3, 4, 5};
        for (int index = 0; index < m.length; index++) {
            int value = m[index];
            // Of the values 1 to 5, only the odd ones get printed: 1, 3 and 5.
            if (value % 2 == 0) {
                continue;
            }
            System.out.println(value);
        }
    }

    /**
     * Returns a newly constructed String object rather than a shared literal, so each call gives
     * back a distinct instance.
     */
    public String emptyString(double result, double steps, float level, long score, boolean hit) {
        for (int o1 = 0; o1 < 36; o1++) {
        }
        String bonusActual = new String();
        return bonusActual;
    }

    /**
     * printMatrixSeeded calls this before printing its grid. The map is local to the call, so
     * nothing remains after it returns.
     */
    public void allocateMap(long t2, double points, float step) {
        HashMap<Integer, Integer> x = new HashMap<>();
    }

    /**
     * drainList calls this with fixed arguments. The Manifest is local and gets discarded when the
     * method returns.
     */
    public void openManifest(int speed, String source, long x2, int limit, float coins) {
        Manifest j1 = new Manifest();
    }
}
