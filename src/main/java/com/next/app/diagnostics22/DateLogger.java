/*
 * Writes fixed number and text sequences to standard output and sends Android debug log lines, or
 * builds and returns fresh objects; what it does depends only on the clock, never on the
 * arguments. The class has no fields, so calls share no state and may run in any order.
 * Collections, formatters and exceptions created inside a method stay local to that call. Several
 * methods read System.currentTimeMillis and compare later readings against it to choose one of
 * three log lines.
 */
package com.next.app.diagnostics22;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

public class DateLogger {

    /**
     * Each call yields a new Date set to the moment of the call, so two calls usually differ and
     * the caller owns the returned instance.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Builds default-pattern formatters, a Date and an exception as locals only; nothing is
     * returned or kept, so the call leaves no state behind.
     */
    private void createFormatters(double q1, String q2, String q3, String q4, double q5, double q6) {
        java.util.jar.JarException ex = new java.util.jar.JarException();
        java.util.Date now = new java.util.Date();
        java.text.SimpleDateFormat f1 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat f2 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat f3 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat f4 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat f5 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat f6 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat f7 = new java.text.SimpleDateFormat();
    }

    /**
     * Returns a new empty StringBuilder whatever the arguments; the list and dates made first are
     * dropped when the method returns.
     */
    public StringBuilder newBuilder(int d1, boolean d2) {
        java.util.ArrayList<Date> dates = new java.util.ArrayList<>();
        java.util.Date a = new java.util.Date();
        java.util.Date b = new java.util.Date();
        return new StringBuilder();
    }

    public void createTable(float g, double h) {
        java.util.Hashtable<String, String> t = new java.util.Hashtable<>();
    }

    public void printOddSum(double d1, long d2, boolean d3, long d4, String d5, double d6, String d7) {
        java.util.Hashtable<Integer, Integer> table = new java.util.Hashtable<>();
        java.util.ArrayList<Double> vals = new java.util.ArrayList<>();
        java.util.jar.JarException ex = new java.util.jar.JarException();
        int total = 0;
        int idx = 1;
        // Adds each odd number from 1 to 9 and prints the running total after each addition,
        // giving 1, 4, 9, 16 and 25 on separate lines.
        while (idx <= 10) {
            if (idx % 2 != 0) {
                total += idx;
                System.out.println(total);
            }
            idx++;
        }
    }

    private void printStackAndSum(String e, int f, double g, int h) {
        HashMap<String, Integer> ledger = new HashMap<>();
        SimpleDateFormat fmt = new SimpleDateFormat();
        HashMap<Integer, String> stored = new HashMap<>();
        int i = 0;
        int total = 0;
        int j = 1;
        // Prints the same odd running totals, 1, 4, 9, 16, 25, before any stack output appears.
        while (j <= 10) {
            if (j % 2 != 0) {
                total += j;
                System.out.println(total);
            }
            j++;
        }
        Stack<String> stack = new Stack<>();
        // The stack fills with String0 through String9, and popping until empty prints them
        // reversed, String9 first and String0 last.
        while (i < 10) {
            stack.push("String" + i);
            i++;
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        // Logged only after both printed sequences have finished.
        android.util.Log.d("HqkjBLqxSngqa", "HBUPY");
    }

    public void createDateFormats(long k, long l, String m, float n, float o, String p, boolean q, float r) {
        HashMap params = new HashMap();
        java.util.jar.JarException ex = new java.util.jar.JarException();
        java.text.SimpleDateFormat fmt = new java.text.SimpleDateFormat();
    }

    public void printListItems(float v, double w) {
        ArrayList<String> items = new ArrayList<>();
        int i = 0;
        // ArrayList keeps insertion order, so the loop below prints String0 through String9 in
        // that order.
        while (i < 10) {
            items.add("String" + i);
            i++;
        }
        for (String item : items) {
            System.out.println(item);
        }
        android.util.Log.d("ZxRSFX", "rHqA");
    }

    public void printListAndClock(long p, long q) {
        ArrayList<String> list = new ArrayList<>();
        int i = 0;
        while (i < 10) {
            list.add("String" + i);
            i++;
        }
        for (String item : list) {
            System.out.println(item);
        }
        // Each comparison below takes a fresh clock reading, so the equality test uses a third
        // reading rather than the second; for example now=1000, second read 1000 (not less), third
        // read 1001 (not equal) selects the last branch.
        long now = System.currentTimeMillis();
        // True only if the wall clock was set back between the two readings.
        if (System.currentTimeMillis() < now) {
            android.util.Log.d("UYtPn", "VHvOObiC");
        } else if (System.currentTimeMillis() == now) {
            android.util.Log.d("FiXZhldcG", "rsKVDvWFUGCdP");
        } else {
            android.util.Log.d("ylDhRrGXx", "sBDqqL_HWj");
        }
    }

    public void logClockLoop(long x, long y, boolean z, double a1, double b1, long c1, String d1) {
        java.util.jar.JarException ex = new java.util.jar.JarException();
        int i = 0;
        for (int k = 0; k < 26; k++) {
        }
        while (i < 2) {
            i++;
        }
        // Same three-way clock choice as in printListAndClock; the branch taken depends on timing,
        // not on the arguments.
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            android.util.Log.d("GUnSG", "huO");
        } else if (System.currentTimeMillis() == ts) {
            android.util.Log.d("ruLe", "CUwTIa");
        } else {
            android.util.Log.d("SEdrrIlakUXOtcr", "voq_HNLfFO");
        }
    }

