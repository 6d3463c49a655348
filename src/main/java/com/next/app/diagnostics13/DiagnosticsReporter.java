/*
 * Prints fixed sample data to standard output and writes debug log lines: a ten-entry map, a
 * 3-by-4 product grid, ten strings kept in order in a list or reversed by a stack, and running
 * sums of the odd numbers up to ten. Every method ignores its parameters, so the output is the
 * same on each call. The only shared state is inRecurseWithLog, which limits recurseWithLog to one
 * nested call. logAndRecurse enters recurseWithLog, and recurseWithLog calls throwWrapped before
 * it logs.
 */
package com.next.app.diagnostics13;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;

public class DiagnosticsReporter {
    /**
     * Set to true just before recurseWithLog calls itself and cleared in a finally block, so the
     * nested call sees true and stops there. Because of the finally block, the flag is reset even
     * when the nested call throws.
     */
    private boolean inRecurseWithLog;

    public void printMapAndGrid(long secs, String apiPath, float vUp) {

        // The branch depends on whether the clock moved between reads: the equal branch runs when
        // both reads fall in the same millisecond, the else branch when time has advanced, and the
        // first branch only if the wall clock was set back.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d("OrEBael_AeSJixX", ("Gu" + "KdhZND"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d("K" + "A", ("t" + "WMT" + "uSyo" + "BZpjVU"));
        } else {
            Log.d("JstLPl", "NcDSYWaBY");
        }


        Map<String, Integer> map = new HashMap<>();

        int i = 0;
        while (i < 10) {
            // The key is built before the post-increment takes effect, so the pairs are Key0=0 up
            // to Key9=9 and the loop ends after ten puts.
            map.put(("Key" + i), i++);
        }


        // 打印 map
        for (Map.Entry<String, Integer> entry : map.entrySet()) {
            // HashMap iteration order is not insertion order, so entries such as Key3=3 may print
            // in any order.
            System.out.println(entry);
        }

        // 打印网格

