/*
 * Prints fixed patterns to standard output and writes lines to the Android debug log. The printed
 * output covers a list repeated by recursion to a given depth, a 3-by-4 product table, the odd
 * entries of a fixed array, a stack in reverse order and a sum stopped at a threshold. The class
 * keeps no fields. Its internal calls are printListRecursive calling itself and triggerThreadRun
 * calling runMatrixAndOddLoop. Two methods pick a debug line by comparing clock readings, and
 * others build maps, manifests, dates and threads in locals, returning some of them.
 */
package com.next.app.diagnostics7;

import app.diag.AppUtils;

import android.util.Log;

import androidx.activity.fi;
import androidx.compose.foundation.Ux_2;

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

public class MatrixProbe {

    /**
     * Prints a list filled by a loop stepped by fi.iO, then repeats with level - 1 while level is
     * above 0. Level 2 prints the list three times (levels 2, 1, 0); a level of 0 or below prints
     * it once. Recursive calls pass fixed constants for the other arguments, so only level changes
     * between calls.
     */
    public void printListRecursive(int pct, long id, float score, String label, String tag, int attempts, int level) {
        List<Object> list0 = new ArrayList<Object>();
        ArrayList<String> list1 = new ArrayList<>();
        for (int i = 0; i < 10; i = fi.iO("String", i, list1, i, 1)) {
        }
        for (String item : list1) {
            System.out.println(item);
        }
        // Each call lowers level by one, adding one stack frame per step, so a very large level
        // can end in StackOverflowError.
        if (level > 0) {
            printListRecursive(6960, 1339L, -1.0638788F, "KStX", "nxUlyJLsF", 7804, level - 1);
        }
    }

