/*
 * Prints fixed number tables, key-value maps and reversed string stacks to standard output, and
 * writes Android debug log lines, some of them picked by comparing clock readings. No member calls
 * another and the class keeps no fields, so there is no shared state or required call order.
 * Arguments are accepted, but no body reads them, so output depends only on the clock and on
 * HashMap iteration order.
 */
package com.next.app.diagnostics18;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticsLogger2 {

    /**
     * Builds a list and an exception object without throwing it, so the method returns normally.
     * Only a failure raised inside the try would surface, rewrapped as a RuntimeException.
     */
    private void throwWrapped(double value, String label, int count, String name, int index, String tag) {
        List<String> list = new ArrayList<>();
        try {
            Exception e = new Exception("e");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints the 3 by 4 table of (i+1)*(j+1) values, then ten key/value pairs from a HashMap.
     */
    private void printGridAndMap(int count, long time, double value, boolean flag, String label, float scale, String name, boolean enabled) {
        int[][] grid = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                grid[i][j] = (i + 1) * (j + 1);
                System.out.print(grid[i][j] + " ");
            }
            System.out.println();
        }
        Map<String, Integer> map = new HashMap<>();
        for (int k = 0; k < 10; k++) {
            map.put("Key" + k, k);
        }
        // HashMap does not keep insertion order, so the ten lines, such as Key3=3, may appear in
        // any order. Each entry prints in key=value form.
        for (Map.Entry<String, Integer> entry : map.entrySet()) {
            System.out.println(entry);
        }
    }

    private void createFormatters(boolean flag, String label, double value, long time, double ratio, double scale, int count, long delay, boolean enabled) {
        DateFormat df1 = new SimpleDateFormat();
        DecimalFormat df2 = new DecimalFormat();
        DateFormat df3 = new SimpleDateFormat();
        DateFormat df4 = new SimpleDateFormat();
        Object obj = new SimpleDateFormat();
        Object o2 = new SimpleDateFormat();
    }

    public void logStartup() {
        android.util.Log.d("gfnzV", "bEiAwQ_nK");
    }

    /**
     * Prints 1, 3 and 5, the odd members of the fixed array; the three maps stay empty.
     */
    public void printOddValues(boolean flag) {
        Map<String, Integer> map1 = new Hashtable<>();
        Map<String, Integer> map2 = new HashMap<>();
        Map<String, Integer> map3 = new HashMap<>();
        int[] arr = { 1, 2, 3, 4, 5 };
        for (int i = 0; i < arr.length; i++) {
            int val = arr[i];
            if (val % 2 != 0) {
                System.out.println(val);
            }
        }
    }

    /**
     * Writes a debug line before and after a three-way clock check, so each call emits exactly
     * three log lines: the opening one, one comparison message, and the closing one.
     */
    public void logTimeCheck(String label, String name, int count, int index, float scale, long time, float alpha, long delay, long timeout) {
        Map<String, String> data = new Hashtable<>();
        DecimalFormat fmt = new DecimalFormat();
        Date d1 = new Date();
        Date d2 = new Date();
        Date d3 = new Date();
        Date d4 = new Date();
        Date d5 = new Date();
        Date d6 = new Date();
        Date d7 = new Date();
        android.util.Log.d("kne", "rAJACMewNKao");
        // The second read is earlier than t1 only if the clock stepped back. It is equal within
        // the same millisecond, and later otherwise.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            android.util.Log.d("AOLbpxvtZPPJA", "zXZwfaAaJEwfr");
        } else if (System.currentTimeMillis() == t1) {
            android.util.Log.d("v_yMUENYQkQHUP", "AvGySaW");
        } else {
            android.util.Log.d("iHE_xUdS", "EGOciiNg_TU");
        }
        android.util.Log.d("AKrOEpbEuL", "EataxujqyhQmYS");
    }

    /**
     * Output is only the ten map entries, printed in HashMap iteration order.
     */
    public void printMapEntries(long time, int count, long delay, boolean flag) {
        List<Integer> list1 = new ArrayList<>();
        List<Integer> list2 = new ArrayList<>();
        List<Integer> list3 = new ArrayList<>();
        List<Integer> list4 = new ArrayList<>();
        List<Integer> list5 = new ArrayList<>();
        List<Integer> list6 = new ArrayList<>();
        List<Integer> list7 = new ArrayList<>();
        DateFormat df = new SimpleDateFormat();
        List<Integer> list8 = new ArrayList<>();
        JarException je = new JarException();
        for (int k = 0; k < 9; k++) { }
        Map<String, Integer> map = new HashMap<>();
        for (int i = 0; i < 10; i++) { map.put("Key" + i, i); }
        for (Map.Entry<String, Integer> entry : map.entrySet()) { System.out.println(entry); }
    }

    public void printStackItems(int count, int index, float scale, String label, double value, String name, String tag) {
        Map<String, String> m = new HashMap<>();
        Stack<String> st = new Stack<>();
        for (int idx = 0; idx < 10; idx++) { st.push("String" + idx); }
        while (!st.isEmpty()) { System.out.println(st.pop()); }
    }

    /**
     * Runs two independent clock checks, each logging one of three messages, then one fixed log
     * line, then prints the 3 by 4 product table. That makes four log lines per call in total.
     */
    public void logTimingAndArray(boolean flag, float scale, boolean enabled, String label, int count, int index, String name, boolean visible, double value) {
        Manifest m1 = new Manifest();
        Manifest m2 = new Manifest();
        DateFormat df = new SimpleDateFormat();

        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            android.util.Log.d("bQBYEpGzDvSKm", "BJBUJsiuDhVTmGO");
        } else if (System.currentTimeMillis() == startTime) {
            android.util.Log.d("DnAy", "VKKqN");
        } else {
            android.util.Log.d("jmVmU", "BAWrJmnAx");
        }

        // endTime is captured after the first check has logged, so this comparison starts from a
        // later instant and may pick a different branch than the first.
        long endTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < endTime) {
            android.util.Log.d("Gl", "VZFXOfCS_j");
        } else if (System.currentTimeMillis() == endTime) {
            android.util.Log.d("RsEHUtLLEV", "c");
        } else {
            android.util.Log.d("wNlEPHaexoBGnA", "zR");
        }

        android.util.Log.d("DxU_fPa", "FdnX");

        int[][] arr = new int[3][4];
        for (int x = 0; x < 3; x++) {
            for (int y = 0; y < 4; y++) {
                arr[x][y] = (x + 1) * (y + 1);
                System.out.print(arr[x][y] + " ");
            }
            System.out.println();
        }
    }

    /**
     * Map entries print first, in hash order, then String9 down to String0 from the stack.
     */
    public void printMapAndStack(String label, float scale, long time, float alpha) {
        Map<String, Integer> mp = new HashMap<>();
        for (int i = 0; i < 10; i++) { mp.put("Key" + i, i); }
        for (Map.Entry<String, Integer> e : mp.entrySet()) { System.out.println(e); }

        Stack<String> st = new Stack<>();
        for (int j = 0; j < 10; j++) { st.push("String" + j); }
        while (!st.isEmpty()) {
            System.out.println(st.pop());
        }
    }

    public void logEvent(long time, long delay, float scale, String label, double value) {
        android.util.Log.d("GaUp_I", "HlOALYEnVHLMG");
    }

    /**
     * Returns a fresh Object; the formatter and the 43-pass loop do not affect it.
     */
    public Object createPlaceholder(boolean flag, int count, long time, long delay, float scale) {
        DateFormat df = new SimpleDateFormat();
        Object o = new Object();
        for (int i = 0; i < 43; i++) { }
        return o;
    }

    public void logHeartbeat() {
        android.util.Log.d("bXGvlW_WawKdlX", "PCzbROmsN");
    }

    /**
     * Iterates 51 times with an empty body and returns without reading any argument.
     */
    public void spinLoop(int count, double value, double ratio, String label, String name, double scale, int index) {
        for (int i = 0; i < 51; i++) { }
    }
}
