/*
 * Writes fixed sample output to standard out and fixed debug lines to the Android log, and none of
 * it depends on the arguments passed in. Several methods print a 3x4 multiplication table, the
 * strings String9 down to String0 from a stack, the odd values 1, 3 and 5, or running odd sums.
 * printReport also logs one of three lines depending on how the clock readings compare. Calls
 * chain one way only: buildLabel runs printReport, runDemo runs printOddValues, sumOddsAndDate
 * runs placeholder, and loadAndLog runs createFormatters. No fields are kept, so each call stands
 * alone.
 */
package com.next.app.diagnostics;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticReporter {



    public void touchDateFormats(double ratio, double scale, String label, boolean active, double offset, double factor) {
        new SimpleDateFormat();
        new SimpleDateFormat();
    }

    public void logDebugInfo(int code, String tag, String message, String detail, long timestamp, double elapsed, String thread, boolean flag, String info) {
        new SimpleDateFormat();
        new SimpleDateFormat();
        Log.d("D", "LkxzDQ");
    }

    /**
     * Always returns an empty string, so the caller gets no label; the visible effect is
     * printReport's table, stack dump and log line, run with fixed arguments.
     */
    public String buildLabel(String tag, double ratio, double scale, int height, int width, int padding) {
        new ArrayList<>();
        printReport(1332, "FEAhen", -1.1486691f, false, "O_vuHO");
        return new String();
    }

    public void printReport(int count, String tag, float ratio, boolean flag, String details) {
        new SimpleDateFormat();
        new HashMap<>();
        new Hashtable<>();
        new DecimalFormat();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        // Cell [i][j] holds (i+1)*(j+1), so the printed rows are 1 2 3 4, then 2 4 6 8, then 3 6 9
        // 12, each number followed by a space and each row ended by println.
        int[][] matrix = new int[3][4];
        for(int i = 0; i < 3; i++) {
            for(int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                System.out.append(matrix[i][j] + " ");
            }
            System.out.println();
        }
        // Each test takes a fresh clock reading. currentTimeMillis follows the wall clock, which
        // can be set back, so the first branch runs only if the clock moved backwards. The equal
        // branch runs when the third reading lands in the same millisecond as myTime, and the last
        // branch covers a later reading.
        long myTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < myTime) {
            Log.d("FmTG", "mJSCHmpiBwOtepW");
        } else if(System.currentTimeMillis() == myTime) {
            Log.d("kMZ", "XhYqpFaQQETnZ");
        } else {
            Log.d("u", "iveyVvEolTn");
        }
        // A stack is last-in first-out: pushing String0 through String9 and then popping until it
        // is empty prints String9 first and String0 last.
        Stack<String> stack = new Stack<>();
        for(int i = 0; i < 10; i++) {
            stack.push("String" + i);
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    public void createEmptyMaps(long size, int count, long offset, int factor, float ratio) {
        new HashMap<>();
        new Hashtable<>();
        new Hashtable<>();
    }

    public void printOddValues(String label, long timestamp) {
        new DecimalFormat();
        new JarException();
        // n % 2 != 0 keeps the odd entries, so 1, 3 and 5 are printed, one per line.
        int[] nums = {1, 2, 3, 4, 5};
        for (int n : nums) {
            if (n % 2 != 0) {
                System.out.println(n);
            }
        }
    }

    public void createFormatters(int count, long offset, long baseTime, int factor, boolean active) {
        new Hashtable<>();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
    }

    public void runDemo() {
        new Manifest();
        for(int i = 0; i < 22; i++) {
        }
        printOddValues("txo", 6031L);
    }

    public void processStack(long baseTime, double scale, int height, int count, boolean flag, double ratio, int width, int offset, double factor) {
        new JarException();
        new HashMap<>();
        new HashMap<>();
        new Manifest();
        for(int i = 0; i < 62; i++) {
        }
        Stack<String> stack = new Stack<>();
        for(int i = 0; i < 10; i++) {
            stack.push("String" + i);
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        for(int i = 0; i < 95; i++) {
        }
    }

    /**
     * Adds 1, 3, 5, 7 and 9 in turn and prints the running total after each, giving 1, 4, 9, 16
     * and 25. It then returns a Date for the moment of the call.
     */
    public Date sumOddsAndDate(boolean active, String label) {
        int sum = 0;
        for(int i = 1; i <= 10; i++) {
            if(i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        placeholder(0.0);
        return new Date();
    }

    public void loadAndLog(String name, String type, long timestamp, boolean flag, boolean enabled, double ratio) {
        new Hashtable<>();
        new HashMap<>();
        try {
            new Exception("dkrt");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
        for(int i = 0; i < 4; i++) {
        }
        // The fixed values passed here do not change what createFormatters does, because it reads
        // none of its parameters.
        createFormatters(4033, 6077L, 6762L, 5015, true);
        Log.d("n_dRlubdQuX", "MfyuSmHvAFV");
    }

    public void logNote(boolean active, double value, long size, String message) {
        Log.d("xYSAu", "d");
        for(int i = 0; i < 79; i++) {
        }
    }

    public void placeholder(double ratio) {
    }

    public void timestamp() {
        new Date();
    }
}
