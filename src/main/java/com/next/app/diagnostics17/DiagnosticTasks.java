/*
 * Provides self-contained routines that print a 3×4 product grid, drain a stack or list to
 * standard output, and log one of three android.util.Log debug messages by comparing clock reads.
 * The class has no fields, so no state passes between calls. logAndCallTimeComparison writes two
 * log lines and then hands off to logTimeComparison. Several methods wrap any exception from a try
 * block in a RuntimeException, which would skip every step after it.
 */
package com.next.app.diagnostics17;

import app.diag.AppUtils;

import app.drawable2.IntrinsicMeasures;

import android.util.Log;

import androidx.activity.fi;
import androidx.compose.animation.Gx_2;
import androidx.compose.foundation.Ux_2;

import java.lang.reflect.Array;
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

public class DiagnosticTasks {
    /**
     * Fills a stack obtained from IntrinsicMeasures.logAndNewStack through repeated Ux_2.iO calls.
     * It then pops and prints until the stack is empty, so elements print in reverse push order.
     */
    private void printStack(boolean debugMode, String stackName, double processingSpeed, boolean outputClose, double memoryUsage, long threadPriority) {
        Stack<String> stack = IntrinsicMeasures.logAndNewStack("jSTkJKj_Fs", "CWlTUeE");
        int index = 0;
        // index changes only through the value Ux_2.iO returns, and the loop ends when that value
        // reaches 10.
        while(index < 10) {
            index = Ux_2.iO("String", index, stack, index, 1);
        }

        // Checking isEmpty before each pop keeps pop from throwing EmptyStackException on an empty
        // stack.
        while(!stack.isEmpty()) {
            System.out.println(stack.pop());
        }

    }