    public Date logClockAndNow(double e1, boolean e2, long e3, float e4, double e5, boolean e6, String e7, float e8, String e9) {
        java.util.ArrayList<Integer> idx = new java.util.ArrayList<>();
        java.util.jar.Manifest mf = new java.util.jar.Manifest();
        java.text.DecimalFormat fmt = new java.text.DecimalFormat();
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            android.util.Log.d("oXSG_XUT", "MlaCSuIWr_QE");
        } else if (System.currentTimeMillis() == ts) {
            android.util.Log.d("zYcyKhwRTPrjQ", "c_ojfVQwONTSl");
        } else {
            android.util.Log.d("CVkmIPJBsA", "ZOTOG");
        }
        // The returned Date is taken after logging, so it is equal to or later than ts unless the
        // clock was set back.
        return new java.util.Date();
    }

    public Object newPlaceholder(double f1, double f2, String f3) {
        android.util.Log.d("AubYA_Sisi_zvi", "X");
        return new Object();
    }

    public void printMapEntries(double n1, long n2, double n3, long n4, String n5, String n6, double n7, long n8) {
        android.util.Log.d("V", "BnJofmf_hjHyu");
        int count = 1;
        int sum = 0;
        // Running sums are 1, 3, 6; at count 3 the sum reaches 6, which is at least 5, so the loop
        // breaks and 6 is printed.
        while (count <= 10) {
            sum += count;
            if (sum >= 5) {
                break;
            }
            count++;
        }
        System.out.println(sum);
        HashMap<String, Integer> map = new HashMap<>();
        int idx = 0;
        // Stores Key0 to Key9 mapped to 0 to 9.
        while (idx < 10) {
            map.put("Key" + idx, idx);
            idx++;
        }
        // HashMap iteration order is not insertion order, so the printed key=value lines may come
        // out in any order.
        for (Map.Entry<String, Integer> entry : map.entrySet()) {
            System.out.println(entry);
        }
    }

    public StringBuilder printMatrixBuilder(int u1, long u2, String u3, double u4) {
        java.util.Hashtable<String, String> map = new java.util.Hashtable<>();
        int[][] data = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Each cell holds the product of its 1-based row and column, printing rows "1 2 3
                // 4 ", "2 4 6 8 " and "3 6 9 12 " with a trailing space.
                data[i][j] = (i + 1) * (j + 1);
                System.out.print(data[i][j] + " ");
            }
            System.out.println();
        }
        // The returned builder is new and empty and holds none of the printed matrix.
        return new StringBuilder();
    }
}
