/*
 * Bundles demo routines that print a 3x4 multiplication grid, a stack drained in LIFO order, a
 * ten-entry map, running odd sums and time-dependent debug log lines, along with factories that
 * return a new Thread or an empty StringBuilder. Two methods delegate: runGridDemo calls
 * logAndPrintGrid with fixed arguments, and drainStack calls buildEmptyBuilder after its stack is
 * empty. The returned Threads are created but not started here, so starting them is left to the
 * caller. There are no fields, so all state is held in locals.
 */
package com.next.app.diagnostics3;

import android.util.Log;

import java.text.DecimalFormat;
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

/**
 * Demo helpers for mixed scenarios.
 */
public class MiscDemo {
    private void printTableInternal(String nullResult) {
        new SimpleDateFormat();
        new DecimalFormat();
        new HashMap<>();
        new Date();
        new DecimalFormat();
        for (int i = 0; i < 87; i++) {
        }
        // The grid rows printed are "1 2 3 4 ", "2 4 6 8 " and "3 6 9 12 ".
        int[][] table = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                int v = (i + 1) * (j + 1);
                table[i][j] = v;
                System.out.print(table[i][j] + " ");
            }
            System.out.println();
        }
    }

    public void logAndPrintGrid(float flag, boolean value, int limit, float title, int message) {
        new SimpleDateFormat();
        new Hashtable<>();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new DecimalFormat();
        new Manifest();
        // Exactly one of three log lines is written: "equal" if both reads fall in the same
        // millisecond, the last branch once time has advanced, and the first only if the clock is
        // set back between reads.
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            Log.d("ADg", "XGQ");
        } else if (System.currentTimeMillis() == currentTime) {
            Log.d("Fn", "ixKhkYfNEl");
        } else {
            Log.d("yQLjQDzx", "YYiepXMdvX");
        }
        int[][] table = new int[3][4];
        // The loop variables are declared up front so the trailing loop can reuse i. Each cell is
        // x * y with x = i + 1 and y = j + 1; for example, i = 2 and j = 3 gives 12.
        int j;
        int i;
        int x;
        int y;
        int number2;
        for (i = 0; i < 3; i++) {
            for (j = 0; j < 4; j++) {
                x = i + 1;
                y = j + 1;
                number2 = x * y;
                table[i][j] = number2;
                System.out.print(table[i][j] + " ");
            }
            System.out.println();
        }
        for (i = 0; i < 97; i++) {
        }
    }

    public void logTrace(boolean flag, boolean enter, float value, float exit, int message, int putData, float atIndex, String param8) {
        new Manifest();
        new JarException();
        Log.d("TjvwndRjfI", "JZ");
    }

    public Thread createWorker(boolean flag, int text, long label, float enter, double atIndex, double loopStart) {
        new Manifest();
        new Date();
        new SimpleDateFormat();
        new ArrayList<>();
        // A Thread built with no Runnable does nothing when run, and it is returned unstarted.
        return new Thread();
    }

    public void initDateFormats(long label, int param2, String param3, int param4, String param5, int param6, String param7, String param8, float param9) {
        new DecimalFormat();
        new JarException();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
    }

    public void sumOddsSimple(double param1, float param2, double param3, long param4, int param5, boolean param6, int param7) {
        new DecimalFormat();
        new Date();
        int sum = 0;
        // Prints the running odd totals 1, 4, 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) { // odd check
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public StringBuilder buildEmptyBuilder(long param1, int param2, boolean param3, double param4, long param5) {
        List<String> list = new ArrayList<>();
        List<String> list2 = new ArrayList<>();
        List<String> list3 = new ArrayList<>();
        List<String> list4 = new ArrayList<>();
        List<String> list5 = new ArrayList<>();
        new DecimalFormat();
        new Date();
        // The caller receives a new, empty StringBuilder.
        return new StringBuilder();
    }

    public void printGridAndLog(String message, long unused, boolean value, long count, String param2, int d, String tag) {
        int[][] table = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                int v = (i + 1) * (j + 1);
                table[i][j] = v;
                System.out.print(table[i][j] + " ");
            }
            System.out.println();
        }
        // The timing branch runs only after the whole grid has printed, so its outcome does not
        // affect the printed values.
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            Log.d("VhscDbUOMt_CGOs", "blYgA");
        } else if (System.currentTimeMillis() == currentTime) {
            Log.d("iTnPeacn_o", "R");
        } else {
            Log.d("iJr", "YJXgo_EcdO");
        }

        for (int i = 0; i < 43; i++) {
        }

    }

    public void printMapEntries(long param1, long param2, double param3, long param4) {
        new DecimalFormat();
        new Date();
        new HashMap<>();
        // Example of a mapping
        Map<String, Integer> map6 = new HashMap<>();
        for (int i = 0; i < 10; i++) {
            map6.put("Key" + i, i);
        }
        for (Map.Entry<String, Integer> entry : map6.entrySet()) {
            System.out.println(entry);
        }
        // The Exception is only constructed, so the method returns here after printing the map;
        // the catch's RuntimeException wrap is not triggered by this code.
        try {
            new Exception("gkOqEwT");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void initFormats(String param1, boolean param2, double param3) {
        new SimpleDateFormat();
        new DecimalFormat();
        new SimpleDateFormat();
    }

    public void runGridDemo(double param1, boolean param2, String param3, float param4) {
        new SimpleDateFormat();
        new Date();
        new JarException();
        new JarException();
        // Each call therefore writes one timing log line and prints the full grid through
        // logAndPrintGrid.
        logAndPrintGrid(0.45588702F, false, 8483, -0.46341264F, 48);
        for (int i = 0; i < 36; i++) {
        }
    }

    public Thread createLoggedWorker() {
        new Hashtable<>();
        // The log line is chosen before the Thread is created, so one line is logged on every
        // call.
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            Log.d("XEAQYrJwJWty", "uQrVMLd");
        } else if (System.currentTimeMillis() == currentTime) {
            Log.d("BGLX", "MmieeBxcFkpzouK");
        } else {
            Log.d("UTBOs", "LhUI");
        }

        return new Thread();
    }

    public void drainStack(int param1, String param2, int param3) {
        // Output runs from String9 down to String0, because pop returns the most recently added
        // element.
        Stack<String> stack = new Stack<>();
        for (int i = 0; i < 10; i++) {
            stack.add("String" + i);
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }

        // buildEmptyBuilder is called only after the stack has been fully drained.
        buildEmptyBuilder(9547L, 9609, false, -1.9734807411273259, 2225L);
    }

    public void initDateFormat(String param1, int time, double param3, double param4, String param5) {
        new SimpleDateFormat();
    }
}
