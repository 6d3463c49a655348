/*
 * Repeats the same output patterns: printing the odd entries of 1 to 5, printing a 3-by-4
 * multiplication table through AppUtils.printAppended, and clock-comparison debug logs, alongside
 * many locals that are built and dropped. runMixedReport chains createHolders, one debug line, the
 * odd values and the table, in that order. drainStack prints a sum cut short by an early break,
 * then pushes strings through Ux_2.iO and pops them in reverse order. The class has no fields, so
 * no call affects another.
 */
package com.next.app.diagnostics15;

import app.diag.AppUtils;

import android.util.Log;

import androidx.compose.foundation.Ux_2;

import java.io.PrintStream;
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
 * 运行路径示例，具有不同的调用和控制流。
 */
public class DiagnosticsTracer {
    /** @noinspection unused*/
    private void createExceptions(float gain, boolean dynamic, String filter, boolean armed, int limit, boolean strict) {
        // Seven JarExceptions, two formatters and a manifest are constructed and dropped; nothing
        // is thrown or returned.
        JarException e1 = new JarException();
        JarException e2 = new JarException();
        JarException e3 = new JarException();
        JarException e4 = new JarException();
        JarException e5 = new JarException();
        JarException e6 = new JarException();
        JarException e7 = new JarException();
        DecimalFormat formatter = new DecimalFormat();
        Manifest cfg = new Manifest();
        DecimalFormat decimals = new DecimalFormat();
    }

    public void createTables(double tolerance, float gain, long interval, double slack, boolean enabled, long duration, long limit, int offset, int delay) {
        // All five locals are created and dropped; the nine parameters are not read.
        List<String> trace_ = new ArrayList<>();
        Hashtable<String, Long> counters = new Hashtable<>();
        DecimalFormat d1 = new DecimalFormat();
        DecimalFormat d2 = new DecimalFormat();
        DecimalFormat d3 = new DecimalFormat();
    }

    public void createFormatterPair(String label, String source) {
        // Built and dropped unused, as are both parameters.
        List<String> names = new ArrayList<>();
        SimpleDateFormat shortLog = new SimpleDateFormat();
        DecimalFormat score = new DecimalFormat();
    }

    public void createHolders(double score, long index) {
        // Also called by runMixedReport, where it contributes nothing but these allocations.
        Manifest props = new Manifest();
        SimpleDateFormat stamp = new SimpleDateFormat();
        Hashtable<String, Long> counts = new Hashtable<>();
    }

    public void printMatrixLoop(long timeout, boolean invert, boolean strict, int max, float weight, int offset) {
        // Starts at 1 and is decremented once per pass, so the table prints exactly once.
        int i = 1;
        while (i > 0) {
            int[][] mat = new int[3][4];
            for (int i2 = 0; i2 < mat.length; i2++) {
                for (int j = 0; j < mat[i2].length; j++) {
                    // Each cell is (row + 1) * (column + 1), from 1 at the top left to 12 at the
                    // bottom right.
                    mat[i2][j] = (i2 + 1) * (j + 1);
                    PrintStream printStream = System.out;
                    AppUtils.printAppended(new StringBuilder(), mat[i2][j], " ", printStream);
                }
                System.out.println();
            }
            i--;
        }

    }

