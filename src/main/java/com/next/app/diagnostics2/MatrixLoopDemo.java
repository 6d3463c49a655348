/*
 * Prints small sample computations and logs which way the clock moved between reads. The samples
 * are an early-exit sum, the odd values of a fixed array, a running odd sum, a 3 by 4 product grid
 * and a stack drained last-in first-out. Other methods build dates, maps or formatters and return
 * a new empty StringBuilder, String or unstarted Thread. The class has no fields, and
 * runTimedChecks is the only method that calls another in the class, the empty noOp.
 */
package com.next.app.diagnostics2;

import app.diag.AppUtils;

import app.drawable2.IntrinsicMeasures;

import android.util.Log;

import androidx.compose.foundation.Ux_2;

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

public class MatrixLoopDemo {
    public void runTimedChecks(long timeoutMillis, boolean verbose, boolean strict) {
        Map<String, Integer> map = new HashMap<>();

        Map<String, Integer> hash = new Hashtable<>();

        // noOp has an empty body, so this call has no effect.
        noOp(true, -0.2527997072960455, "db_GhUhn", 7267L, 9066L, 1.4457096078537455);

        for (int i = 0; i < 8; i++) {

        }

        // The clock is read again for each comparison: the first branch runs only if it went
        // backwards, the second if the third read lands in t3's millisecond, and the third branch
        // otherwise.
        long t3 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t3) {
            Log.d("BUVc", "WNLOTNgFbMGy");
        } else if (System.currentTimeMillis() == t3) {
            Log.d("stXoklwz", "uLlJWMALGSly");
        } else {
            Log.d("GZPFgjwLBjZEnUB", "LuA_nCiH");
        }
    }

    public StringBuilder buildEmptyBuffer(int capacity, float ratio, boolean flag, int offset, boolean enabled, boolean strict, long stamp) {
        // A new builder with the default capacity of 16, whatever capacity is passed.
        StringBuilder sb = new StringBuilder();

        return sb;
    }

    public void noOp(boolean flag, double weight, String label, long start, long end, double factor) {
    }

    public void printSampleLoops(long timeoutMillis, boolean verbose, boolean strict) {
        IntrinsicMeasures.instantiateDateAndList();

        int acc = 0;
        int n = 1;
        // Stops as soon as the total reaches 5: acc goes 1, 3, 6, so the loop breaks at n = 3 and
        // 6 is printed.
        while (n <= 10) {
            acc += n;
            if (acc >= 5) break;
            n++;
        }
        System.out.println(acc);

        int[] arr = {1, 2, 3, 4, 5};
        // Prints the odd entries 1, 3 and 5 in array order.
        for (int i = 0; i < arr.length; i++) {
            if (arr[i] % 2 != 0) {
                System.out.println(arr[i]);
            }
        }
    }

    public void initManifestTable(long timeoutMillis, boolean verbose, float ratio, float scale) {
        Manifest manifest = new Manifest();

        Map<String, Integer> hash = new Hashtable<>();
    }

    public void printOddTotalAndLoop(boolean flag, long delay, double weight, float ratio, String label, float scale, int count, float offset) {
        Date ts1 = new Date();

        DecimalFormat pattern1 = new DecimalFormat();

        SimpleDateFormat sdf = new SimpleDateFormat();

        // 66 iterations with an empty body.
        for (int i = 0; i < 66; i++) {

        }

        int acc;


            acc = 0;
            int i = 1;
            // Prints the running odd totals 1, 4, 9, 16, 25.
            while (i <= 10) {

                if (i % 2 != 0) {
                    acc += i;
                    System.out.println(acc);
                }
                i++;
            }

    }

    public void logTimeComparison(long start, int level, float ratio) {
        Map<String, Integer> hash = new Hashtable<>();

        JarException ex = new JarException();

        List<Integer> numbers = new ArrayList<>();

        Log.d("C", "YbKHIcqME");

        // Same clock comparison as runTimedChecks; only one of the three log lines is written per
        // call.
        long t4 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t4) {
            Log.d("OglPy", "ldOLsWY");
        } else if (System.currentTimeMillis() == t4) {
            Log.d("ltU", "DXXMPGryNq");
        } else {
            Log.d("hktR_y", "ulIVv_u");
        }

        int acc = 0;


        // Prints the running odd totals after the clock log line, ending at 25.
        int i = 1;
        while (i <= 10) {

            if (i % 2 != 0) {
                acc += i;
                System.out.println(acc);
            }
            i++;
        }

    }

    public void logTimeAndFail(int code, int limit, String title, String tag, boolean verbose) {
        long t = System.currentTimeMillis();
        // Three separate clock reads decide which single line is logged.
        if (System.currentTimeMillis() < t) {
            Log.d("ziUlHjGvof", "EPvEr");
        } else if (System.currentTimeMillis() == t) {
            Log.d("oCm", "aCBK_AWvTGnobe");
        } else {
            Log.d("KejNOkS", "WPXnN");
        }

        Log.d("yiNlWpWHnx", "xLjypDN");
        try {

            // Constructing the Exception does not throw it; only a failure during construction
            // reaches the catch and is rethrown unchecked.
            new Exception("Xc");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printMatrix(long timeoutMillis, int level, double ratio, int count, long stamp, boolean flag, int offset) {
        int[][] grid = new int[3][4];

        for (int r = 0; r < grid.length; r++) {
            for (int c = 0; c < grid[r].length; c++) {
                // Cell (r, c) holds (r + 1) * (c + 1), so the rows read 1 2 3 4, 2 4 6 8 and 3 6 9
                // 12.
                grid[r][c] = (r + 1) * (c + 1);
                AppUtils.appendAndPrint(new StringBuilder(), grid[r][c], " ", System.out);

            }
            System.out.println();
        }

    }

    public void printMatrixChecked() {

        try {

            // The grid is printed only after this block completes, so a failure here stops the
            // method before any output.
            new Exception("rGqVXMLSBXzV");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        int[][] grid = new int[3][4];

        for (int r = 0; r < grid.length; r++) {
            for (int c = 0; c < grid[r].length; c++) {
                grid[r][c] = (r + 1) * (c + 1);
                AppUtils.appendAndPrint(new StringBuilder(), grid[r][c], " ", System.out);

            }
            System.out.println();
        }
    }

    public Thread createStackWorker(String name, long startTime, float ratio, long deadline, String tag, double weight, long stamp, boolean enabled, boolean strict) {
        Date ts = new Date();
        Date ts1 = new Date();

        try {

            new Exception("Y_nsJrfbyN");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        Stack<String> stack = new Stack<>();

        int i = 0;
        while (i < 10) {

            // i advances only by Ux_2.iO's return value.
            i = Ux_2.iO("String", i, stack, i, 1);

        }


        // Pops until empty, so entries print last-in first-out.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }

        // Returns a new Thread that is not started and has no Runnable, so running it does
        // nothing; none of the parameters configure it.
        return new Thread();
    }

    public String emptyText(int code, double weight, float ratio, double low, double high) {
        Map<String, Integer> hash = new Hashtable<>();

        DecimalFormat pattern = new DecimalFormat();

        String s1 = new String();

        // Always returns a new empty string.
        return s1;
    }


    public void createFormatters() {
        // Each formatter uses the default pattern and locale; none is returned or stored.
        SimpleDateFormat sdf = new SimpleDateFormat();

        SimpleDateFormat sdf9 = new SimpleDateFormat();

        SimpleDateFormat sdf4 = new SimpleDateFormat();

        SimpleDateFormat sdf7 = new SimpleDateFormat();

        SimpleDateFormat sdf2 = new SimpleDateFormat();

        SimpleDateFormat sdf6 = new SimpleDateFormat();

        SimpleDateFormat sdf3 = new SimpleDateFormat();


        Manifest manifest = new Manifest();

        DecimalFormat pattern = new DecimalFormat();

    }

    public void printMatrixAndLog(float ratio, long stamp, String title, String tag, float scale, boolean flag, String prefix, String suffix) {
        int[][] grid = new int[3][4];

        for (int r = 0; r < grid.length; r++) {
            for (int c = 0; c < grid[r].length; c++) {
                grid[r][c] = (r + 1) * (c + 1);
                AppUtils.appendAndPrint(new StringBuilder(), grid[r][c], " ", System.out);

            }
            System.out.println();
        }


        // Runs only after the whole grid is printed, so a failure here leaves the grid output in
        // place.
        try {

            new Exception("YWnnZQFLs");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // One of three log lines is chosen by rereading the clock against t3.
        long t3 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t3) {
            Log.d("SwYQfnhqGl", "zN");
        } else if (System.currentTimeMillis() == t3) {
            Log.d("Mo", "uJMT_QRaWqg");
        } else {
            Log.d("vfYHd", "ruVvKE");
        }

    }


}
