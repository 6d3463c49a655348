/*
 * Writes fixed diagnostic output to standard output and the Android debug log: a 3-by-4 table of
 * products, running sums of odd numbers, the contents of a stack popped in reverse order, and the
 * entries of a map. The class keeps no fields, so no state of its own passes between methods. The
 * only call from one of its methods to another is allocateFormatsAndMap calling allocateList
 * twice. Two methods choose one of three log lines by comparing two clock readings. Other methods
 * build JDK objects such as date formats, tables and manifests in locals.
 */
package com.next.app.diagnostics7;

import app.diag.AppUtils;

import net3.ComposeHelpers;

import android.util.Log;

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

public class DiagnosticsProbe {

    /**
     * Calls AppUtils.initCollections before any output. It then prints the product table, then the
     * odd running sums, and ends with one of three log lines picked by a clock comparison.
     */
    private void printMatrixAndOddSums(int count, long timestamp, float ratio, double scale) {
        AppUtils.initCollections();
        // Each cell holds (row+1)*(column+1), so the rows read 1 2 3 4, then 2 4 6 8, then 3 6 9
        // 12. The println after the inner loop puts each row on its own line.
        int[][] matrix = new int[3][4];
        int sum = 0;
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                // Each call gets a new StringBuilder, so nothing is carried from one cell to the
                // next through the builder.
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        // Only odd i are added, and each addition prints the new total: i = 1, 3, 5, 7, 9 gives 1,
        // 4, 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        Log.d("VyENy", "m");
        // Reads the clock once and compares fresh readings against it. A later reading equals now
        // within the same millisecond and exceeds it after that. It falls below now only if the
        // system clock was set back in between.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d("zmMGgC", "n_YoNjdI");
        } else if (System.currentTimeMillis() == now) {
            Log.d("sQPYus", "DdQYPHkWK");
        } else {
            Log.d("kXagn", "mOEDmpRGIMADzLM");
        }
    }

    /**
     * Writes one debug line and returns a new Object on each call, so no two results are the same
     * instance. None of the nine arguments affects the outcome.
     */
    public Object createPlaceholder(int first, long firstTime, int second, long secondTime, double ratio, boolean enabled, boolean visible, long start, long end) {
        Log.d("BIhDrDGwJ", "JJA");
        return new Object();
    }

    /**
     * Uses the same three-way clock comparison as printMatrixAndOddSums, with its own log lines.
     * The arguments take no part in it.
     */
    public void logTimeComparison(String label, float ratio, boolean enabled) {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d("vounPBWMkyDX", "STsHdnOlCgdhxTf");
        } else if (System.currentTimeMillis() == now) {
            Log.d("YdbHXFNkEXY", "OUhBhTlfIww_xHX");
        } else {
            Log.d("MrVNcqYIkGpscF", "CMlDScHLt");
        }
    }

    /**
     * Builds a map, two Dates and six SimpleDateFormat instances that use the default pattern for
     * the default locale, all held in locals. It then calls allocateList twice.
     */
    public void allocateFormatsAndMap(double ratio, long timestamp, double scale, String label, String tag) {
        HashMap<Object, Object> map78 = new HashMap<Object, Object>();
        Date date79 = new Date();
        SimpleDateFormat format80 = new SimpleDateFormat();
        SimpleDateFormat format81 = new SimpleDateFormat();
        SimpleDateFormat format82 = new SimpleDateFormat();
        SimpleDateFormat format83 = new SimpleDateFormat();
        SimpleDateFormat format84 = new SimpleDateFormat();
        SimpleDateFormat format85 = new SimpleDateFormat();
        Date date86 = new Date();
        allocateList();
        allocateList();
    }

    /**
     * Prints a drained stack, the odd running sums, and then the entries of a map. The stack and
     * the map are each filled by a loop whose counter update is a helper call.
     */
    public void dumpStackAndMap(float ratio, String label, long timestamp, float scale, boolean enabled) {
        JarException exception72 = new JarException();
        Hashtable<Object, Object> table73 = new Hashtable<Object, Object>();
        SimpleDateFormat format74 = new SimpleDateFormat();
        SimpleDateFormat format75 = new SimpleDateFormat();
        SimpleDateFormat format76 = new SimpleDateFormat();
        SimpleDateFormat format77 = new SimpleDateFormat();
        SimpleDateFormat format78 = new SimpleDateFormat();
        Stack<String> stack79 = new Stack<>();
        // The counter takes whatever Ux_2.iO returns, so the loop stops only once that value is 10
        // or more. The loop body is empty, and the call is its only work.
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack79, i, 1)) {
        }
        // Popping until the stack is empty prints elements last-in first-out, in the reverse of
        // the order they were pushed, and leaves the stack empty.
        while (!stack79.isEmpty()) {
            System.out.println(stack79.pop());
        }
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        try {
            new Exception("DPxO");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        HashMap<Object, Object> map80 = new HashMap<>();
        // The counter becomes the value returned by ComposeHelpers.putAndStep, and the loop ends
        // once that value reaches 10. The key is built by menu.ComposeHelpers.appendInt, a
        // different class from the imported net3.ComposeHelpers.
        for (int i = 0; i < 10; i = ComposeHelpers.putAndStep(i, map80, menu.ComposeHelpers.appendInt("Key", i), i, 1)) {
        }
        // Each printed line is one entry's toString. For a HashMap the order follows hashing, not
        // insertion.
        for (Object obj : map80.entrySet()) {
            System.out.println(obj);
        }
    }

    /**
     * Prints the odd values of a fixed array (1, 3, 5), then a stack drained in last-in first-out
     * order.
     */
    public void printOddsAndStack() {
        Manifest manifest71 = new Manifest();
        int[] numbers = {1, 2, 3, 4, 5};
        for (int n : numbers) {
            if (n % 2 != 0) {
                System.out.println(n);
            }
        }
        Stack<String> stack = new Stack<>();
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    /**
     * Runs AppUtils.initDefaults, counts to 70 with an empty body, then writes one debug line.
     */
    public void runDelayLoop(float ignored1, float ignored2, double ignored3, float ignored4, int ignored5) {
        AppUtils.initDefaults();
        for (int i = 0; i < 70; i++) {
        }
        Log.d("a", "oVibb");
    }

    /**
     * Prints the same 3-by-4 table as printMatrixAndOddSums, but here the bounds come from
     * matrix.length and matrix[i].length. Resizing the array therefore needs no other change.
     */
    public void printMatrixAndThrow(boolean ignored) {
        HashMap<Object, Object> map41 = new HashMap<Object, Object>();
        Manifest manifest42 = new Manifest();
        try {
            new Exception("DVsVMhVMjW");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        int[][] matrix = new int[3][4];
        for (int i = 0; i < matrix.length; i++) {
            for (int j = 0; j < matrix[i].length; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Builds a JarException with no detail message, seven default date formats, a Hashtable and a
     * list, all held only in locals. It returns nothing and writes no output.
     */
    public void allocateFormattersAndLists(String tag, float threshold, float score, double timeout, int attempts) {
        JarException exception25 = new JarException();
        SimpleDateFormat format26 = new SimpleDateFormat();
        SimpleDateFormat format27 = new SimpleDateFormat();
        SimpleDateFormat format28 = new SimpleDateFormat();
        SimpleDateFormat format29 = new SimpleDateFormat();
        SimpleDateFormat format30 = new SimpleDateFormat();
        SimpleDateFormat format31 = new SimpleDateFormat();
        SimpleDateFormat format32 = new SimpleDateFormat();
        Hashtable<Object, Object> table33 = new Hashtable<>();
        List<Object> list34 = new ArrayList<>();
    }

    /**
     * Builds two manifests and a list, then writes one debug line.
     */
    public void logStartup() {
        Manifest manifest2 = new Manifest();
        List<Object> list3 = new ArrayList<>();
        Manifest manifest4 = new Manifest();
        Log.d("ofhMkLnqnT", "TIEYK_JDmQQk");
    }

    public void allocateDates(boolean flag, long id, float score, float threshold, float weight, boolean enabled, long expiry) {
        Map<Object, Object> map0 = new HashMap<Object, Object>();
        Date date1 = new Date();
    }

    /**
     * Creates one empty ArrayList. allocateFormatsAndMap calls this method twice in a row.
     */
    public void allocateList() {
        List<Object> list89 = new ArrayList<Object>();
    }

    public void allocateManifest(double timeout, double threshold, String label, boolean flag, long id) {
        Manifest manifest2 = new Manifest();
    }

    public void doNothing(int count, double ratio, int index, float scale, String label, String tag, boolean enabled) {
    }

}
