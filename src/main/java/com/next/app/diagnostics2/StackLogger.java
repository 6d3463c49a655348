/*
 * Prints fixed sample data and writes debug lines, with no fields. clearStack passes a Stack to
 * Ux_2.iO in its loop header and then pops every element to standard output. oddNumbers fills and
 * prints a HashMap through MapFiller and then lists the odd values. Several other methods print
 * running sums of odd numbers, or only build formatter and table objects. printOddsAndLoop is the
 * only method here that calls another method of this class.
 */
package com.next.app.diagnostics2;

import maps.MapFiller;

import keys.KeyNames;

import android.util.Log;

import androidx.compose.animation.acZ;
import androidx.compose.foundation.Ux_2;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;

public class StackLogger {
    public void clearStack(boolean mute, float radius) {
        Stack stack = new Stack();
        // the helper pushes the entry and returns the next index
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {
            ;
        }
        // Popping until empty prints the elements last-in first-out and leaves the stack empty
        // before the Exception step.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        try {
            Exception e = new Exception("rz_UqBptOaBbr");
        } catch (Exception e0) {
            throw new RuntimeException(e0);
        }
    }

    public void logSumAndClock(boolean selected, String searchQuery, int cursorPos, double scriptLength, double milestone, int token, long timeline, float strength) {
        // acZ.wO runs first with two fixed strings; then the odd totals 1, 4, 9, 16, 25 print,
        // followed by one clock-dependent log line.
        acZ.wO("NYT", "cBaDeTT_NPI");
        int result = 0;
        int i = 1;
        while (i <= 10) {
            label0: {
                if (i % 2 == 0) {
                    break label0;
                }
                result += i;
                System.out.println(result);
            }
            i = i + 1;
        }
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d("spOiQAbftzNpP", "Lk");
        } else if (System.currentTimeMillis() == start) {
            Log.d("e", "tqTSyYPDbzZ");
        } else {
            Log.d("kjnkfPKmFY", "DsVm");
        }
    }

    public void makeFormatters(long rate, int record, String name, long threshold, double userInput, String fingerprintHash, int padding, long tag) {
        new DecimalFormat();
        new DecimalFormat();
        new JarException();
    }

    public void oddNumbers(double brightness, boolean offline) {
        // The fill loop ends only once putAndStep returns 10 or more.
        HashMap map = new HashMap();
        // the helper stores the entry and returns the next index
        for (int i = 0; i < 10; i = MapFiller.putAndStep(i, map, KeyNames.join("Key", i), i, 1)) {
            ;
        }
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }
        int[] values = new int[]{1, 2, 3, 4, 5};
        int result = 0;
        // Here result is an index rather than a sum: it runs from 0 to 4 and prints the odd
        // entries 1, 3 and 5, and the increment after the labelled block runs even when an even
        // value is skipped.
        while (result < 5) {
            label0: {
                if (values[result] % 2 == 0) {
                    break label0;
                }
                System.out.println(values[result]);
            }
            result = result + 1;
        }
        long start = System.currentTimeMillis();
        // Smaller only if the clock was set back between reads, equal when both fall in the same
        // millisecond.
        if (System.currentTimeMillis() < start) {
            Log.d("walj_DKXb_EhR", "qj");
        } else if (System.currentTimeMillis() == start) {
            Log.d("sKM", "zrbNPDCmF");
        } else {
            Log.d("k", "FKOQErY");
        }
    }

    public void createException(float volume, float temperature, long intensity) {
        try {
            Exception e = new Exception("SUL_DTPyhXmGK");
        } catch (Exception e0) {
            throw new RuntimeException(e0);
        }
    }

    public void printOddValues(boolean pure, double textScore, double density, float radius, float buffer) {
        // The Exception is built but not thrown, so control goes on to print 1, 3 and 5.
        try {
            Exception e = new Exception("xKEDVaWdBuMGOnu");
        } catch (Exception e0) {
            throw new RuntimeException(e0);
        }
        int[] nums = new int[]{1, 2, 3, 4, 5};
        for (int i = 0; i < 5; i++) {
            if (nums[i] % 2 != 0) {
                System.out.println(nums[i]);
            }
        }
    }

    public void createDateFormatters(boolean visible, float width, String title) {
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new DecimalFormat();
    }

    public void createTablesAndLog(double scale, int count, double duration, String message, String label, double calories) {
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new SimpleDateFormat();
        Log.d("FDeVzA", "WV");
    }

    public void createErrorAndTable(String message, double amount) {
        new JarException();
        new Hashtable();
    }

    public void sumOddNumbers(double scale, String label, long time) {
        new SimpleDateFormat();
        int result = 0;
        // For i = 1, 3, 5, 7, 9 the printed totals are 1, 4, 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                result += i;
                System.out.println(result);
            }
        }
    }

    /**
     * Empty body; the value is dropped.
     */
    private void ignoreValue(double value) {
    }

    public void ignoreValues(String name, double price, String id, boolean active, float tab, int time, long size, double spread, float displacement) {
    }

    public void printOddsAndLoop(String message) {
        // Prints 1, 3 and 5 through printOddValues, whose fixed arguments do not change the
        // output; the loop after it has an empty body and runs 35 times.
        printOddValues(false, 2.9259135207608353, -3.151933861623233, 1.2000005F, -3.7032185F);
        for (int i0 = 0; i0 < 35; i0++) {
            ;
        }
    }

    public void createList(double scale, double brightness, int frameRate, boolean ownerFlag, long timeout, long netRevenue, int architecture) {
        new ArrayList();
    }
}
