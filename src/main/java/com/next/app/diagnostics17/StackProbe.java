/*
 * Combines a fixed set of building blocks, in a different order in each method. These are stacks
 * and lists filled by helper calls and printed, a HashMap of indexed keys printed as entries, a
 * 3×4 product grid, odd running sums, and a three-way clock comparison logged through
 * android.util.Log. The class has no fields. Several methods end by calling one of the empty noOp
 * methods, which adds no output. A try/catch wraps any exception in a RuntimeException, skipping
 * every later step of that method.
 */
package com.next.app.diagnostics17;

import net3.ComposeHelpers;

import app.diag.AppUtils;

import app.drawable2.IntrinsicMeasures;

import menu.KeyNames;

import android.util.Log;

import androidx.activity.fi;
import androidx.compose.foundation.Ux_2;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class StackProbe {
    /**
     * After the try, control passes to noOpWithLongs, whose body is empty, so the method produces
     * no output.
     */
    public void throwAndInvokeHelper(float loudness, long debit, int alignment, int intensity, String corner, long clip, int bufferSize, double gap, float notch) {
        try {
            new Exception("SB");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        this.noOpWithLongs(3376L, 4.563975F, 4671L, 6491L, true);
    }

    public void createFormatAndList(long limit, int clock, boolean fallback, long resource, boolean powered) {
        new DecimalFormat();
        new ArrayList<>();
    }

    public void logTimeAndSumOdd(float surface, String packet, boolean counted, long duration, int weight, long metadata, int capacity) {
        new DecimalFormat();
        new JarException();
        // Each branch test reads the clock again. The first branch needs a backward clock step,
        // the second needs the same millisecond, and the third covers any forward movement.
        long previousQuakeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousQuakeTime) {
            Log.d("rhgyBowWncmnfg", "oLtUadCDjJX");
        } else if (System.currentTimeMillis() == previousQuakeTime) {
            Log.d("hBTr", "YDROb");
        } else {
            Log.d("cyVo", "leTkwupy_rFUmD");
        }

        int sum = 0;

        // The odd sums print as 1, 4, 9, 16, 25 after the log line.
        for(int i = 1; i <= 10; ++i) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

    }

    public void iterateMapAndList(int debit, String delay, boolean overridden, String guard, String partition, float deploy, int shift) {
        new DecimalFormat();
        new DecimalFormat();
        HashMap map = new HashMap<>();
        // listIndex is first used by the list loop, which runs after the map has printed and the
        // try block has passed.
        int listIndex = 0;
        int index = 0;

        // The loop ends only when putAndAdvance returns a value of at least 10.
        while(index < 10) {
            index = ComposeHelpers.putAndAdvance(index, map, KeyNames.indexed("Key", index), index, 1);
        }

        // The map is a HashMap, so entries print in hash order rather than the order of the put
        // calls.
        Iterator iterator = map.entrySet().iterator();

        while(iterator.hasNext()) {
            Object entry = iterator.next();
            System.out.println(entry);
        }

        // A wrapped exception here would stop the method after the map has printed but before the
        // list is filled.
        try {
            new Exception("hFwJr");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        ArrayList<String> items = new ArrayList<>();
        while(listIndex < 10) {
            // listIndex takes the value fi.iO returns, so the loop ends when that value reaches
            // 10.
            listIndex = fi.iO("String", listIndex, items, listIndex, 1);
        }

        Iterator itemIterator = items.iterator();

        while(itemIterator.hasNext()) {
            String item = (String)itemIterator.next();
            // The cast throws ClassCastException if a non-String entered items.
            System.out.println(item);
        }

        // noOpWithFloats has an empty body, so this call adds nothing.
        this.noOpWithFloats(3.6855803F, -1.2128824F, 6513, 8024);
    }

    public Date createDates(String sketch, boolean escaped, float resize, String occupied, float heapToggle) {
        new SimpleDateFormat();
        new Manifest();
        new Date();

        try {
            new Exception("AddTz");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // Returns a Date set to the current time at construction, which is after the discarded
        // Date above.
        return new Date();
    }

    /**
     * Prints four sections in a fixed order: the grid, the popped stack, one debug log line, then
     * the list.
     */
    public void printMatrixAndStackAndLog(String transform) {
        new JarException();
        new HashMap<>();
        int[][] matrix = (int[][])Array.newInstance((Class)Integer.TYPE, 3, 4);

        for(int i = 0; i < 3; ++i) {
            for(int j = 0; j < 4; ++j) {
                // Cells are 1-based row × column products, for example 2 × 3 = 6 in the second
                // row, third column.
                matrix[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint((new StringBuilder()), matrix[i][j], " ", System.out);
            }

            System.out.println();
        }

        Stack<String> stack = new Stack<>();
        int stackIndex = 0;
        while(stackIndex < 10) {
            // The loop ends once Ux_2.iO returns at least 10.
            stackIndex = Ux_2.iO("String", stackIndex, stack, stackIndex, 1);
        }

        while(!stack.isEmpty()) {
            // Pops in last-in, first-out order until the stack is empty, so nothing remains in it.
            System.out.println(stack.pop());
        }

        // Only one of the three Log.d calls runs, chosen by comparing fresh clock reads against
        // lastTiming.
        long lastTiming = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTiming) {
            Log.d("PhQalXy", "EUSVExcXzHgbpH");
        } else if (System.currentTimeMillis() == lastTiming) {
            Log.d("sxuYRP", "FPfKFkRn");
        } else {
            Log.d("DxQiSlMADSFq", "lbV_rLAhYf_Dp");
        }

        ArrayList<String> items = new ArrayList<>();
        int index = 0;

        while(index < 10) {
            index = fi.iO("String", index, items, index, 1);
        }

        Iterator iterator = items.iterator();

        while(iterator.hasNext()) {
            String item = (String)iterator.next();
            System.out.println(item);
        }

    }

    public void printMatrixAndFormat(long cycle, float frameRate, double resistance, boolean finalTree, boolean weighted, int assetClass, float keyValue, float glyph) {
        new Manifest();
        new SimpleDateFormat();
        int[][] matrix = (int[][])Array.newInstance((Class)Integer.TYPE, 3, 4);

        for(int i = 0; i < 3; ++i) {
            for(int j = 0; j < 4; ++j) {
                // Builds the same 3×4 grid, with rows 1 2 3 4, 2 4 6 8 and 3 6 9 12.
                matrix[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint((new StringBuilder()), matrix[i][j], " ", System.out);
            }

            System.out.println();
        }

    }

    public void createJarExceptions(float center) {
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new ArrayList<>();
        new ArrayList<>();
    }

    public void invokeNoOpHelpers(float capture, float ratio, long weight) {
        new HashMap<>();
        // noOpWithLongs is empty, so the only output of this method is the Log.d between its two
        // calls.
        this.noOpWithLongs(7685L, 4.7163453F, 2763L, 1455L, false);
        Log.d("TnEzSJr", "JuaJU");
        this.noOpWithLongs(2139L, -0.6655618F, 7242L, 2563L, false);
    }

    public void drainStackAndThrow(boolean teamMember, double score, String inset, int verified) {
        // The stack comes from IntrinsicMeasures.logAndNewStack before Ux_2.iO fills it.
        Stack<String> stack = IntrinsicMeasures.logAndNewStack("SYOJ", "LLSrYYttEnYwE");
        int index = 0;

        while(index < 10) {
            index = Ux_2.iO("String", index, stack, index, 1);
        }

        while(!stack.isEmpty()) {
            System.out.println(stack.pop());
        }

        // A wrapped exception here would come after the stack is already drained and printed.
        try {
            new Exception("TSflNHzyNutH");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // noOpWithDouble has an empty body.
        this.noOpWithDouble(4.577696608958981);
    }

    /**
     * This method and the three empty methods below it have no effect when called.
     */
    public void noOpWithIntsAndBoolean(double route, int context, int address, boolean column) {
    }

    public void noOpWithLongs(long sample, float collision, long leak, long margin, boolean attempt) {
    }

    public void noOpWithFloats(float primary, float penalty, int temperature, int limit) {
    }

    public void noOpWithDouble(double value) {
    }
}
