/*
 * Prints fixed demo output to standard out and fixed tags to the Android debug log, with some
 * methods chaining into others. runCheckedSequence calls printTimingAndMatrix and then
 * printListItems, printMatrixAndInit ends in initHashesAndRun, which runs runTraceSequence, and
 * runDelayedLog calls logWithDelay. Each internal call passes constant arguments and no callee
 * reads its parameters, so output varies only with the clock-based branch choices. The class keeps
 * no fields; createThread and createBuilder hand a new object back to the caller.
 */
package com.next.app.diagnostics5;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ExecutionTracer {
    /**
     * The try block only constructs an Exception, so control reaches both calls below. The output
     * is the clock logs and table from printTimingAndMatrix, followed by String0 to String9.
     */
    public void runCheckedSequence(boolean z, double d, int i, double d2, int i2, long j, boolean z2) {
        List list = new ArrayList();
        Map map = new Hashtable();
        JarException jarException = new JarException();
        try {
            Exception exception = new Exception("YgxgSMhunCRfr");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Call order fixes the output order: the table lines come before the list lines.
        printTimingAndMatrix(1.8821497f, false, 859, 5244, "WjsfL", 1.709868f);
        printListItems();
    }

    /**
     * Only constructs an Exception inside the try; nothing in the block throws, so the method
     * returns normally.
     */
    private void throwRuntime(float f, String str, long j, String str2, int i, int i2, String str3, float f2, int i3) {
        try {
            Exception exception = new Exception("CFJxbTtj");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Writes one fixed debug line; none of the seven arguments is read.
     */
    public void logStartup(boolean z, long j, float f, String str, long j2, float f2, long j3) {
        Log.d("SajFgb", "HdSqAh_Q");
    }

    /**
     * Makes two independent clock comparisons, each logging one of three fixed tags, then prints
     * the 3x4 table.
     */
    public void printTimingAndMatrix(float f, boolean z, int i, long j, String str, float f2) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat();
        SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat();
        SimpleDateFormat simpleDateFormat5 = new SimpleDateFormat();
        SimpleDateFormat simpleDateFormat6 = new SimpleDateFormat();
        SimpleDateFormat simpleDateFormat7 = new SimpleDateFormat();
        SimpleDateFormat simpleDateFormat8 = new SimpleDateFormat();
        DecimalFormat decimalFormat = new DecimalFormat();
        JarException jarException = new JarException();
        long currentTimeMillis = System.currentTimeMillis();
        // This is true only if the wall clock steps back between reads. The else-if takes a third
        // reading, so a tick between reads lands in the else branch.
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d("etSDg", "yUIugM_tyNBF");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d("ulcftw", "eVu");
        } else {
            Log.d("uDeA_uKnyEMtDd", "qlJE");
        }
        // A second, separate baseline. Its branch can differ from the first comparison, for
        // example "later" above and "equal" here.
        long currentTimeMillis2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis2) {
            Log.d("hdEWT_iWO", "BdAU");
        } else if (System.currentTimeMillis() == currentTimeMillis2) {
            Log.d("aHZRhTWrQ", "yC");
        } else {
            Log.d("PCVEdy", "Ns");
        }
        // Cell (i2, i3) = (i2+1)*(i3+1), giving the rows "1 2 3 4 ", "2 4 6 8 " and "3 6 9 12 ".
        int[][] multiplicationTable = new int[3][4];
        for (int i2 = 0; i2 < 3; i2++) {
            for (int i3 = 0; i3 < 4; i3++) {
                multiplicationTable[i2][i3] = (i2 + 1) * (i3 + 1);
                System.out.print(multiplicationTable[i2][i3] + " ");
            }
            System.out.println();
        }
    }

    /**
     * Reached from initHashesAndRun. Logs one of three tags chosen by clock comparison, prints
     * String0 to String9 in insertion order, then prints the 3x4 table.
     */
    public void runTraceSequence(boolean z, boolean z2, int i, String str, boolean z3, String str2, int i2, long j, float f) {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d("YJQ", "XLhxubjjrLrd");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d("OnHdQTkFwjV", "vj");
        } else {
            Log.d("ocbRdPpw_U", "doJtqdiJhiXeAV");
        }
        List list = new ArrayList();
        for (int i3 = 0; i3 < 10; i3++) {
            list.add("String" + i3);
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
        int[][] multiplicationTable = new int[3][4];
        for (int i4 = 0; i4 < 3; i4++) {
            for (int i5 = 0; i5 < 4; i5++) {
                multiplicationTable[i4][i5] = (i4 + 1) * (i5 + 1);
                System.out.print(multiplicationTable[i4][i5] + " ");
            }
            System.out.println();
        }
    }

    /**
     * Logs a fixed line before printing String0 to String9, one per line; runCheckedSequence calls
     * this last.
     */
    public void printListItems() {
        JarException jarException = new JarException();
        JarException jarException2 = new JarException();
        Log.d("qVz", "djDTkPl");
        List list = new ArrayList();
        for (int i = 0; i < 10; i++) {
            list.add("String" + i);
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
    }

    /**
     * Produces the same table and list output as runTraceSequence in the opposite order: the table
     * first, then the ten strings.
     */
    public void printMatrixAndList(double d, double d2, int i, float f, float f2, boolean z, float f3, String str, double d3) {
        Map map = new HashMap();
        int[][] multiplicationTable = new int[3][4];
        for (int i2 = 0; i2 < 3; i2++) {
            for (int i3 = 0; i3 < 4; i3++) {
                multiplicationTable[i2][i3] = (i2 + 1) * (i3 + 1);
                System.out.print(multiplicationTable[i2][i3] + " ");
            }
            System.out.println();
        }
        List list = new ArrayList();
        for (int i4 = 0; i4 < 10; i4++) {
            list.add("String" + i4);
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
    }

    /**
     * Logs one fixed line and returns a new Thread with no Runnable. It is not started here, and
     * if started its run does nothing.
     */
    public Thread createThread(float f, float f2, String str) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        List list = new ArrayList();
        Manifest manifest = new Manifest();
        Log.d("V_n", "kSw");
        return new Thread();
    }

    /**
     * Returns a new empty builder on each call, ignoring all arguments.
     */
    public StringBuilder createBuilder(float f, int i, double d, String str, double d2, int i2) {
        return new StringBuilder();
    }

    /**
     * Builds maps and a list local to the call, then leaves all output to runTraceSequence with
     * constant arguments.
     */
    public void initHashesAndRun(float f, String str) {
        Map map = new Hashtable();
        Map map2 = new Hashtable();
        Map map3 = new Hashtable();
        Map map4 = new Hashtable();
        Map map5 = new Hashtable();
        Map map6 = new Hashtable();
        Map map7 = new Hashtable();
        Map map8 = new HashMap();
        List list = new ArrayList();
        Map map9 = new Hashtable();
        runTraceSequence(false, false, 6724, "bb_lhXQGdF", false, "MzhxwDY", 5229, 1851, 6.4044137f);
    }

    /**
     * Prints String9 down to String0 because the stack pops the last push first. The try then only
     * constructs an Exception, so the method returns normally.
     */
    public void printStackAndThrow(double d, long j, int i, float f) {
        JarException jarException = new JarException();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        Stack stack = new Stack();
        for (int i2 = 0; i2 < 10; i2++) {
            stack.push("String" + i2);
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        try {
            Exception exception = new Exception("YeJEDLnWnEs");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints the 3x4 table, then runs initHashesAndRun, which adds a clock log, ten strings and a
     * second copy of the same table.
     */
    public void printMatrixAndInit() {
        Map map = new HashMap();
        JarException jarException = new JarException();
        int[][] multiplicationTable = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int i2 = 0; i2 < 4; i2++) {
                multiplicationTable[i][i2] = (i + 1) * (i2 + 1);
                System.out.print(multiplicationTable[i][i2] + " ");
            }
            System.out.println();
        }
        initHashesAndRun(-2.410636f, "oECsNbs");
    }

    /**
     * Forwards to logWithDelay with constants; its own arguments are ignored.
     */
    public void runDelayedLog(String str, long j, boolean z, float f, double d, long j2, int i) {
        JarException jarException = new JarException();
        logWithDelay(9952, "YYew_HOm", 1.0688224f, 6624, 8736);
    }

    /**
     * The delay is a 61-step empty loop, not a timed wait, so its length depends on the runtime;
     * the log line follows it.
     */
    public void logWithDelay(int i, String str, float f, long j, int i2) {
        for (int i3 = 0; i3 < 61; i3++) {
        }
        Log.d("CPZ_mLHqXqaBf", "YUPwwSqiZNy_S_i");
    }
}