    /**
     * @noinspection unused
     */
    public void logClockTwice(boolean enabled, boolean flag, int depth, int width, float lag, float limit, float bias, String label) {
        // The seven tables stay empty and are not used.
        Hashtable<String, String> r1 = new Hashtable<>();
        Hashtable<String, String> r2 = new Hashtable<>();
        Hashtable<String, String> r3 = new Hashtable<>();
        Hashtable<String, String> r4 = new Hashtable<>();
        Hashtable<String, String> r5 = new Hashtable<>();
        Hashtable<String, String> r6 = new Hashtable<>();
        Hashtable<String, String> r7 = new Hashtable<>();
        // First of two independent checks: a fresh reading earlier than this one picks the first
        // branch, an equal one the second, and a later one the third.
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            Log.d("kqAqvrYbyT", "RpQqEa");
        } else if (System.currentTimeMillis() == a) {
            Log.d("gYtSICoSpBdbT", "GgQRcGvsUKn");
        } else {
            Log.d("CnuNjineGp", "wyLwf");
        }
        // Takes a new base reading, so this check ignores the outcome of the first; two debug
        // lines are written in total.
        long a2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < a2) {
            Log.d("VPOiHjq", "xTAheI_RIfz");
        } else if (System.currentTimeMillis() == a2) {
            Log.d("p", "O");
        } else {
            Log.d("rKlujzFwqg", "BS_j");
        }
    }

    public void printOddsArray(float timeout, boolean finalPass, long checksum, boolean strict, int max, int min) {
        SimpleDateFormat stamp = new SimpleDateFormat();
        // The loop skips even values, so it prints 1, 3 and 5.
        int[] nums2 = {1, 2, 3, 4, 5};
        for (int n : nums2) {
            if (n % 2 != 0) {
                System.out.println(n);
            }
        }

    }

    public void runMixedReport(float timeout, double limit, double width) {
        JarException trace1 = new JarException();
        Manifest props = new Manifest();
        // Fixed arguments; createHolders only allocates locals, so this call produces no output.
        createHolders(-3.621676437285581d, 6029L);
        Log.d("UoF_IcRFC_y", "QIwfZpWxvTG");
        // Prints 1, 3 and 5, after the debug line and before the table.
        int[] nums1 = {1, 2, 3, 4, 5};
        for (int n : nums1) {
            if (n % 2 != 0) {
                System.out.println(n);
            }
        }
        int[][] grid = new int[3][4];
        for (int r = 0; r < grid.length; r++) {
            for (int c = 0; c < grid[r].length; c++) {
                grid[r][c] = (r + 1) * (c + 1);
                PrintStream out = System.out;
                AppUtils.printAppended(new StringBuilder(), grid[r][c], " ", out);
            }
            System.out.println();
        }

    }

    public Thread createThreadAfterOdds(float seed, double tail, int stride) {
        Date marker = new Date();
        // Prints 1, 3 and 5 before the thread is created.
        int[] nums3 = {1, 2, 3, 4, 5};
        for (int n : nums3) {
            if (n % 2 != 0) {
                System.out.println(n);
            }
        }
        // Returned without being started; the caller must call start() for it to run.
        Thread t = new Thread();
        return t;
    }

    public void drainStack(int idle, long interval, float next, int cycle, int width, float origin) {
        Map<String, String> available = new HashMap<>();
        SimpleDateFormat f1 = new SimpleDateFormat();
        int sum2 = 0;
        // Adds 1, then 2, then 3; the running sum is 1, 3, 6, and the loop breaks at i = 3, the
        // first time it reaches 5, so 6 is printed.
        for (int i = 1; i <= 10; i++) {
            sum2 += i;
            if (sum2 >= 5) {
                break;
            }
        }

        System.out.println(sum2);
        Stack<String> stack = new Stack<>();
        // Ux_2.iO returns the next index
        for (int idx = 0; idx < 10; idx = Ux_2.iO("String", idx, stack, idx, 1)) {
        }
        // pop() returns the last item pushed, so the strings print in reverse of the order Ux_2.iO
        // added them, and the loop stops once the stack is empty.
        while (!stack.isEmpty()) {
            String item = stack.pop();
            System.out.println(item);
        }

    }

    public void printOddsAndMatrix(double limit, boolean parity, long seed, String label, double latest, float span, double width, int sample, String channel) {
        Manifest props = new Manifest();
        // Prints the odd values 1, 3 and 5 first, then the table below.
        int[] nums4 = {1, 2, 3, 4, 5};
        for (int n : nums4) {
            if (n % 2 != 0) {
                System.out.println(n);
            }
        }
        // Same table as elsewhere: three rows, 1 2 3 4, 2 4 6 8 and 3 6 9 12, each ended by a
        // println.
        int[][] grid1 = new int[3][4];
        for (int i = 0; i < grid1.length; i++) {
            for (int j = 0; j < grid1[i].length; j++) {
                grid1[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                AppUtils.printAppended(new StringBuilder(), grid1[i][j], " ", out);
            }
            System.out.println();
        }

    }

    /**
     * @noinspection unused
     */
    public void reservedPair(int limit, int cap) {
    }

    /**
     * @noinspection unused
     */
    public void reservedTriple(float gain, long cap, int shift) {
    }

    /**
     * @noinspection unused
     */
    public void reservedMarker(boolean included, int floor, double cushion) {
    }
}
