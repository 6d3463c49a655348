/*
 * Prints odd running totals, a 3×4 multiplication table, and strings gathered into lists and
 * stacks through the iO helpers. It also logs debug messages, some chosen by comparing clock
 * readings. runIxSetup calls AppUtils.initDefaults before createDateFormats. triggerTimeLog
 * reaches the private clock check runTimeCheck, and recursiveLog ends in logAndDrainStack. The
 * class keeps no fields, so its methods share no state of their own.
 */
package com.next.app.diagnostics11;

import app.diag.AppUtils;

import android.util.Log;

import androidx.activity.fi;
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

/**
 * No method here reads its parameters, except that recursiveLog calls itself once more unless
 * secondFlag is true, so the literal arguments passed between these methods have no other effect
 * on what is logged or printed.
 */
public class TimeLogger {

    public void logSumOdd(String firstText, String secondText, int intValue, String thirdText) {
        new Manifest();

        new Date();

        Log.d("MCsgxILTk", "rgBPJJnJRSF");

        int sum = 0;
        for (int i = 0; i < 29; i = i + 1) {

        }

        // Prints the running total after each odd i from 1 to 10: 1, 4, 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum = sum + i;
                System.out.println(sum);
            }
        }

    }

    public void allocateArrayLists(float floatValue, double firstDouble, int firstInt, int secondInt, int thirdInt, int fourthInt, double secondDouble) {
        new ArrayList<>();

        new ArrayList<>();

        new ArrayList<>();

        new ArrayList<>();

        new ArrayList<>();

        new ArrayList<>();

        new ArrayList<>();

        new ArrayList<>();

        new Manifest();

        for (int i = 0; i < 94; i = i + 1) {

        }

    }

    public void runIxSetup(double firstDouble, String firstText, boolean firstFlag, boolean secondFlag, double secondDouble, String secondText, float floatValue, double thirdDouble, boolean thirdFlag) {
        // AppUtils.initDefaults runs first, then createDateFormats, which builds formatters and a
        // Date and returns nothing.
        AppUtils.initDefaults();

        createDateFormats(false, 9043L, 3282, 4.220661967981387d, 2979L);
    }

    private void sumOddNumbers(long firstLong, int firstInt, boolean firstFlag, boolean secondFlag, boolean thirdFlag, long secondLong, int secondInt, String text) {
        new Hashtable<>();

        new ArrayList<>();

        new Hashtable<>();

        // Prints the same odd running totals, 1, 4, 9, 16 and 25.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum = sum + i;
                System.out.println(sum);
            }
        }

    }

    public void triggerTimeLog(long longValue) {
        new JarException();

        new ArrayList<>();

        // The visible effect of this call is the one clock-dependent message that runTimeCheck
        // logs.
        runTimeCheck(-99, 0.0f, "athM", 5249, 8289L, 7.288767654166326d, 6258L, 9640, 3407);

    }

    public void printMatrixAndLog(double firstDouble, long longValue, boolean flag, double secondDouble) {

        new ArrayList<>();

        new Date();

        new ArrayList<>();

        new ArrayList<>();

        // Prints the products of the 1-based row and column indices. The rows are 1 2 3 4, then 2
        // 4 6 8, then 3 6 9 12, and each row ends with println.
        int[][] matrix = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }

        Log.d("CpCiVjs", "KtLGPwTs");
    }

    public void createDateFormats(boolean flag, long firstLong, int intValue, double doubleValue, long secondLong) {
        new DecimalFormat();

        new Date();

        new SimpleDateFormat();

        new SimpleDateFormat();

        new SimpleDateFormat();

        new SimpleDateFormat();

        new SimpleDateFormat();

    }

    private void runTimeCheck(int firstInt, float floatValue, String text, int secondInt, long firstLong, double doubleValue, long secondLong, int thirdInt, int fourthInt) {
        for (int i = 0; i < 66; i = i + 1) {

        }

        // compares two successive clock readings
        long startMillis = System.currentTimeMillis();
        // A later reading below startMillis means the wall clock was set back, and an equal
        // reading means the same millisecond; otherwise time moved forward. Exactly one message is
        // logged.
        if (System.currentTimeMillis() < startMillis) {
            Log.d("TTpA", "QQ");
        } else {
            if (System.currentTimeMillis() == startMillis) {
                Log.d("VXXzvNi", "YkhkmJbBOrUClO");
            } else {
                Log.d("psnT", "h");
            }
        }
    }

    /**
     * Logs, prints a stack filled through Ux_2.iO in pop order, logs again, and returns a new
     * Object.
     */
    public Object drainStackAndCreate(boolean flag, float floatValue, String firstText, double doubleValue, String secondText) {

        new ArrayList<>();

        new Date();

        Log.d("KfY", "qiIl_nWjXCXXqd");

        Stack<String> stack = new Stack<>();
        // the helper pushes the string and returns the next counter value
        for (int counter = 0; counter < 10; counter = Ux_2.iO("String", counter, stack, counter, 1)) {
        }
        while (stack.isEmpty() == false) {
            System.out.println(stack.pop());
        }

        Log.d("bkiWFez", "NhdpSt");

        return new Object();
    }

    /**
     * Logs once, then prints a stack filled through Ux_2.iO, last pushed first. recursiveLog calls
     * this after its own nested call.
     */
    public void logAndDrainStack(float floatValue, int firstInt, String text, int secondInt, double doubleValue) {
        new ArrayList<>();

        new SimpleDateFormat();

        new Hashtable<>();

        Log.d("Il", "qBJHColap_WPkx");

        Stack<String> stack = new Stack<>();
        for (int counter = 0; counter < 10; counter = Ux_2.iO("String", counter, stack, counter, 1)) {
        }
        while (stack.isEmpty() == false) {
            System.out.println(stack.pop());
        }
    }

    /**
     * Logs once, picks one of three messages by comparing clock readings, and returns a new
     * SimpleDateFormat with the default pattern.
     */
    public SimpleDateFormat formatTimeStatus(long firstLong, int firstInt, long secondLong, int secondInt, float firstFloat, float secondFloat, String text, boolean firstFlag, boolean secondFlag) {
        new SimpleDateFormat();
        Log.d("F_xlua", "wnxSr");

        long startMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMillis) {
            Log.d("qzjZ_CZ", "fVU_QwVUCCD_MO");
        } else {
            if (System.currentTimeMillis() == startMillis) {
                Log.d("DMvvVl_tP", "IvvxwxSceyAcV");
            } else {
                Log.d("iST", "cEqQnT");
            }
        }

        return new SimpleDateFormat();
    }

    public void recursiveLog(double firstDouble, double secondDouble, boolean firstFlag, String text, int intValue, boolean secondFlag) {
        new Manifest();

        new Hashtable<>();

        // The nested call runs its logAndDrainStack and closing log before the outer call reaches
        // its own. So a call with secondFlag false prints the stack twice and logs two closing
        // messages; with true it prints the stack once.
        if (!secondFlag) {
            recursiveLog(-0.958883406431202d, -3.5155246775204634d, false, "ZSYg_w", 1797, true);
        }
        logAndDrainStack(-8.905015f, 8980, "maSoeIdH", 6458, 0.0d);
        Log.d("MtlrkuV", "rgfcuIhInUa");
    }

    public void printListAndLogTime(boolean firstFlag, long firstLong, double doubleValue, int intValue, long secondLong, String text, boolean secondFlag) {
        new HashMap<>();

        ArrayList<String> list = new ArrayList<>();
        // the helper adds the string and returns the next counter value
        for (int counter = 0; counter < 10; counter = fi.iO("String", counter, list, counter, 1)) {
        }
        // The list prints in the order fi.iO added the strings, before the clock comparison below
        // logs one of three messages.
        Iterator<String> iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }

        Log.d("xki", "HpdzTryuj_m");

        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            Log.d("UMFrlkaL", "qu");
        } else {
            if (System.currentTimeMillis() == startMillis) {
                Log.d("JvaPQ", "pskhq_VovCYx");
            } else {
                Log.d("jXRvbADbMkvEuP", "KISEJNz_tKfekV");
            }
        }
    }

    public void allocateHashMap(double firstDouble, boolean firstFlag, int firstInt, boolean secondFlag, double secondDouble, boolean thirdFlag, boolean fourthFlag, int secondInt, int thirdInt) {
        new HashMap<>();

    }

}
