/*
 * Collects demo routines that print a 3x4 multiplication grid, running sums of odd numbers, stacks
 * drained in LIFO order and tagged debug log lines. One call chain links them: logAfterHelper
 * calls initLibrary, which runs UI.uiInit and then printGridAndStack, so a single logAfterHelper
 * call prints the grid and the stack before its own log line. Several methods build an Exception
 * inside a try without throwing it, so they return normally. There are no fields, so each call is
 * independent.
 */
package com.next.app.diagnostics3;

import diag.UI;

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

public class ControlFlowDemo {
    public void throwWrapped(String s, String label, boolean flag, int putData, String stack) {
        new SimpleDateFormat();
        // Constructing an Exception does not throw it, so control reaches the return. The catch,
        // which wraps the exception in a RuntimeException, runs only if something inside the try
        // throws.
        try {
            new Exception("UHLKe_mHzFWRT");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void drainQueue(double flag, double enter, int value) {
        Hashtable<String,Integer> hashtable2 = new Hashtable();

        // Example of a mapping
        Map<String,Integer> map3 = new HashMap();
        new Manifest();
        // Pushes "String0" to "String9"; pop takes the newest element first, so the output runs
        // from String9 down to String0 and the loop stops once the stack is empty.
        Stack<String> stack5 = new Stack();
        for (int i = 0; i < 10; i ++) {
            stack5.add("String" + i);
        }
        while (!stack5.isEmpty()) {
            System.out.println(stack5.pop());
        }

    }

    public void logMessage(String label, int putData, boolean s, int d, boolean stack, int ellipse, double idx, int f, float p) {
        Log.d("cyTOMGkSyqi", "wdgEwhNbRLeZB");
    }

    public void logAfterHelper(double s, long d) {
        new Date();
        // Runs initLibrary first, so the grid and stack output of printGridAndStack appears before
        // this method's log line.
        initLibrary(true, 9987L, 8401L, 1173L, true, 9430);
        Log.d("pOdM", "LuKhP");
    }

    public void sumOddsAndLog() {
        new SimpleDateFormat();
        new JarException();

        int sum = 0;
        // The odd-sum output (1, 4, 9, 16, 25) is printed before the timing branch runs.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) { // odd check
                sum += i;
                System.out.println(sum);
            }
        }
        // Same timing comparison as elsewhere: equal within one millisecond, greater afterwards,
        // and less only if the system clock moves backwards between reads.
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            Log.d("n", "jy");
        } else if (System.currentTimeMillis() == currentTime) {
            Log.d("HQiyf", "MbVQrWGf");
        } else {
            Log.d("SEzjZ_RIfNXYI", "bE");
        }

        // Logged after whichever branch ran, so each call writes exactly two log lines.
        Log.d("nvROSfCRDUa", "KXkqmtF_Lnu");
    }

    public void initLibrary(boolean stack, long ellipse, long f, long y, boolean s, int d) {
        // UI.uiInit runs before the grid and stack are printed.
        UI.uiInit();
        printGridAndStack(true, "m_HYguHtF", 9333L, 7192L);
    }

    public void sumOddsAfterTry(long b, double flag, boolean enter, long value, boolean s, int d, boolean stack, boolean ellipse) {
        List<String> list3 = new ArrayList();
        int sum = 0;
        // The constructed Exception is never thrown, so the catch is not entered and execution
        // continues to the odd-sum loop.
        try {
            new Exception("WHtTMX");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) { // odd check
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void printGridAndStack(boolean flag, String label, long value, long count) {
        new HashMap<>();
        new Manifest();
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
        // The stack is filled after the grid is printed and drained in reverse order, String9
        // first, before the final log line.
        Stack<String> stack = new Stack<>();
        for (int i = 0; i < 10; i++) {
            stack.add("String" + i);
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        Log.d("EvDJcqKAmPTaB", "iKZXK");
    }

    public void warmUpLoop(String flag, int enter, long value, boolean s, boolean d, double stack, long ellipse, String f) {
        new JarException();
        new Hashtable<>();
        for (int i = 0; i < 97; i++) {
        }
    }

    public void runSetupAndThrow(boolean flag, long b, float p, String label, int putData, boolean s, String stack, int ellipse) {
        // The warmup call sits outside the try, so any exception it raises propagates as is rather
        // than wrapped in a RuntimeException.
        setup.Warmup.warmup();
        try {
            new Exception("AJXpRBmPXAt");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void createManifests(long b, String label) {
        Manifest manifest2 = new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        ArrayList<String> arrayList11 = new ArrayList();
        new Manifest();

    }

    public void sumOddsBothLoops(double p, String label, boolean flag) {
        Date date2 = new Date();

        // The first loop prints 1, 4, 9, 16, 25.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) { // odd check
                sum += i;
                System.out.println(sum);
            }
        }
        // The second loop uses its own accumulator starting at zero, so it prints 1, 4, 9, 16, 25
        // again rather than continuing from 25.
        int sum2 = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) { // odd check
                sum2 += i;
                System.out.println(sum2);
            }
        }
    }

    public void noOpDemo(boolean flag, boolean param2, double param3, long param4, float param5, double param6, double param7, double param8, boolean param9) {
    }

    public void formatDecimal(double param1, int param2, String param3) {
        new DecimalFormat();
    }
}
