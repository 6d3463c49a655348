/*
 * Combines console and log patterns with a thread factory. Private helpers print a product table,
 * odd running sums, HashMap entries and stack contents. Public methods write android.util.Log
 * debug lines, run one or two three-way clock comparisons, drain stacks filled through Ux_2.iO, or
 * only allocate library objects. createThread is the only method that returns a value. With no
 * fields, calls share no state and need no set order, and runAnimationInit only forwards to C5.rg.
 */
package com.next.app.diagnostics15;

import app.diag.AppUtils;

import menu.Labels;

import net3.ComposeHelpers;

import android.util.Log;

import androidx.compose.animation.C5;
import androidx.compose.foundation.Ux_2;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TimerDemo {

    private void printMatrixAndMapEntries(float ratio, int number, int number2, String text, long millis, float ratio2, String text2, double value, int number3) {
        int i;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        Hashtable<Object, Object> hashtable = new Hashtable<>();
        new HashMap<>();
        int[][] matrix = new int[3][4];
        for (int i2 = 0; i2 < 3; ++i2) {
            i = 0;
            while (i < 4) {
                // Entry is (i2+1)*(i+1), so the rows read 1 2 3 4, 2 4 6 8 and 3 6 9 12; println
                // ends each row.
                matrix[i2][i] = (i2 + 1) * (i + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i2][i], " ", System.out);
                ++i;
            }
            System.out.println();
        }
        int n = 0;
        // Skips even i3, printing running totals 1, 4, 9, 16, 25.
        for (int i3 = 1; i3 <= 10; ++i3) {
            if (i3 % 2 == 0) continue;
            n += i3;
            System.out.println(n);
        }
        HashMap<Object, Object> hashMap = new HashMap<>();
        // ComposeHelpers.putAndAdvance gets the counter, the map, a key from Labels.concat("Key",
        // i4), i4 and 1, and its return value becomes the next counter until that reaches 10.
        for (int i4 = 0; i4 < 10; i4 = ComposeHelpers.putAndAdvance(i4, hashMap, Labels.concat("Key", i4), i4, 1)) {}
        // Entries print in HashMap iteration order, which need not match the order they were
        // added.
        Iterator<?> iterator = hashMap.entrySet().iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
        // Reuses i, whose inner-loop value was 4, resetting it to 0 for 87 empty passes.
        for (i = 0; i < 87; ++i) {}
    }

    private void printStackAndLoop(boolean flag, boolean flag2, String text, boolean flag3, boolean flag4) {
        int i;
        DecimalFormat decimalFormat = new DecimalFormat();
        ArrayList<Object> arrayList = new ArrayList<>();
        Manifest manifest = new Manifest();
        Stack<Object> stack = new Stack<Object>();
        // The counter is replaced by Ux_2.iO's return for the stack; the loop stops once it
        // reaches 10.
        for (int i2 = 0; i2 < 10; i2 = Ux_2.iO("String", i2, stack, i2, 1)) {
        }
        // pop returns the most recently pushed element first, so output runs in reverse push
        // order, leaving the stack empty; each element must be a String.
        while (!stack.isEmpty()) {
            System.out.println((String)stack.pop());
        }
        for (i = 0; i < 25; ++i) {}
    }

    private Thread createThread(float ratio, float ratio2, int number, String text, double value, float ratio3) {
        JarException jarException = new JarException();
        Date date = new Date();
        Manifest manifest = new Manifest();
        Hashtable<Object, Object> hashtable = new Hashtable<>();
        // The Thread has no Runnable and is not started. A caller must call start(), and with no
        // target its run() returns at once.
        Thread thread = new Thread();
        return thread;
    }

    private void sumOdds(boolean flag) {
        int n = 0;
        // flag is ignored; the printed totals are 1, 4, 9, 16, 25.
        for (int i = 1; i <= 10; ++i) {
            if (i % 2 == 0) continue;
            n += i;
            System.out.println(n);
        }
    }

    public void runAnimationInit(String text, String text2, float ratio, int number, long millis, double value, int number2, float ratio2) {
        // Ignores all eight arguments and makes the single call to C5.rg.
        C5.rg();
    }

    public void logSumAndTiming(int number, String text) {
        int n = 0;
        for (int i = 1; i <= 10; ++i) {
            if (i % 2 == 0) continue;
            n += i;
            System.out.println(n);
        }
        // Three-way check: earlier means the wall clock stepped back, equal means the same
        // millisecond, and the else branch covers any tick.
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            Log.d("fTsQ", "p");
        } else if (System.currentTimeMillis() == startMillis) {
            Log.d("YnGnz", "EAT_rFk");
        } else {
            Log.d("LYUt", "lSWsHxvutBlaWz");
        }
        // Logged between the two checks, so the second check starts from a fresh reading taken
        // after this line.
        Log.d("pASuVRqaY_tG", "I");
        long startMillis2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis2) {
            Log.d("DEPGf", "f_y");
        } else if (System.currentTimeMillis() == startMillis2) {
            Log.d("hrqRuwODoLok", "Hkq_i");
        } else {
            Log.d("EOVxufDMLAjeXp", "CpOlgW_FVFxgU");
        }
    }

    public void logTimingTwice(String text, float ratio, boolean flag, long millis, int number, float ratio2, double value) {
        Manifest manifest = new Manifest();
        Hashtable<Object, Object> hashtable = new Hashtable<>();
        // Each assignment drops the previous Hashtable, so only the last one is referenced when
        // the clock checks run.
        hashtable = new Hashtable<Object, Object>();
        hashtable = new Hashtable<Object, Object>();
        hashtable = new Hashtable<Object, Object>();
        hashtable = new Hashtable<Object, Object>();
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            Log.d("vbfdlvBoG", "dZ");
        } else if (System.currentTimeMillis() == startMillis) {
            Log.d("SSEpYC", "F");
        } else {
            Log.d("xfzSiHsyhYsXwEF", "ouixut");
        }
        // A second independent check; its outcome can differ from the first if a millisecond
        // passed in between.
        long startMillis2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis2) {
            Log.d("DjLvg", "kUgrdLiQadGmm");
        } else if (System.currentTimeMillis() == startMillis2) {
            Log.d("XgNvleIpX", "njjpH");
        } else {
            Log.d("u", "uzO");
        }
    }

    public void allocateAndLog(long millis, long millis2, double value, String text, long millis3, double value2, double value3, int number, String text2) {
        Hashtable<Object, Object> hashtable = new Hashtable<>();
        Log.d("mZJWdyyrOzc_U", "zkOQEaxvzorrdV");
        Log.d("jdQ", "HLwhCoyTzeKcc_H");
    }

    public void printStackAndLog(float ratio, int number, boolean flag, int number2, long millis, boolean flag2) {
        Date date = new Date();
        Stack<Object> stack = new Stack<Object>();
        // Ux_2.iO's return value drives the counter, and the stack is then popped last-in
        // first-out, with each element cast to String.
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println((String)stack.pop());
        }
        // Constructing the Exception does not throw it; a caught Exception would be rethrown
        // wrapped as a RuntimeException cause.
        try {
            new Exception("PhMa");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
        // Reached only if nothing escaped the block above, so this line comes after the stack
        // printout.
        Log.d("NjIQWlirgJAuN", "J");
    }

    public void allocateLibraryTypes(float ratio, double value) {
        JarException jarException = new JarException();
        Date date = new Date();
        Manifest manifest = new Manifest();
        // Both arguments are ignored; four library objects are created and dropped on return.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
    }

    public void allocateMixedTypes() {
        ArrayList<Object> list = new ArrayList<Object>();
        Manifest manifest = new Manifest();
        JarException jarException = new JarException();
        DecimalFormat decimalFormat = new DecimalFormat();
    }

    public void allocateFormatsAndList(boolean flag, int number, double value, boolean flag2, int number2, long millis) {
        Manifest manifest = new Manifest();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        ArrayList<Object> list = new ArrayList<Object>();
    }

    public void printStackItems(boolean flag, int number, double value, long millis, long millis2, String text, long millis3) {
        Manifest manifest = new Manifest();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        simpleDateFormat = new SimpleDateFormat();
        Stack<Object> stack = new Stack<Object>();
        // Same stack fill and reverse-order drain as printStackAndLog, without the exception block
        // or the trailing log line.
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println((String)stack.pop());
        }
    }

    public void logTwoTags(int number, long millis, int number2, long millis2, String text, double value, float ratio, int number3) {
        // Writes two debug lines and ignores all eight arguments.
        Log.d("wqIarBZXHVeHMX", "aYfbXSSXaXlqdu");
        Log.d("eYnm_s", "XVN");
    }
}
