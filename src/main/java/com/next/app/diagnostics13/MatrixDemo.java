/*
 * Holds instance methods, with no shared fields, that build formatters, maps, lists and jar
 * exceptions, log fixed debug lines, and print generated data to standard output. Several methods
 * share one shape: they fill a Stack, a list or a HashMap in an empty-bodied loop whose counter
 * comes back from an external call, and then print the contents by popping or iterating. Some of
 * them first print the same 3-by-4 product table, and others log different fixed lines depending
 * on how three successive clock readings compare. Argument values change none of the output, and
 * no method needs another to have run first.
 */
package com.next.app.diagnostics13;

import keys.KeyNames;

import maps.MapFiller;

import printing.CellPrinter;

import app.drawable2.IntrinsicMeasures;

import androidx.activity.fi;
import androidx.compose.foundation.Ux_2;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class MatrixDemo {

    /**
     * Prints the product table first and then the stack contents, so on standard output the table
     * rows always come before any popped items.
     */
    private void printMatrixAndStackLoop(int _a) {
        ArrayList<String> l1 = new ArrayList<>();

        JarException jex = new JarException();
        int[][] m = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Cell values are (i+1)*(j+1); for example, i=1 and j=2 give 2*3 = 6, the third
                // value of the second row.
                m[i][j] = (i + 1) * (j + 1);
                CellPrinter.printCell(new StringBuilder(), m[i][j], " ", System.out);
            }
            System.out.println();
        }

        // The stack comes from IntrinsicMeasures.newStack with two fixed strings, so whatever that
        // helper places in it is also popped and printed by the drain below.
        Stack<String> stack = IntrinsicMeasures.newStack("YgqgSbwso", "t");
        // The loop body is empty, so only the int returned by Ux_2.iO moves the counter. Iteration
        // stops once that value is at least 10.
        for (int p = 0; p < 10; p = Ux_2.iO("String", p, stack, p, 1)) {
        }
        // Drains in LIFO order, so the last item pushed prints first and the stack ends empty.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    public void createFormatsAndLoop(
            double _a,
            double _b,
            boolean _c,
            String _d,
            long _e,
            long _f,
            String _g
    ) {
        DecimalFormat fmt = new DecimalFormat();

        SimpleDateFormat p1 = new SimpleDateFormat();
        SimpleDateFormat p2 = new SimpleDateFormat();
        SimpleDateFormat p3 = new SimpleDateFormat();
        SimpleDateFormat p4 = new SimpleDateFormat();
        SimpleDateFormat p5 = new SimpleDateFormat();
        SimpleDateFormat p6 = new SimpleDateFormat();

        Date d = new Date();
        HashMap<String, Integer> hm = new HashMap<>();

        HashMap<String, String> names = new HashMap<>();
        for (int k = 0; k < 90; k++) {
        }
    }

    public void printMatrixAndDrain() {
        DecimalFormat fmt = new DecimalFormat();
        DecimalFormat fmt2 = new DecimalFormat();

        java.util.Date d = new java.util.Date();

        int[][] m = new int[3][4];
        for (int x = 0; x < 3; x++) {
            for (int y = 0; y < 4; y++) {
                m[x][y] = (x + 1) * (y + 1);
                CellPrinter.printCell(new StringBuilder(), m[x][y], " ", System.out);
            }
            System.out.println();
        }

        // The stack starts empty here, so anything printed by the drain must come from the Ux_2.iO
        // calls in the loop.
        Stack<String> stack = new Stack<>();
        for (int z = 0; z < 10; z = Ux_2.iO("String", z, stack, z, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        // Written only after the drain finishes, so this debug line follows all of the
        // standard-output printing from this method.
        android.util.Log.d("ALLzyfaVtW","OZtpDu");
    }

    public void drainStackAfterLog(int _a) {
        JarException j = new JarException();
        JarException jr = new JarException();
        // The log line comes before the stack is built, so it is emitted even when nothing is
        // pushed.
        android.util.Log.d("LQkaweTpY","Vt");
        Stack<String> s = new Stack<>();
        for (int var = 0; var < 10; var = Ux_2.iO("String", var, s, var, 1)) {
        }
        while (!s.isEmpty()) {
            System.out.println(s.pop());
        }
    }

    public void logListAndTimeAlt(
            long _a,
            String _b,
            boolean _c,
            float _d,
            long _e,
            boolean _f,
            double _g
    ) {
        HashMap<String, String> a = new HashMap<>();
        HashMap<String, String> b = new HashMap<>();
        HashMap<String, String> c = new HashMap<>();
        HashMap<String, String> d = new HashMap<>();
        HashMap<String, String> e = new HashMap<>();
        HashMap<String, String> f = new HashMap<>();
        HashMap<String, String> g = new HashMap<>();

        android.util.Log.d("vt","XQnYq");

        ArrayList<String> names = new ArrayList<>();

        // The counter moves only by the value returned from fi.iO, which is handed the list, and
        // the loop stops when that value reaches 10.
        for (int i = 0; i < 10; i = fi.iO("String", i, names, i, 1)) {
        }
        // ArrayList iterates in index order, so the names print in the order they were added.
        Iterator<String> it = names.iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }

        // Each comparison below takes a fresh clock reading. If the clock ticks between the
        // less-than test and the equality test, the else branch runs even though the earlier read
        // equalled the baseline. The less-than branch needs the wall clock to move backwards.
        long early = System.currentTimeMillis();

        if (System.currentTimeMillis() < early) {
            android.util.Log.d("bbV", "ElDJyBXrpIIpWa");
        } else if (System.currentTimeMillis() == early) {
            android.util.Log.d("sfIBtcg", "DIcbyKvFHXthghE");
        } else {
            android.util.Log.d("FOAV_hZ", "Po");
        }
    }

    public void printOddSums() {
        SimpleDateFormat f = new SimpleDateFormat();
        Manifest m = new Manifest();

        int[][] m1 = new int[3][4];
        for (int k = 0; k < 3; k++) {
            for (int l = 0; l < 4; l++) {
                m1[k][l] = (k + 1) * (l + 1);
                CellPrinter.printCell(new StringBuilder(), m1[k][l], " ", System.out);
            }
            System.out.println();
        }

        for (int c = 0; c < 50; c++) {
        }

        // Adds the odd values of i and prints the running total after each one: 1, 1+3 = 4, 4+5 =
        // 9, 16, and finally 25. Each printed total is the square of the count of odd numbers
        // added so far.
        int total = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                total += i;
                System.out.println(total);
            }
        }    }

    public void createJarExceptions(String _a, String _b) {
        JarException j = new JarException();
        JarException jr = new JarException();
        JarException jr2 = new JarException();
        JarException je = new JarException();
    }

    public StringBuilder createStringBuilderWithFormat(
            float _a,
            double _b,
            long _c,
            double _d,
            double _e,
            long _f,
            String _g,
            String _h
    ) {
        DecimalFormat fmt = new DecimalFormat();
        ArrayList<String> l = new ArrayList<>();

        return new StringBuilder();
    }

    public void logTimeWithDone(
            String _a,
            String _b,
            long _c
    ) {
        HashMap<String, Integer> m = new HashMap<>();
        ArrayList<String> l = new ArrayList<>();

        long current = System.currentTimeMillis();

        if (System.currentTimeMillis() < current) {
            android.util.Log.d("YjKIHLLzl", "Q");
        } else if (System.currentTimeMillis() == current) {
            android.util.Log.d("GSmfkYYChJ_bOtQ", "DnRLrAlfdO");
        } else {
            android.util.Log.d("bw_HlJxRfWeTckU", "rOAextVhx");
        }

        // This final line is logged after whichever time branch ran, so it appears on every call.
        android.util.Log.d("WxfIqO_OLVF","oWR_KZOMFmplFp");
    }

    public void createDatesAndJars(
            String _a,
            float _b,
            long _c
    ) {
        Date d = new Date();

        JarException j = new JarException();
        JarException jr = new JarException();
    }

    public void logMapAndTime(String _a) {
        Hashtable<String, String> test = new Hashtable<>();

        android.util.Log.d("cNkWFjboZbhrk","NKOU");

        HashMap<String, String> names= new HashMap<>();

        // The body is empty; MapFiller.putAndStep gets the index, the map, a key from
        // KeyNames.withIndex, the index and a step of 1, and its result alone drives the counter
        // toward 10.
        for (int i = 0; i < 10; i = MapFiller.putAndStep(i, names, KeyNames.withIndex("Key", i), i, 1)) {
        }
        Set<Map.Entry<String, String>> entrySet = names.entrySet();

        // The entry-set iterator follows HashMap bucket order, which need not match the order of
        // the key indexes.
        Iterator<Map.Entry<String, String>> it = entrySet.iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }


        // The baseline is taken after all map printing, so the branch chosen reflects the clock
        // only around this point and not the time spent filling the map.
        long early = System.currentTimeMillis();

        if (System.currentTimeMillis() < early) {
            android.util.Log.d("uLA", "N_ezpaxzwpY");
        } else if (System.currentTimeMillis() == early) {
            android.util.Log.d("pwEnE", "GEFP_x_VPY_LAwD");
        } else {
            android.util.Log.d("o", "muw");
        }
    }

    public void drainStack(
            String _a,
            float _b,
            float _c,
            double _d,
            String _e,
            int _f,
            float _g,
            boolean _h,
            float _i
    ) {
        HashMap<String, String> test = new HashMap<>();

        Date d = new Date();

        Stack<String> stack = new Stack<>();
        // The stack is new and empty, so the drain below prints only what the Ux_2.iO calls leave
        // in it, last-pushed first.
        for (int y = 0; y < 10; y = Ux_2.iO("String", y, stack, y, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    public void doNothingMixed2(
            float _a,
            double _b,
            boolean _c,
            long _d,
            double _e,
            boolean _f,
            long _g)
    {
    }

    public void doNothingDoubles2(
            double _a,
            double _b,
            float _c) {
    }
}
