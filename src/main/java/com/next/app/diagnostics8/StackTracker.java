/*
 * Prints a stack filled through Ux_2.iO steps, lists filled through fi.iO steps, the 3 by 4
 * product grid and a capped sum, and writes debug log lines chosen by clock comparisons. The only
 * calls between methods of the class are logAndCompute calling printStack, and recurseAndPrint
 * calling itself and then createArrayLists. The other methods create local dates, formats, maps or
 * manifests and sometimes log. With no fields, calls share no state.
 */
package com.next.app.diagnostics8;

import app.diag.AppUtils;

import android.util.Log;

import androidx.activity.fi;
import androidx.compose.foundation.Ux_2;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class StackTracker {

    /**
     * Entries print in reverse of the order they were pushed, since pop takes the top; the loop
     * ends once the stack is empty, leaving it empty.
     */
    public void printStack(int count, long timestamp, float scale, int limit, double value, float factor) {
        Stack<String> stack = new Stack<>();

        // the helper pushes one entry per step and returns the next index
        for (int k = 0; k < 10; k = Ux_2.iO("String", k, stack, k, 1)) {}

        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    public void logTimeState(boolean enabled, int count, float scale, long timestamp, int limit) {
        long now = System.currentTimeMillis();

        // now is read once and each test reads the clock again. The first branch runs only if the
        // clock has moved backwards, the second only if the later reading falls in the same
        // millisecond, and otherwise the last log line is written.
        if (System.currentTimeMillis() < now) {
            Log.d("SIVpLnHV", "ceh");
        } else if (System.currentTimeMillis() == now) {
            Log.d("N", "o");
        } else {
            Log.d("TjXt_lmWyz", "BLtbHu");
        }
    }

    /**
     * Logs once, prints the stack through printStack with fixed arguments, then returns from the
     * try block; the catch would rethrow any Exception as a RuntimeException.
     */
    public void logAndCompute(long timestamp, float scale, double value, int count, boolean enabled) {
        Log.d("RHRdUSD", "HSMoNtynyR");
        printStack(392, 6752L, -1.3944943F, 1054, -2.7761178296898157, 1.5705795F);

        try {
            new Exception("BwX");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void createArrayLists(float scale, boolean enabled, float factor, float weight) {
        List<?> first = new ArrayList<>();
        List<?> second = new ArrayList<>();
    }

    public void recurseAndPrint(int count, long timestamp, double value, String name, long duration, boolean enabled, float scale) {
        JarException error = new JarException();
        Map<?, ?> map = new HashMap<>();
        JarException otherError = new JarException();

        ArrayList<String> items = new ArrayList<>();
        // the helper adds one entry per step and returns the next index
        for (int i = 0; i < 10; i = fi.iO("String", i, items, i, 1)) {}
        for (String item : items) {
            System.out.println(item);
        }

        // The recursion goes at most one level deep: the nested call passes 1245, fails this test
        // and stops. A call with any other count prints the list twice and calls createArrayLists
        // twice, inner call first. A call with 1245 prints it once.
        if (count != 1245) {
            recurseAndPrint(1245, 1711L, -3.0828843884866686, "fca", 4564L, true, -1.4224116F);
        }
        createArrayLists(1.3064868F, false, -0.036063373F, 0.0F);
    }

    public void logWithLoop(int count, String name, long timestamp) {
        List<?> list = new ArrayList<>();
        for (int i = 0; i < 79; i++) {}
        Log.d("ZBWF", "bntab");
    }

    public void createDateFormat(float scale, boolean enabled, float factor, boolean verbose) {
        JarException error = new JarException();
        DecimalFormat format = new DecimalFormat();
        Date date = new Date();
    }

    public void createMaps() {
        Map<?, ?> map = new HashMap<>();
        DecimalFormat format = new DecimalFormat();
        Manifest manifest = new Manifest();
    }

    public void logDate(double value, String name) {
        Date first = new Date();
        DecimalFormat format = new DecimalFormat();
        Date second = new Date();

        Log.d("KoIHfyX", "J_xzQS");
    }

    public void createManifestMaps(String name, long timestamp, boolean enabled) {
        Map<?, ?> map = new HashMap<>();
        List<?> list = new ArrayList<>();
        Manifest manifest = new Manifest();
    }

    /**
     * The grid output sits between two debug log lines, each row ended by println.
     */
    public void printGridAndLog(float scale, String name, double value, int count, String tag, String label) {
        List<?> list = new ArrayList<>();
        Map<?, ?> map = new HashMap<>();
        SimpleDateFormat format = new SimpleDateFormat();
        Log.d("pu_zaAomV", "dDm_LTejNF");
        int[][] matrix = new int[3][4];
        int row = 0;
        while (row < 3) {
            int col = 0;
            while (col < 4) {
                matrix[row][col] = (row + 1) * (col + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[row][col], " ", System.out);
                col = col + 1;
            }
            System.out.println();
            row = row + 1;
        }
        Log.d("sXgcmuJ_WWpPY", "dO");
    }

    /**
     * Returns a new Date holding the time of the call; the local list takes no part in the result.
     */
    public Date newDate(boolean enabled, String name, double value, int count, int limit, boolean verbose, String tag) {
        List<?> list = new ArrayList<>();
        return new Date();
    }

    /**
     * break leaves at the first sum that reaches 5. The sums run 1, 3, 6, so 6 is printed, the
     * same result as the flag-based loops in the other classes.
     */
    private void printSumLoop(boolean enabled, String name, float scale, double value, float factor, double ratio, String tag, double weight) {
        int sum = 0;

        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) {
                break;
            }
        }

        System.out.println(sum);
    }

    public void noOpWithFloat(float value) {}
}