    public void throwRuntime(boolean ignored1, String ignored2, double ignored3, float ignored4, double ignored5, int ignored6) {
        try {
            new Exception("SruKI_oFufnKAx");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints the product table, then 1, 3 and 5 from a fixed array, and returns a new Thread that
     * is not started here. None of the nine arguments changes the output.
     */
    public Thread runMatrixAndOddLoop(float pct, boolean flag, long delay, long score, boolean enabled, String msg, float bias, double threshold, double timeout) {
        JarException exception30 = new JarException();
        SimpleDateFormat format31 = new SimpleDateFormat();
        SimpleDateFormat format32 = new SimpleDateFormat();
        SimpleDateFormat format33 = new SimpleDateFormat();
        SimpleDateFormat format34 = new SimpleDateFormat();
        int[][] matrix = new int[3][4];
        for (int i = 0; i < matrix.length; i++) {
            for (int j = 0; j < matrix[i].length; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        // Only odd values print, one per line: 1, 3, 5.
        int[] numbers = {1, 2, 3, 4, 5};
        for (int num : numbers) {
            if (num % 2 != 0) {
                System.out.println(num);
            }
        }

        return new Thread();
    }

    /**
     * Picks one of three debug lines by clock comparison, then writes one more fixed debug line.
     */
    public void logWithException(boolean flag, boolean enabled) {
        Date date71 = new Date();
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d("BPdjQGft", "KwAWvIYJCTg");
        } else if (System.currentTimeMillis() == now) {
            Log.d("NZ", "ScgEXnnX");
        } else {
            Log.d("xphIoX", "AwtSslp");
        }

        try {
            new Exception("WhxB");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        Log.d("NMVakchSdw", "AIedn");
    }

    /**
     * Adds 1, 2, 3 and so on, stopping at the first total of 5 or more. The totals run 1, 3, then
     * 6, so the method always prints 6.
     */
    public void sumUntilLimit(float threshold, float score, int attempts, float weight, boolean enabled) {
        JarException exception47 = new JarException();
        int sum48 = 0;
        for (int i = 1; i <= 10; i++) {
            sum48 += i;
            if (sum48 >= 5) {
                break;
            }
        }
        System.out.println(sum48);
    }

    /**
     * Writes two debug lines, then runs runMatrixAndOddLoop with fixed constants, so its output is
     * that method's table and odd numbers. The returned Thread is dropped, and ratio plays no
     * part.
     */
    public void triggerThreadRun(double ratio) {
        Log.d("oNnWxh", "StrqdKXuvM");
        Log.d("PItL_owoVRaUeI", "zMdwkUv");
        runMatrixAndOddLoop(-0.10880339F, true, 7709L, 2439L, true, "mTbdLOr", -0.31862533F, 1.1743517435684132,
                3.2973094918859167);
    }

    /**
     * Uses the same stop-at-five sum as sumUntilLimit, here inside a try block, and prints 6 after
     * one debug line.
     */
    public void sumUntilFive(boolean triggered) {
        Manifest manifest69 = new Manifest();
        Log.d("uN_jxMzrDOdJNZm", "WJQn");
        int sum70 = 0;
        try {
            new Exception("nfOJQHUhb");
            for (int i = 1; i <= 10; i++) {
                sum70 += i;
                if (sum70 >= 5) {
                    break;
                }
            }
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        System.out.println(sum70);
    }

    /**
     * Counts to 27 with an empty body, then picks one of three debug lines by comparing clock
     * readings.
     */
    public void logTimedLoop(long value, String label, int count) {
        SimpleDateFormat format45 = new SimpleDateFormat();
        Log.d("EeDNNIDaMQSzlYe", "pQHfGt_l");
        for (int i = 0; i < 27; i++) {
        }
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d("T_GvWjoDfb", "ppxUjZeWzfvd");
        } else if (System.currentTimeMillis() == now) {
            Log.d("kNhivl", "bGraLtIoOe");
        } else {
            Log.d("zarBUhlhwODLNhF", "cBHVYm");
        }
    }

    public void allocateDateFormats(boolean flag, float ratio, float scale) {
        Manifest manifest54 = new Manifest();
        SimpleDateFormat format55 = new SimpleDateFormat();
        SimpleDateFormat format56 = new SimpleDateFormat();
    }

    /**
     * Prints the product table, then counts to 20 with an empty body.
     */
    public void printMatrixAndIdle(boolean ignored1, String ignored2, int ignored3, String ignored4, float ignored5, double ignored6, float ignored7, boolean ignored8, boolean ignored9) {
        int[][] matrix = new int[3][4];
        for (int i = 0; i < matrix.length; i++) {
            for (int j = 0; j < matrix[i].length; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        for (int i = 0; i < 20; i++) {
        }
    }

    public void allocateMaps(int ignored1, int ignored2, String ignored3, double ignored4, double ignored5, long ignored6, float ignored7, boolean ignored8) {
        Map<Object, Object> map62 = new HashMap<Object, Object>();
        Map<Object, Object> map63 = new HashMap<Object, Object>();
        Manifest manifest64 = new Manifest();
        Date date65 = new Date();
    }

    /**
     * Prints a stack in reverse order, then returns a new Object. The maps and list it builds go
     * no further than this call.
     */
    public Object buildStackObject(int count, double ratio, double scale) {
        Map<Object, Object> map16 = new Hashtable<Object, Object>();
        Map<Object, Object> map17 = new HashMap<Object, Object>();
        List<Object> list18 = new ArrayList<Object>();
        Stack<String> stack19 = new Stack<>();
        // The loop runs until Ux_2.iO returns 10 or more.
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack19, i, 1)) {
        }
        while (!stack19.isEmpty()) {
            System.out.println(stack19.pop());
        }
        Object obj20 = new Object();
        return obj20;
    }

    public void allocateHashes(long value) {
        JarException exception0 = new JarException();
        Map<Object, Object> map1 = new HashMap<Object, Object>();
        Map<Object, Object> map2 = new Hashtable<Object, Object>();
        JarException exception3 = new JarException();
        Map<Object, Object> map4 = new HashMap<Object, Object>();
    }

    /**
     * Returns a new Date holding the time of the call to the millisecond. None of the arguments
     * enters it.
     */
    public Date createDate(String msg, float threshold, long id, String reason, float bias, float delta, double score, long expiry) {
        Date date48 = new Date();
        return date48;
    }

}
