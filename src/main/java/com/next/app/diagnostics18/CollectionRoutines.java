/*
 * Groups routines that print generated sequences, build throwaway collections and formatters, and
 * emit Android debug log lines, with calls out to other helpers. Control passes between members in
 * two places: logTimeAndThrow runs createMapsAndDate after its clock check, and sumOddAndCall ends
 * by calling noopWithStrings with fixed arguments. invokeUtilityInit calls
 * AppUtils.initCollections, and printMatrixAndList calls ComposeHelpers.instantiateManifest. The
 * class holds no fields, so calls share no state and may run in any order.
 */
package com.next.app.diagnostics18;

import app.diag.AppUtils;

import menu.ComposeHelpers;

import android.util.Log;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class CollectionRoutines {
    private void createMapsAndDate(double value, boolean flag, long time, float scale, float alpha, double ratio, int count) {
        Map<String, String> map1 = new HashMap<>();
        Map<String, String> map2 = new HashMap<>();
        Map<String, Integer> map3 = new HashMap<>();
        Date date = new Date();
    }

    /**
     * Logs one of three messages by comparing fresh clock reads with start: earlier, same
     * millisecond, or later. It then builds local maps and a date through createMapsAndDate, using
     * fixed arguments.
     */
    public void logTimeAndThrow(int count, double value, int index, String label) {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d("K", "SPamakM");
        } else if (System.currentTimeMillis() == start) {
            Log.d("hbhAhpbyQfJyOtH", "PGQ_PAQ");
        } else {
            Log.d("WLjHNsWjHAFGfm", "u");
        }
        createMapsAndDate(-1.8222219198742462, false, 1398L, -4.9021873f, 4.251014f, 0.09080615213764576, 2825);
        // The exception is constructed but not thrown, so in a normal run the method returns
        // without error. Anything raised inside the try would be rethrown wrapped in an unchecked
        // RuntimeException.
        try {
            Exception e = new Exception("ZwZNtd");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    /**
     * Prints String9 down to String0 from the stack, then String0 up to String9 from the list,
     * logs one line, and returns a fresh empty Properties. No argument changes the output.
     */
    public Properties createPropertiesAndLog(int count, boolean flag, float scale, long time, double value, String label) {
        List<String> lst = new ArrayList<>();
        DecimalFormat fmt = new DecimalFormat();
        Stack<String> stack = new Stack<>();
        for (int i = 0; i < 10; i++) {
            stack.push("String" + i);
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        List<String> lst2 = new ArrayList<>();
        for (int j = 0; j < 10; j++) {
            lst2.add("String" + j);
        }
        for (String s : lst2) {
            System.out.println(s);
        }
        Log.d("CGN", "TWUUImgati");
        return new Properties();
    }

    public void invokeUtilityInit(long time, long delay, long timeout, long duration, double value, boolean flag, long id, String label, String name) {
        AppUtils.initCollections();
    }

    /**
     * Adds each odd i from 1 to 10 and prints the running total after each addition, giving 1, 4,
     * 9, 16, 25. It then passes fixed values to noopWithStrings.
     */
    public void sumOddAndCall(boolean flag, double value, float scale, String label, double ratio, String name, String tag) {
        int total = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                total += i;
                System.out.println(total);
            }
        }
        noopWithStrings(-0.93447995f, "jYV", "Ydhum", "DjyecFbpa", 1771L, "HVdontpVSd");
    }

    public void printListAndLog(int count, double value, double ratio, double scale, float alpha) {
        JarException je = new JarException();
        Map<String, String> map = new HashMap<>();
        List<String> list1 = new ArrayList<>();
        List<String> list2 = new ArrayList<>();
        for (int k = 0; k < 10; k++) { list2.add("String" + k); }
        for (String s : list2) { System.out.println(s); }
        Log.d("AAsIsQtpB", "GrjNfEOsl");
    }

    /**
     * Uses the same three-way clock comparison as logTimeAndThrow to choose one debug message.
     * None of the arguments is consulted.
     */
    public void logTimeWithDate(long time, boolean flag, long delay, double value, double ratio) {
        Map<String, String> tmap = new Hashtable<>();
        Date d = new Date();
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d("vDcNYyfCoFY", "izzJHKWJ");
        } else if (System.currentTimeMillis() == start) {
            Log.d("lh_LjUDTtOdXHFH", "VtyTDMP");
        } else {
            Log.d("ADhPlksnYsAjoq", "NgxZhjwmM");
        }
    }

    /**
     * Calls ComposeHelpers.instantiateManifest first. It then prints a 3 by 4 table where each
     * cell is (i+1)*(j+1), giving the rows "1 2 3 4", "2 4 6 8" and "3 6 9 12", each with a
     * trailing space, followed by String0 to String9.
     */
    public void printMatrixAndList() {
        ComposeHelpers.instantiateManifest();
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                System.out.print(matrix[i][j] + " ");
            }
            System.out.println();
        }
        List<String> nums = new ArrayList<>();
        for (int c = 0; c < 10; c++) {
            nums.add("String" + c);
        }
        for (String s : nums) {
            System.out.println(s);
        }
    }

    /**
     * Returns an empty string; the date and formatter built beforehand do not contribute to it.
     */
    public String createDateString(boolean flag, boolean enabled, float scale, double value, long time, float alpha, String label) {
        Date dt = new Date();
        DateFormat df = new SimpleDateFormat();
        String result = new String();
        return result;
    }

    public void createMapsAndManifest() {
        Map<String, String> map1 = new HashMap<>();
        Map<String, String> map2 = new HashMap<>();
        Manifest mani = new Manifest();
    }

    /**
     * Logs before printing, so the debug line comes before the stack output of String9 down to
     * String0.
     */
    public void printStackAndDate(long time, int count, long delay, long timeout, int index) {
        Date d = new Date();
        Log.d("SgVyOkONNtlQs", "NC");
        Stack<String> st = new Stack<>();
        for (int i = 0; i < 10; i++) { st.push("String" + i); }
        while (!st.isEmpty()) { System.out.println(st.pop()); }
    }

    public void doNothingOne(int count, float scale, boolean flag, String label, boolean enabled, double value) {
    }

    /**
     * Has an empty body, so the call from sumOddAndCall does nothing beyond evaluating its
     * arguments.
     */
    public void noopWithStrings( float scale, String label, String name, String tag, long time, String key) {
    }

    public void createJarExceptions(boolean flag, String label, boolean enabled, String name, String tag, int count, boolean visible, String key, float scale) {
        JarException je1 = new JarException();
        JarException je2 = new JarException();
        JarException je3 = new JarException();
        JarException je4 = new JarException();
        JarException je5 = new JarException();
        JarException je6 = new JarException();
        JarException je7 = new JarException();
        JarException je8 = new JarException();
        JarException je9 = new JarException();
    }
}
