/*
 * Groups helper routines that build java.text formatters, collections and jar-related objects,
 * write fixed debug lines through android.util.Log, and print small generated structures to
 * standard output. The class has no fields, so calls share no state and can run in any order. What
 * a method prints, logs or returns does not vary with its argument values. The printing paths fill
 * a HashMap or a Stack through external helpers and then walk or drain it, and one of them also
 * prints a 3-by-4 table of row-times-column products.
 */
package com.next.app.diagnostics13;

import keys.KeyNames;

import maps.MapFiller;

import printing.CellPrinter;

import androidx.compose.foundation.Ux_2;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DebugLogger {

    public String emptyString() {
        return new String();
    }

    public SimpleDateFormat createDateFormat(
            String _a,
            boolean _b,
            double _c,
            String _d,
            float _e,
            long _f,
            int _g,
            boolean _h,
            String _i) {
        // Returns a new SimpleDateFormat with the default pattern and the default locale's symbols
        // on each call; SimpleDateFormat is not thread-safe, so a caller that shares the result
        // across threads must lock around it.
        return new SimpleDateFormat();
    }

    public void logDecimalFormat(
            double _a,
            float _b,
            String _c,
            String _d,
            boolean _e,
            float _f) {

        JarException j1 = new JarException();
        JarException j2 = new JarException();

        DecimalFormat fmt = new DecimalFormat();

        android.util.Log.d("CKJXchawR","QJ");
    }

    public void createHashtable(
            double _a,
            double _b,
            String _c,
            String _d,
            int _e,
            float _f,
            int _g,
            long _h) {
        Hashtable<String, Integer> table = new Hashtable<>();
    }

    public Object makeDummyObject(
            boolean _a,
            double _b,
            String _c,
            double _d,
            boolean _e,
            float _f,
            double _g,
            double _h,
            double _i) {
        DecimalFormat fmt = new DecimalFormat();

        android.util.Log.d("QxHsac","HqwBUctzjkwXf");
        return new Object();
    }

    public void logTimeCheck(
            boolean _a,
            double _b,
            int _c,
            int _d,
            double _e) {

        JarException j = new JarException();

        SimpleDateFormat fmt = new SimpleDateFormat();
        HashMap<String, String> map = new HashMap<>();

        // Takes a baseline millisecond reading, and each test below reads the clock again, so the
        // tests can see different times. For example, with baseline 5000, a re-read of 5000 fails
        // the less-than test, and a later re-read of 5001 fails the equality test, so the else
        // branch logs. The first branch runs only if the wall clock is set back between reads,
        // because currentTimeMillis is not monotonic.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            android.util.Log.d("OGKhwhcP", "uwrlS");
        } else if (System.currentTimeMillis() == now) {
            android.util.Log.d("WU", "WREE_GBIl");
        } else {
            android.util.Log.d("CvMLWIsyW_pMJOf", "XXxwVhshxKX_vor");
        }
    }

    public void loopEighteen(
            double _a,
            float _b,
            String _c,
            int _d,
            String _e,
            float _f,
            boolean _g,
            long _h) {
        for (int i = 0; i < 18; i++) {
        }
    }

    public Object createObject(
            long _a,
            boolean _b,
            String _c,
            float _d,
            String _e,
            boolean _f,
            double _g,
            double _h) {
        try {
            // The exception is only constructed, not thrown, so the catch block wraps and rethrows
            // only a failure raised while constructing it; otherwise the method goes on to return
            // a new Object.
            new Exception("z");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return new Object();
    }

    public void doNothingInt(
            int _a,
            String _b,
            double _c) {
    }

    public void logAndPrintMap(
            boolean _a,
            String _b,
            String _c,
            float _d,
            String _e,
            boolean _f) {
        try {
            new Exception("mTYXXYSj");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        android.util.Log.d("VILV", "Tki_l");

        HashMap<String, String> map = new HashMap<>();
        // The body is empty, so the counter moves only by the int that MapFiller.putAndStep
        // returns for the index, the map, a key from KeyNames.withIndex, the index again and a
        // step of 1. The loop ends once that result reaches 10.
        for (int i = 0; i < 10; i = MapFiller.putAndStep(i, map, KeyNames.withIndex("Key", i), i, 1)) {
        }
        // HashMap iteration order is not insertion order, so entries may print in a different
        // order from their key indexes, each as key=value.
        Iterator<Map.Entry<String, String>> it = map.entrySet().iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }
    }

    public void doNothingDoubles(
            double _a,
            double _b) {
    }

    public void printMatrixAndStack(
            long _a,
            double _b,
            int _c,
            int _d,
            int _e,
            boolean _f
    ) {
        DecimalFormat fmt = new DecimalFormat();

        Hashtable<String, Integer> table = new Hashtable<>();

        Stack<String> s = new Stack<>();
        // The counter advances only through the int returned by Ux_2.iO, which is handed the
        // stack. The loop stops when that result reaches 10.
        for (int j = 0; j < 10; j = Ux_2.iO("String", j, s, j, 1)) {
        }
        // Pops until the stack is empty, so items print last-pushed first and the stack ends
        // empty.
        while (!s.isEmpty()) {
            System.out.println(s.pop());
        }
        int[][] m = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Each cell holds (row+1)*(column+1), so the rows hold 1 2 3 4, then 2 4 6 8, then
                // 3 6 9 12; the last cell, m[2][3], is 3*4 = 12.
                m[i][j] = (i + 1) * (j + 1);
                CellPrinter.printCell(new StringBuilder(), m[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public Thread createThread(
            String _a,
            float _b,
            long _c) {
        Date d = new Date();
        SimpleDateFormat fmt = new SimpleDateFormat();
        Manifest m = new Manifest();
        // Returns an unstarted Thread with no Runnable, so starting it runs Thread's default empty
        // run and it ends at once.
        return new Thread();
    }

    public void createCollections(
            double _a,
            boolean _b,
            float _c,
            float _d) {
        HashMap<String, String> map = new HashMap<>();
        ArrayList<String> list = new ArrayList<>();
        Date d = new Date();
    }
}
