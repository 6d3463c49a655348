/*
 * Collects field-free instance methods that build formatter and collection objects, log fixed
 * debug lines, and print computed numbers to standard output. The printed data are a running sum
 * of odd numbers, a 3-by-4 table of row-times-column products, and the items of a list filled
 * through an external call in an empty-bodied loop. The time-check methods compare a baseline
 * against fresh clock readings, and the branch taken picks which fixed line is logged. One method
 * forwards constant arguments to the table printer, whose output ignores them, so calls have no
 * required order and results do not depend on arguments.
 */
package com.next.app.diagnostics13;

import printing.CellPrinter;

import androidx.activity.fi;
import androidx.appcompat.widget.cs;
import androidx.compose.animation.mZ;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TimeLogger {
    private void invokeAppcompatCs(String _a, String _b) {
        // Both parameters are ignored and the method only makes the static call on cs.
        cs.uX();
    }

    public void sumOddNumbers(double _a, long _b) {
        DecimalFormat fmt = new DecimalFormat();
        DecimalFormat fmt2 = new DecimalFormat();

        HashMap<String, Integer> m = new HashMap<>();
        Manifest mf = new Manifest();
        java.util.Date now = new java.util.Date();

        // The running total is printed after each odd i: 1, 4, 9, 16 and 25, so the last value
        // printed is 25.
        int total = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                total += i;
                System.out.println(total);
            }
        }

        // The debug line is logged only after all five totals are printed.
        android.util.Log.d("mHtmlbHf", "KqaRPHM");
    }

    private void logTimeChecks(
            double _a,
            long _b,
            float _c,
            int _d,
            long _e,
            int _f
    ) {
        // The first baseline comes from mZ.d() rather than the clock, so which branch runs depends
        // on how that value compares with the current millisecond time, read again for each test.
        long early = mZ.d();

        if (System.currentTimeMillis() < early) {
            android.util.Log.d("VIjkMskrh_zT", "ebSutak");
        } else if (System.currentTimeMillis() == early) {
            android.util.Log.d("ZAh", "eSCAv_XENh");
        } else {
            android.util.Log.d("FVh", "M");
        }

        // The second check uses a clock-based baseline, so its less-than branch can run only if
        // the wall clock is set back between reads.
        long future = System.currentTimeMillis();
        if (System.currentTimeMillis() < future) {
            android.util.Log.d("oEdUfiun", "XicAVoEcsENdmcX");
        } else if (System.currentTimeMillis() == future) {
            android.util.Log.d("zigDjQhs", "fIYQSMJD");
        } else {
            android.util.Log.d("CjG", "Qi");
        }
    }

    public Object createDecimalObjects(
            float _a,
            long _b
    ) {
        DecimalFormat a = new DecimalFormat();
        SimpleDateFormat s = new SimpleDateFormat();

        DecimalFormat b = new DecimalFormat();

        return new Object();
    }

    public void triggerRuntimeFailure() {
        JarException j = new JarException();
        Date d = new Date();

        HashMap<String, String> a = new HashMap<>();
        HashMap<String, String> b = new HashMap<>();
        HashMap<String, String> c = new HashMap<>();
        HashMap<String, String> de = new HashMap<>();
        HashMap<String, String> e = new HashMap<>();
        HashMap<String, String> f = new HashMap<>();

        // The exception is built but not thrown, so despite the method name the call returns
        // normally unless the constructor itself fails.
        try {
            new Exception("FsnE_Ky");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void logTwice(
            int _a,
            String _b,
            int _c,
            boolean _d,
            double _e,
            boolean _f
    ) {
        android.util.Log.d("G", "ZCnuTEdbIxHp");
        android.util.Log.d("hthO", "r");
    }

    public void printDefaultMatrix(String _a) {
        Hashtable<String, String> name= new Hashtable<>();

        // printMatrix reads none of these constants, so this prints the same 1-to-12 product table
        // as any other call to it.
        printMatrix(false, 7.132754F, 1.4177752232344432, 2701, 2410, 0, 0);
    }

    public void createMixedObjects(
            float _a,
            int _b,
            float _c,
            float _d
    ) {
        Date d1 = new Date();
        ArrayList<String> l = new ArrayList<>();
        Manifest m = new Manifest();
        Date d2 = new Date();
    }

    public void runLoop(double _a) {
        Hashtable<String, String> table = new Hashtable<>();

        for (int i = 0; i < 27; i++) {
        }
    }

    public void logManifestDecimal(
            float _a,
            float _b,
            String _c,
            float _d,
            String _e,
            String _f,
            boolean _g,
            float _h,
            double _i
    ) {

        DecimalFormat fmt1 = new DecimalFormat();
        Manifest fmt2 = new Manifest();

        HashMap<String, String> fmt3 = new HashMap<>();
        DecimalFormat fmt4 = new DecimalFormat();

        android.util.Log.d("PJtJDSuintfq","L_iuM");
    }

    public SimpleDateFormat logAndCreateFormatter(
            long _a,
            float _b,
            float _c,
            boolean _d,
            double _e,
            long _f,
            long _g,
            long _h,
            int _i
    ) {
        android.util.Log.d("oOnnuCZAzewRQR","tRfkwU");
        // Logs before building the result, so the debug line appears even if the caller discards
        // the formatter.
        return new SimpleDateFormat();
    }

    public void logListAndTime(
            double _a,
            int _b,
            boolean _c,
            double _d,
            boolean _e,
            String _f
    ) {
        ArrayList<String> names = new ArrayList<>();

        // The list printing happens between two independent time checks, so the second baseline is
        // taken after all output. Each check logs exactly one of its three lines.
        long early = System.currentTimeMillis();

        if (System.currentTimeMillis() < early) {
            android.util.Log.d("PMLqrkyQBbdyV", "cnXwfkXqRwnJ");
        } else if (System.currentTimeMillis() == early) {
            android.util.Log.d("BxKXUsJY_dyxfaO", "fkGqgm");
        } else {
            android.util.Log.d("s", "iymHsAVMHnLcQW");
        }

        ArrayList<String> list = new ArrayList<>();

        // The list grows only through the fi.iO update call, and its returned int alone ends the
        // loop when it reaches 10. Printing then follows ArrayList index order.
        for (int i = 0; i < 10; i = fi.iO("String", i, list, i, 1)) {
        }
        Iterator<String> it = list.iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }

        long future = System.currentTimeMillis();

        if (System.currentTimeMillis() < future) {
            android.util.Log.d("LhAEEWQMfvQN", "UTbCCVuhfjINurg");
        } else if (System.currentTimeMillis() == future) {
            android.util.Log.d("SQs", "kAUh");
        } else {
            android.util.Log.d("AiYgscIp", "TN_LpptyRJhbOC");
        }

        // Always logged last, after both time checks.
        android.util.Log.d("VKzctKO","aMf");
    }

    public void printMatrix(
            boolean _a,
            float _b,
            double _c,
            int _d,
            long _e,
            double _f,
            double _g) {
        SimpleDateFormat fmt1 = new SimpleDateFormat();

        DecimalFormat fmt2 = new DecimalFormat();

        JarException jex = new JarException();

        int[][] m = new int[3][4];
        for (int i1 = 0; i1 < 3; i1++) {
            for (int j1 = 0; j1 < 4; j1++) {
                // For i1=2 and j1=1 the cell is 3*2 = 6, the second value of the third row; the
                // whole table runs from 1 up to 3*4 = 12.
                m[i1][j1] = (i1 + 1) * (j1 + 1);
                CellPrinter.printCell(new StringBuilder(), m[i1][j1], " ", System.out);
            }
            // Ends each row after its four cells are printed, giving three output lines.
            System.out.println();
        }
    }

    public void logExceptionChecks(float _a, long _b) {
        Hashtable array = new Hashtable<>();

        SimpleDateFormat fmt2 = new SimpleDateFormat();

        // Both exceptions are constructed without being thrown, so control reaches the final debug
        // log unless a constructor fails, which would surface wrapped in a RuntimeException.
        try {
            new Exception("xVU");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        try {
            new Exception("T");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        android.util.Log.d("nYrpZhuDTci","IHuWiRDW_h");
    }
}
