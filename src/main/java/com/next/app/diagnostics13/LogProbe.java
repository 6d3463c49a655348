/*
 * Prints reversed stack contents and small partial sums to standard output and emits debug lines
 * through android.util.Log. Several of those lines are chosen by comparing two reads of the system
 * clock. No method reads its parameters and there are no fields. runSequence calls
 * logTimeComparison and then placeholderTable with fixed arguments, and delegatePrint calls
 * printQueuedItems; the other methods call no method of this class.
 */
package com.next.app.diagnostics13;

import android.util.Log;

import androidx.compose.animation.fi;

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

public class LogProbe {
    public void printQueuedItems(boolean flag, String label, float ratio) {
        new Manifest();
        new ArrayList();
        Log.d("Uada", "svqBHIY_RslVxZ");

        Stack<String> stack = new Stack<>();

        int n = 0;
        while (n < 10) {
            stack.push("String" + n);
            n++;
        }

        // Pops last-in-first-out, printing String9 down to String0 and leaving the stack empty.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }

        for ( n = 0; n < 56; ++n) {
        }
    }

    public void logAndWrap(boolean flag, String label, int count, boolean enabled, float ratio, boolean verbose) {
        Stack<String> stack = new Stack<>();

        int n = 0;
        while (n < 10) {
            stack.push("String" + n);
            n++;
        }

        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }

        // The try only constructs an Exception, so the catch does not run and the Log.d call below
        // is reached.
        try {
            new Exception("B_Eqp");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        Log.d("SPmQYRHNf", "D");
    }

    public void logTimeComparison(String tag, int count, float ratio, boolean flag, boolean enabled, boolean verbose, String label) {
        new Date();
        new Date();
        new ArrayList();
        // Compares a fresh clock reading against the one just taken.
        long timestamp = System.currentTimeMillis();
        // Branch one needs the clock to move backward between reads; branch two, with its own
        // fresh read, needs the same millisecond; on any later millisecond the else branch logs.
        if (System.currentTimeMillis() < timestamp) {
            Log.d("SVeQ", "OJvzvzdldzrF");
        } else if (System.currentTimeMillis() == timestamp) {
            Log.d("pBCWPOZZk", "viIRub_HPv");
        } else {
            Log.d("EMzhWcoNbsC", "MDzBYDVkTVMoLGS");
        }

        // Adds 1, 2, 3 for totals 1, 3, 6; the break fires at 6, the first total of at least 5, so
        // 6 is printed.
        int total = 0;
        for (int i = 1; i <= 10; ++i) {
            total += i;
            if (total >= 5) break;
        }
        System.out.println(total);
    }

    public Properties createProperties(double amount, float ratio) {
        new DecimalFormat();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        return new Properties();
    }

    /**
     * Prints String9 to String0 and then returns a new Properties that holds none of the stack's
     * strings.
     */
    public Properties buildProperties() {
        Stack<String> stack = new Stack<>();
        int n = 0;
        while (n < 10) {
            stack.push("String" + n);
            n++;
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        return new Properties();
    }

    public void logMessage(String message) {
        new JarException();
        new Hashtable();
        Log.d("ZNVb", "SAQ");
    }

    public void logTimestampState(long timestamp) {
        new HashMap();
        new Date();

        // The comparison uses only fresh clock reads; the timestamp parameter takes no part in
        // choosing the branch.
        long systemTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTimestamp) {
            Log.d("sDrJD", "y_uPC");
        } else if (System.currentTimeMillis() == systemTimestamp) {
            Log.d("zJcPeUwc", "sYaxi");
        } else {
            Log.d("NvkxTocmces", "xrHWcMZxmlv");
        }
    }

    public void checkTimestampLog(float ratio, boolean flag, String tag, boolean enabled, String label, boolean verbose, double amount, String extra, float scale) {
        fi.Fg();

        // The Exception is constructed but never thrown, so execution always goes on to the clock
        // comparison.
        try {
            new Exception("LVQjQ_ncaPb_YO");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // Same three-way clock test as logTimestampState: backward, same millisecond, or later.
        long curTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < curTimestamp) {
            Log.d("MmTnVNYlWTgpmI", "baeML_KOmFql");
        } else if (System.currentTimeMillis() == curTimestamp) {
            Log.d("mZkhw", "sMOzWdDHCmVip");
        } else {
            Log.d("QnKtLAVAw", "lZR");
        }
    }

    public String emptyString() {
        new Hashtable();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new Manifest();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        Log.d("DCFJuhkTefm_Xu", "VDmXA");
        // Returns a newly allocated String object rather than a shared literal instance.
        return new String();
    }

    public void printPartialSum(boolean first, boolean second, boolean third, boolean fourth, String label, int count, boolean fifth) {
        new Manifest();
        new Manifest();
        new DecimalFormat();

        // Same early-exit sum as logTimeComparison: stops once the total reaches 6 and prints that
        // value.
        int total = 0;
        for (int i = 1; i <= 10; ++i) {
            total += i;
            if (total >= 5) {
                break;
            }
        }
        System.out.println(total);

        for (int n = 0; n < 37; ++n) {
        }
    }

    public void delegatePrint(long timestamp, int count, double amount, boolean flag, float ratio, String label) {
        new Date();
        new SimpleDateFormat();
        new Hashtable();
        new Hashtable();
        // printQueuedItems ignores these fixed arguments and prints the same reversed stack each
        // time.
        this.printQueuedItems(true, "QGOm", -1.9631844F);

        for (int n = 0; n < 96; ++n) {
        }
    }

    public void runSequence(String label) {
        // Runs in this order, so the clock-dependent log and the printed total 6 come before
        // placeholderTable allocates its Hashtable; the arguments are ignored by both callees.
        this.logTimeComparison("hzwbxoa", 4327, 0.47988248F, false, true, true, "z_taTwd");
        this.placeholderTable(5132, 3690, 3812L, true, 0.6560992422874357);

        for (int n = 0; n < 90; ++n) {
        }
    }

    public void allocateList(boolean flag, double amount, float ratio, long id, String label, boolean enabled, String tag, float scale, double weight) {
        new ArrayList();
    }

    public void placeholderTable(int rows, int columns, long id, boolean flag, double amount) {
        new Hashtable();
    }
}
