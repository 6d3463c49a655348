/*
 * Provides independent instance methods, sharing no fields, that build formatter and collection
 * objects, log fixed debug lines and print stack or list contents to standard output. The stack
 * and list paths fill a collection in an empty-bodied loop whose counter is returned by an
 * external call, and then pop or iterate to print the contents. One method calls another with
 * constant arguments, and the callee's output does not depend on them. The clock-comparison
 * methods re-read the current time for each test, so the branch that logs depends on how the clock
 * moves between reads.
 */
package com.next.app.diagnostics13;

import app.drawable2.IntrinsicMeasures;

import androidx.activity.fi;
import androidx.compose.foundation.Ux_2;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class StackPrinter {
    public void runExceptionLoops(
            boolean _a,
            double _b,
            long _c,
            long _d,
            boolean _e,
            boolean _f,
            String _g
    ) {

        Hashtable<String, String> input = new Hashtable<>();
        Hashtable<String, String> output = new Hashtable<>();

        // Each block only constructs an exception without throwing it, so execution falls through
        // both of them unless a constructor itself fails, in which case the failure surfaces
        // wrapped in a RuntimeException.
        try {
            new Exception("BrC_d_hiHSUbbM");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        try {
            new Exception("ZvzeMvHQveWSWR");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        for (int loop = 0; loop < 18; loop++) {
        }
    }

    public void createLists(
            int _a,
            String _b,
            boolean _c,
            int _d
    ) {
        ArrayList<String> l1 = new ArrayList<>();
        Date d = new Date();
    }

    public void logCounters(
            long _a,
            boolean _b,
            long _c,
            int _d,
            int _e,
            float _f,
            String _g,
            boolean _h
    ) {
        DecimalFormat fmt = new DecimalFormat();
        Date d = new Date();

        ArrayList<Integer> list1 = new ArrayList<>();
        ArrayList<Integer> list2 = new ArrayList<>();

        // The stack filling and printing of fillAndDrainStack happen between the object setup and
        // the debug log, so its standard-output lines come before this method's log line.
        fillAndDrainStack(4.0201993F, -0.03257543F, 3057, 2995, 2056, 7070);

        android.util.Log.d("YPsZJwXNUbkCf","coFHntmIvLu");

        for (int l = 0; l < 83; l+=1) {}
    }

    public void fillAndDrainStack(float _a, float _b, int _c, int _d, long _e, long _f) {

        DecimalFormat fmt = new DecimalFormat();
        Date d = new Date();

        try {
            // Constructed but not thrown, so the stack work below runs unless this construction
            // itself fails.
            new Exception("bKQnwVGySglMN");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // The stack starts with whatever IntrinsicMeasures.newStack puts in it for the two fixed
        // strings, and those items are printed along with any that are added later.
        Stack<String> s = IntrinsicMeasures.newStack("n", "ujW");
        // Only the int that Ux_2.iO returns moves the counter, and the loop ends once it reaches
        // 10.
        for (int j = 0; j < 10; j = Ux_2.iO("String", j, s, j, 1)) {
        }
        // Pops until empty, printing in reverse push order, so any items placed by newStack print
        // after those pushed in the loop.
        while (!s.isEmpty()) {
            System.out.println(s.pop());
        }
    }

    public void printListItems(
            double _a,
            boolean _b,
            double _c,
            int _d,
            long _e,
            int _f
    ) {
        ArrayList<String> names = new ArrayList<>();
        // The list fills only through the fi.iO update call, whose returned int is the new
        // counter, and the loop stops when that value reaches 10.
        for (int i = 0; i < 10; i = fi.iO("String", i, names, i, 1)) {
        }

        Iterator<String> it = names.iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }
    }

    public void doNothingLong(
            long _a,
            float _b,
            long _c,
            double _d) {
    }


    /**
     * Prints the stack contents as a side effect and then returns a new empty String, so callers
     * get no text from what was printed.
     */
    private String printStackItems(
            int _a,
            long _b,
            long _c,
            long _d,
            double _e,
            String _f
    ) {
        Date d = new Date();

        Stack<String> s = new Stack<>();
        for (int j = 0; j < 10; j = Ux_2.iO("String", j, s, j, 1)) {
        }
        while (!s.isEmpty()) {
            System.out.println(s.pop());
        }
        return new String();
    }

    public void logTimeStatus(float _a) {
        android.util.Log.d("EB","laeu");
        // Taken after the first debug line, so that line is always logged before the clock
        // comparison decides which of the three branch messages follows.
        long early = System.currentTimeMillis();

        if (System.currentTimeMillis() < early) {
            android.util.Log.d("JBeLRXPy", "ufptFIm");
        } else if (System.currentTimeMillis() == early) {
            android.util.Log.d("xwprfibBXAaWAv", "VubSgckpSf");
        } else {
            android.util.Log.d("kZf", "ZvrJCnB");
        }
    }

    public void doNothingString(
            String _a,
            float _b,
            double _c) {
    }

    public Date currentDateLogged(
            String _a,
            boolean _b,
            long _c,
            int _d,
            float _e,
            String _f,
            int _g,
            String _h
    ) {
        ArrayList<String> l1 = new ArrayList<>();
        ArrayList<Integer> l2 = new ArrayList<>();
        Date d = new Date();
        // Every comparison re-reads the clock, so, for example, a baseline of 7000 followed by
        // reads of 7000 and then 7001 fails both tests and takes the else branch.
        long early = System.currentTimeMillis();

        if (System.currentTimeMillis() < early) {
            android.util.Log.d("MFUMe_vyzw", "yyUqfXcWSq");
        } else if (System.currentTimeMillis() == early) {
            android.util.Log.d("Lbaj_IyREfH_vn", "QK");
        } else {
            android.util.Log.d("aR_BqDfc", "x_ZLB_jqIffjR");
        }
        // Returns a Date created after the branch logging, not d, so it can be a few milliseconds
        // later than d.
        return new Date();
    }

    public void createDateObjects(
            String _a,
            int _b,
            int _c
    ) {
        JarException j = new JarException();
        Date d = new Date();

        DecimalFormat fmt = new DecimalFormat();
        SimpleDateFormat s = new SimpleDateFormat();
    }

    public SimpleDateFormat createDateFormatter(long _a) {
        SimpleDateFormat s = new SimpleDateFormat();
        // Returns a second, separately built formatter rather than s, so each call gets an
        // instance that no other caller holds.
        return new SimpleDateFormat();
    }

    public StringBuilder createStringBuilder(
            long _a,
            float _b,
            long _c,
            int _d,
            double _e,
            double _f,
            int _g,
            int _h
    ) {
        DecimalFormat fmt = new DecimalFormat();
        return new StringBuilder();
    }

    public void logManifest(
            String _a,
            boolean _b,
            float _c,
            long _d,
            double _e,
            String _f,
            double _g,
            String _h,
            float _i) {
        Manifest m = new Manifest();

        Hashtable<String, String> table = new Hashtable<>();
        android.util.Log.d("Dmbpwwi","b");
    }


}