        int[][] grid = new int[3][4];
        for (int x = 0; x < 3; x++) {
            for (int y = 0; y < 4; y++) {
                // Each cell is the product of the 1-based row and column, so the rows print as 1 2
                // 3 4, then 2 4 6 8, then 3 6 9 12.
                grid[x][y] = (x + 1) * (y + 1);
                System.out.print(grid[x][y] + " ");
            }
            System.out.println();
        }
    }


    public void printListAndOddSum() {
        try {
            new Exception("j_" + "TmRxX" + "o" + "Xi");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // 打印 list
        List<String> list = new ArrayList<>();

        int i = 0;
        while (i < 10) {
            // Adds String0 through String9; the ArrayList keeps that order when it prints.
            list.add("String" + i++);
        }


        for (String str : list) {
            System.out.println(str);
        }


        // 累加奇数
        int sum = 0;
        for (int n = 1; n <= 10; n++) {
            if (n % 2 != 0) {
                sum += n;
                // Prints the running sum after each odd n, giving 1, 4, 9, 16 and 25.
                System.out.println(sum);
            }
        }
    }

    public void logAndRecurse(float deadline) {
        Log.d(("rjixkqr"), ("hlb" + "_VpcsU"));
        // With the flag clear, this produces two recurseWithLog runs in total: the outer call and
        // one nested call.
        recurseWithLog();
    }

    public void sumOddWithFormatter(float k) {

        SimpleDateFormat format = new SimpleDateFormat();

        JarException jarException = new JarException();

        // 累加奇数
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void drainStack(double total, float limit, boolean empty, String apiPath, boolean isValid, float timeSeconds, boolean equals) {

        // 打印 stack

        Stack<String> stack = new Stack<>();

        int i = 0;
        while (i < 10) {
            // Pushes String0 to String9, so popping prints them in reverse with String9 first.
            stack.push("String" + i++);
        }

        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    /**
     * Prints the same 3-by-4 grid twice, first from grid and then from heap, with identical
     * values.
     */
    public void printTwoGrids(long factor, String time, String name, long currency, String amount) {

        Map<String, Integer> map = new HashMap<>();

        SimpleDateFormat format5 = new SimpleDateFormat();
        SimpleDateFormat format4 = new SimpleDateFormat();
        SimpleDateFormat format3 = new SimpleDateFormat();
        SimpleDateFormat format2 = new SimpleDateFormat();
        SimpleDateFormat format1 = new SimpleDateFormat();
        SimpleDateFormat format = new SimpleDateFormat();




        // 打印网格

        int[][] grid = new int[3][4];
        for (int x = 0; x < 3; x++) {
            for (int y = 0; y < 4; y++) {
                grid[x][y] = (x + 1) * (y + 1);
                System.out.print(grid[x][y] + " ");
            }
            System.out.println();
        }

        int[][] heap = new int[3][4];


        // 打印网格

        for (int x = 0; x < 3; x++) {
            for (int y = 0; y < 4; y++) {
                heap[x][y] = (x + 1) * (y + 1);
                System.out.print(heap[x][y] + " ");
            }
            System.out.println();
        }
    }

    public void printGrid(float factor, double pi, boolean equals) {


        List<String> list = new ArrayList<>();


        int[][] grid = new int[3][4];
        for (int x = 0; x < 3; x++) {
            for (int y = 0; y < 4; y++) {
                grid[x][y] = (x + 1) * (y + 1);
                System.out.print(grid[x][y] + " ");
            }
            System.out.println();
        }
    }

    /**
     * Completes normally: the exception is only constructed, never thrown, so control reaches the
     * return.
     */
    public void throwWrapped(int timestamp, int timeSeconds, double limit, String limit2, int amount, String duration) {

        List<String> list = new ArrayList<>();

        try {
            new Exception("l_c_" + "iS");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Trace with the flag clear: the outer call logs its first line, sets the flag and recurses;
     * the nested call logs its first line, sees the flag and skips recursion, then logs its second
     * line; the outer call clears the flag and logs its second line. Each message appears twice.
     */
    public void recurseWithLog() {

        Date date = new Date();

        SimpleDateFormat format = new SimpleDateFormat();
        // throwWrapped returns normally here, so the logging below always runs.
        throwWrapped(4518, 4255, 0.7995666894860918, "vw" + "fZg", 4731, "Abio" + "jbD" + "DjG");
        Log.d(("bu" + "JGSv"), ("h" + "Spte" + "oWP_" + "kyb"));
        if (!inRecurseWithLog) {
            inRecurseWithLog = true;
            try {
                recurseWithLog();
            } finally {
                inRecurseWithLog = false;
            }
        }
        Log.d(("SmzZd" + "Cds" + "SJY"), ("p" + "Jkg" + "_" + "fyLz"));
    }

    public void sumOdd(boolean condition, float limit, int batchSize, boolean isAsync, boolean isReady, double pi) {

        JarException jarException = new JarException();

        Map<String, Integer> map = new HashMap<>();


        // 累加奇数
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void allocateObjects(double pi, boolean enabled, float limit, boolean equals, long timestamp, long currency, int batchSize) {
        Map<String, Integer> map = new HashMap<>();

        JarException jarException = new JarException();
    }


    public void logTimeCompare(float p, float evening) {
        // Same clock comparison as printMapAndGrid, with exactly one of the three lines logged.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d(("b" + "F"), ("bmUF" + "NQpLS"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(("X"), ("Z" + "AMh"));
        } else {
            Log.d(("X" + "PX"), ("lK" + "wy"));
        }
    }

    public void unusedHook(long startTime, double value, float timeSeconds, float threshold, double scale, String threshold2) {
    }

    /**
     * Returns a new, unstarted Thread with no Runnable, so starting it runs an empty run method.
     */
    public Thread newThread(long timeout, long secs, boolean enabled) {
        return new Thread();
    }
}