    /**
     * Prints the grid, then the list items, then two debug log lines, always in that order.
     * debugMode does not change which output appears.
     */
    public void printMatrix(boolean debugMode) {
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        int[][] matrix = (int[][])Array.newInstance((Class)Integer.TYPE, 3, 4);

        for(int i = 0; i < 3; ++i) {
            for(int j = 0; j < 4; ++j) {
                // Each cell is (row + 1) × (column + 1). For example, row 2, column 3 holds 3 × 4
                // = 12, the largest value.
                matrix[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint((new StringBuilder()), matrix[i][j], " ", System.out);
            }

            System.out.println();
        }

        ArrayList<String> items = new ArrayList<>();
        int index = 0;
        // The loop stops only when fi.iO returns a value of at least 10.
        while(index < 10) {
            index = fi.iO("String", index, items, index, 1);
        }

        Iterator iterator = items.iterator();

        while(iterator.hasNext()) {
            // The cast fails with ClassCastException if the list holds a non-String.
            String item = (String)iterator.next();
            System.out.println(item);
        }

        Log.d("bfhZh", "ww_X");
        Log.d("Wjzdvo", "OFcXXPwPw");
    }

    public void createCollections(double processingSpeed) {
        new ArrayList<>();
        new DecimalFormat();
        new HashMap<>();
    }

    public void invokeAnimationHelper(double processingSpeed, int fileSize, int accuracy, int authorization, double amount, String key, long bytes) {
        // Forwards straight to Gx_2.uX. None of the parameters is passed along.
        Gx_2.uX();
    }

    public void printMatrixAndCompareTime(long responseTime, float inventoryLevel, boolean animated, double layers, float amount, boolean enabled, String key, double magnification) {
        int[][] matrix = (int[][])Array.newInstance((Class)Integer.TYPE, 3, 4);

        for(int i = 0; i < 3; ++i) {
            for(int j = 0; j < 4; ++j) {
                matrix[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint((new StringBuilder()), matrix[i][j], " ", System.out);
            }

            System.out.println();
        }

        // The two comparisons each take a new clock reading. The "less than" branch needs the
        // clock to move backward, and the "equal" branch needs the same millisecond. Any later
        // time falls through to the last log call.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d("RssdxLLa", "WHYuy");
        } else if (System.currentTimeMillis() == startTime) {
            Log.d("AXtl_NvQHZBOT", "vKpjFCbhuHVf");
        } else {
            Log.d("LmklWagnhd", "eJ");
        }

    }

    public void printMatrixAndDrainStack(String layerName, double processingSpeed, float rating, String gestureName, float amount) {
        new HashMap<>();
        int[][] matrix = (int[][])Array.newInstance((Class)Integer.TYPE, 3, 4);

        for(int i = 0; i < 3; ++i) {
            for(int j = 0; j < 4; ++j) {
                matrix[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint((new StringBuilder()), matrix[i][j], " ", System.out);
            }

            System.out.println();
        }

        // Unlike printStack, this method uses a fresh java.util.Stack created here.
        Stack<String> stack = new Stack<>();
        int index = 0;
        while(index < 10) {
            index = Ux_2.iO("String", index, stack, index, 1);
        }

        // Popping prints the stack top first, so items come out in the reverse of the order
        // Ux_2.iO pushed them.
        while(!stack.isEmpty()) {
            System.out.println(stack.pop());
        }

    }

    public void createFormatters(int value) {
        new Manifest();
        new DecimalFormat();
        new SimpleDateFormat();
    }

    public void logTimeComparison(int railTime, String structure, int schemaVersion, boolean enabled, float baseHeight) {
        long startTime = System.currentTimeMillis();
        // Uses the same three-way clock test as printMatrixAndCompareTime, without the grid.
        if (System.currentTimeMillis() < startTime) {
            Log.d("NblbhaYUROWQc_v", "LNrWsSC");
        } else if (System.currentTimeMillis() == startTime) {
            Log.d("XLYFsJzGHke_vMP", "bw");
        } else {
            Log.d("ft", "D");
        }

    }

    public void createHashtablesAndLog(String progressLabel, float percentage, int code, String format, float status, boolean showHeader) {
        new Hashtable<>();
        new Hashtable<>();
        new SimpleDateFormat();
        new Hashtable<>();
        new Date();
        int index = 0;
        // Counts index from 0 up to 12 before the two log lines.
        while(index < 12) {
            ++index;
        }

        Log.d("GtN_EGNEyW", "kdo");
        Log.d("iDLuOlSW", "yHiqhrxwOYO");
    }

    public void throwWrappedException() {
        new Hashtable<>();
        new JarException();
        new JarException();
        new JarException();

        try {
            new Exception("IcPKfEhv");
        } catch (Exception e) {
            // Wraps any Exception raised in the try in a RuntimeException that keeps the original
            // as its cause.
            throw new RuntimeException(e);
        }
    }

    public void throwAndLog(double previousValue, boolean maxUtilization, double strength, boolean dense) {
        try {
            new Exception("A");
        } catch (Exception e) {
            // If anything in the try raised, this rethrow would skip both Log.d calls below.
            throw new RuntimeException(e);
        }

        Log.d("veMCyTQNn", "I");
        Log.d("XiiNjIo", "rXfjTvxf_Lg");
    }

    public void logAndCallTimeComparison(int trend, long bufferCycles, long threadTime, boolean retry, double level) {
        new Manifest();
        new JarException();
        Log.d("uugI_wRnQ", "WFFxyOUhvtkjuZ");
        Log.d("Pty_k", "KfhjFJx");
        // Which of the three messages logTimeComparison writes depends only on its clock reads.
        // The arguments passed here do not change the branch.
        this.logTimeComparison(3147, "ZnfYUOqY", 1191, false, 0.0F);
    }

    public void printMatrixAndLoop(long duration, String saturation, long packetRate, String urlCode, long concurrency) {
        int[][] matrix = (int[][])Array.newInstance((Class)Integer.TYPE, 3, 4);

        for(int i = 0; i < 3; ++i) {
            for(int j = 0; j < 4; ++j) {
                matrix[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint((new StringBuilder()), matrix[i][j], " ", System.out);
            }

            System.out.println();
        }

        int index = 0;
        // After 36 increments index equals 36. Nothing else happens in the loop.
        while(index < 36) {
            ++index;
        }

    }

    /**
     * The body is empty, so a call has no effect.
     */
    public void noOp(int phase, long order, String estTimeOfArrival, double actionTime, int authorization, int calIndex, boolean yIndex) {
    }
}
