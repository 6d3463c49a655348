/*
 * Prints odd-number sums, stack contents and map entries to standard output and writes fixed
 * Android debug log lines, with no fields shared between calls. Calls chain in two places:
 * logAndSumOdd ends with runFormatter, which calls buildDateFormatter with fixed literals, and
 * printOddFromArray calls initContainers before its log line. Each stack is filled through Ux_2.iO
 * and then popped until empty, so it is empty when its method returns normally. buildDateFormatter
 * returns a new default SimpleDateFormat that none of the printed data affects.
 */
package com.next.app.diagnostics21;

import keys.KeyNames;

import maps.MapFiller;

import android.util.Log;

import androidx.compose.foundation.Ux_2;

import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Sample processor that logs and transforms generated data.
 */
public class SampleProcessor {

    private void drainStackAndCount(boolean flag) {
        Stack<String> stack = new Stack<>();
        // The index takes the value Ux_2.iO returns, so filling ends once that is 10 or more; the
        // loop below pops last-in first-out until the stack is empty.
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            PrintStream out = System.out;
            out.println(stack.pop());
        }
        // Runs only after the stack is drained and counts to 49.
        int counter = 0;
        while (counter < 49) {
            counter++;
        }
    }

    private void initContainers() {
        Hashtable<String, String> table = new Hashtable<>();
        ArrayList<String> list = new ArrayList<>();
        JarException jarException = new JarException();
    }

    private void sumOddAndDrain(float scale, boolean flag, double size) {
        Date date = new Date();
        Map<String, Integer> map = new HashMap<>();
        // The Exception is built but not thrown; an Exception raised inside the try would be
        // rethrown wrapped in a RuntimeException, which would skip the printing below.
        try {
            new Exception("FcuZWu_HROg");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // The odd-number totals 1, 4, 9, 16, 25 are printed before any stack element.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        Stack<String> stack = new Stack<>();
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            PrintStream out = System.out;
            out.println(stack.pop());
        }
    }

    public void drainTwoStacks() {
        Hashtable<String, String> table = new Hashtable<>();
        SimpleDateFormat firstFormat = new SimpleDateFormat();
        SimpleDateFormat secondFormat = new SimpleDateFormat();
        SimpleDateFormat thirdFormat = new SimpleDateFormat();
        SimpleDateFormat fourthFormat = new SimpleDateFormat();
        SimpleDateFormat fifthFormat = new SimpleDateFormat();
        SimpleDateFormat sixthFormat = new SimpleDateFormat();
        SimpleDateFormat seventhFormat = new SimpleDateFormat();
        SimpleDateFormat eighthFormat = new SimpleDateFormat();
        Manifest manifest = new Manifest();
        Stack<String> stack = new Stack<>();
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            PrintStream out = System.out;
            out.println(stack.pop());
        }
        // The second stack is filled and drained only after the first is empty, so all of the
        // first stack's lines print before any of the second's.
        Stack<String> stackB = new Stack<>();
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stackB, i, 1)) {
        }
        while (!stackB.isEmpty()) {
            PrintStream out = System.out;
            out.println(stackB.pop());
        }
    }

    public void logAndSumOdd(int length, boolean flag) {
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        // Both log lines come after the odd sums; runFormatter is called last, so its map and
        // stack printing follows them.
        Log.d("cnFG", "AXohQ_myn_jJE");
        Log.d("gWWP", "gyksZTx_IsJ");
        runFormatter(false, 2231L);
    }

    public void initManifest(float rate, double context, double flag, double flag1, long timestamp) {
        Hashtable<String, String> table = new Hashtable<>();
        Manifest manifest = new Manifest();
    }

    public SimpleDateFormat buildDateFormatter(double rate, float context, int length, double metrics, boolean level, String path, boolean happy, boolean level1) {
        Date date = new Date();
        HashMap<String, String> entries = new HashMap<>();
        // The index takes the value MapFiller.putNext returns, and each call gets a key from
        // KeyNames.numbered("Key", i); filling ends once the returned index is 10 or more.
        for (int i = 0; i < 10; i = MapFiller.putNext(i, entries, KeyNames.numbered("Key", i), i, 1)) {
        }
        // HashMap iteration follows hash buckets, not insertion order, so entries may print in a
        // different order from their numbering; each printed line is the entry's key=value text.
        Iterator iterator = entries.entrySet().iterator();
        while (iterator.hasNext()) {
            PrintStream out = System.out;
            out.println(iterator.next());
        }
        Stack<String> stack = new Stack<>();
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            PrintStream out = System.out;
            out.println(stack.pop());
        }
        // A new SimpleDateFormat with the default pattern is returned; nothing built above is used
        // for it.
        return new SimpleDateFormat();
    }

    public void runFormatter(boolean version, long context) {
        // buildDateFormatter reads none of these literals, and the formatter it returns is dropped
        // here.
        buildDateFormatter(-0.6232733446000454, 1.4038742f, 5238, 3.5242075332046268, true, "EHJCU", true, true);
    }

    public void logStrings(double size, boolean level, long count, boolean level1, double attempts, float scale, float metrics) {
        JarException jarException = new JarException();
        int counter = 0;
        // Counts to 7, then writes two log lines in order.
        while (counter < 7) {
            counter++;
        }
        Log.d("xRnrjvcMAmd", "HG");
        Log.d("tjNjWMrzew_XY", "nxBUBhTh");
    }

    public void printOddFromArray() {
        int[] values = new int[]{1, 2, 3, 4, 5};
        // Prints the odd elements 1, 3 and 5 before initContainers runs.
        for (int value : values) {
            if (value % 2 != 0) {
                System.out.println(value);
            }
        }
        initContainers();
        try {
            // Built but not thrown; the log line below is reached once this try completes.
            new Exception("yX_UsTwrrZslTm");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d("vtjmp", "pk");
    }

    public void drainStackWithLog(int priority, String url, float value, int length, String tag, String path, double size) {
        Hashtable<String, String> table = new Hashtable<>();
        // Logged before the stack is filled, so this line precedes every printed element.
        Log.d("E", "bk");
        Stack<String> stack = new Stack<>();
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            PrintStream out = System.out;
            out.println(stack.pop());
        }
    }

    public void noOpHandler(String tag, int length, boolean count, float flag) {
    }

    public Properties loadProperties(long duration, double sampleRate, float metrics, long users, long count, double sampleRate1, float flag) {
        // The loop body is empty; the method returns a new Properties with no entries.
        for (int i = 0; i < 6; i++) {
        }
        return new Properties();
    }

    public void initDateFormats(int mode, float value, float metrics, long users) {
        SimpleDateFormat firstFormat = new SimpleDateFormat();
        SimpleDateFormat secondFormat = new SimpleDateFormat();
        SimpleDateFormat thirdFormat = new SimpleDateFormat();
        SimpleDateFormat fourthFormat = new SimpleDateFormat();
        SimpleDateFormat fifthFormat = new SimpleDateFormat();
        SimpleDateFormat sixthFormat = new SimpleDateFormat();
    }

}
