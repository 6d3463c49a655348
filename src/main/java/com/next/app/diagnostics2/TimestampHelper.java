/*
 * Holds standalone diagnostic routines that print to standard output and write debug-level log
 * entries. Several of them print the 3-by-4 table of 1-based row-column products, drain stacks
 * filled by a helper loop, print odd array values or a capped running sum, or pick one of three
 * log messages by comparing clock readings. logAndNow and logNowDate log that clock result and
 * then return a new Date for the current moment. callThrowAfterTry forwards fixed arguments to
 * throwAfterTry. The class has no fields, so methods share no state and need no call order.
 */
package com.next.app.diagnostics2;

import app.diag.AppUtils;

import android.util.Log;

import androidx.appcompat.widget.cs;
import androidx.compose.animation.Gx_2;
import androidx.compose.foundation.Ux_2;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TimestampHelper {
    public void printMatrixAndLog(float floatValue, int intValue) {
        new Hashtable();
        new HashMap();
        new Date();
        new Date();
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                // Each cell is (row + 1) * (col + 1), giving the rows 1 2 3 4, 2 4 6 8 and 3 6 9
                // 12.
                matrix[row][col] = (row + 1) * (col + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
        long start = System.currentTimeMillis();
        // A fresh clock read lower than start means the wall clock stepped back; equal means the
        // same millisecond; higher means time advanced. The equality test makes its own third
        // read.
        if (System.currentTimeMillis() < start) {
            Log.d("swL", "U");
        } else if (System.currentTimeMillis() == start) {
            Log.d("adg", "BMAzfLpjRymBCVO");
        } else {
            Log.d("ZZWOsqFu", "nMHEtmYfaeT");
        }
    }
    public void logTwice(float floatValue, String text, String text2, float floatValue2) {
        new DecimalFormat();
        Log.d("KEVafXIGD", "Y_X");
        Log.d("f", "hVtPEVn");
    }
    public void printStackItems(long longValue, String text, float floatValue, int intValue) {
        new Manifest();
        new DecimalFormat();
        new Manifest();
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
        Stack stack = new Stack();
        // The counter's next value is the helper's return value, so the loop ends only once that
        // value reaches 10.
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {}
        while (!stack.isEmpty()) {
            // Pops until the stack is empty, so items appear in reverse of their push order. The
            // cast throws ClassCastException on any non-String item.
            System.out.println((String) stack.pop());
        }
    }
    public void throwAfterTry(int intValue, int intValue2, String text, int intValue3, float floatValue) {
        new Manifest();
        new Manifest();
        new JarException();
        new Date();
        try {
            new Exception("qIO_yRdTHOEAWvi");
        } catch (Exception e) {
            // Wraps any exception from the try block in an unchecked RuntimeException, so the
            // method declares no checked exceptions.
            throw new RuntimeException(e);
        }
        try {
            new Exception("ZsnkBDVMx");
            // Returning inside the try means the method exits here whenever no exception is
            // raised.
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void allocateDefaults() {
        new Date();
        new HashMap();
        new Manifest();
    }
    public Date logAndNow(String text, double doubleValue, float floatValue, boolean flag, long longValue) {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d("YWN_jbvmvesRhQu", "vAhsMiPOgItTBd");
        } else if (System.currentTimeMillis() == start) {
            Log.d("zu", "ns");
        } else {
            Log.d("Ha", "MBDTlqTzQH");
        }
        // The Date is created after the log call, so it marks a moment at or after the clock
        // comparison.
        Date result = new Date();
        return result;
    }
    public void printOddArray(double doubleValue, boolean flag, long longValue) {
        int[] nums = {1, 2, 3, 4, 5};
        for (int i = 0; i < nums.length; i++) {
            // Keeps 1, 3 and 5 from the fixed array.
            if (nums[i] % 2 != 0) {
                System.out.println(nums[i]);
            }
        }
        Log.d("rIOLDwhDN", "focqjGk");
        Log.d("vGdDZAPAnYv", "bIsUWAGXt");
    }
    public void sumUntilLimit(String text) {
        cs.uX();
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
        int sum = 0;
        // Adds 1, 2, 3 in turn, so the total goes 1, 3, 6. The loop stops at 6, the first total
        // that is at least 5, and 6 is printed.
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) break;
        }
        System.out.println(sum);
    }
    public void drainStacks() {
        new HashMap();
        new DecimalFormat();
        new DecimalFormat();
        Stack stack = new Stack();
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {}
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        // Counts from 1 down while above zero, so this block runs exactly once.
        for (int i = 1; i > 0; i--) {
            Stack innerStack = new Stack();
            // The inner stack is newly built on this pass, so nothing carries over from the
            // earlier stack.
            for (int j = 0; j < 10; j = Ux_2.iO("String", j, innerStack, j, 1)) {}
            while (!innerStack.isEmpty()) {
                System.out.println((String) innerStack.pop());
            }
        }
    }
    public void callThrowAfterTry(float floatValue, String text, boolean flag, String text2, boolean flag2, double doubleValue, int intValue) {
        new ArrayList();
        new JarException();
        new Manifest();
        // Passes fixed arguments; any RuntimeException from throwAfterTry propagates unchanged to
        // this method's caller.
        throwAfterTry(1230, 8078, "vYHzhXnx", 8703, (-1.3588659f));
    }
    public Date logNowDate(String text, boolean flag, double doubleValue, boolean flag2, long longValue, String text2, double doubleValue2, String text3) {
        new JarException();
        new DecimalFormat();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new SimpleDateFormat();
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d("Z", "d");
        } else if (System.currentTimeMillis() == start) {
            Log.d("XzhfkIST", "DEyCNTQKCyyrKss");
        } else {
            Log.d("TaMWOyexN_b", "kWQCpZjcfLToUZ");
        }
        // Built after the clock check and its log write, so it marks a time no earlier than the
        // comparison.
        Date result = new Date();
        return result;
    }
    public void initCompose() {
        Gx_2.uX();
    }
    public void noOpFlags(boolean flag, String text, long longValue, boolean flag2, double doubleValue, boolean flag3, boolean flag4) {
        new Manifest();
    }
    public Properties createEmptyProps(float floatValue) {
        // A new Properties with no entries and no defaults table.
        Properties result = new Properties();
        return result;
    }
}
