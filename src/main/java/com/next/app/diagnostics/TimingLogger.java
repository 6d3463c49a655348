/*
 * Prints helper-filled lists, stacks and maps, small sums and a multiplication table to standard
 * output, and writes fixed debug lines through android.util.Log. No method reads its parameters
 * and the class has no fields, so calls share no state. Many methods choose one of three debug
 * lines by comparing two successive clock reads. One call chain links methods here: sumUntilFive
 * calls createManifests, which calls buildTimedBuilder, so each sumUntilFive call writes one
 * clock-chosen log line before printing its sum.
 */
package com.next.app.diagnostics;

import net3.ComposeHelpers;

import app.diag.AppUtils;

import menu.KeyLabels;

import android.util.Log;

import androidx.activity.fi;
import androidx.compose.foundation.Ux_2;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TimingLogger {

    /**
     * Builds eight dates, a format and a Hashtable, then returns a new plain Object; the try does
     * not throw, since the exception is only constructed.
     */
    public Object createPlaceholder(long j, boolean z, long j2, String str) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        Date date = new Date();
        Date date2 = new Date();
        Date date3 = new Date();
        Date date4 = new Date();
        Date date5 = new Date();
        Date date6 = new Date();
        Date date7 = new Date();
        Date date8 = new Date();
        Map<String, String> hash = new Hashtable<>();
        try {
            new Exception("QWFNEMBeXRTN");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return new Object();
    }

    public void drainStack(long j, float f, double d, int i, String str) {
        HashMap<String, Integer> hashMap = new HashMap<>();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        Stack<String> stack = new Stack<>();
        // the helper pushes an entry and returns the next index
        for (int index = 0; index < 10; index = Ux_2.iO("String", index, stack, index, 1)) {
        }
        // Pops last-pushed first, so output is in reverse of push order, and the stack ends empty.
        while (!stack.isEmpty()) {
            String top = stack.pop();
            System.out.println(top);
        }
        // Written once, after the stack has been fully drained.
        Log.d("bwDL", "cdlOY");
    }

    public void printMapsAndList() {
        Manifest manifest = new Manifest();
        Map<String, Integer> hashMap = new HashMap<>();
        // Written before the clock check, so each call logs two lines before the list is filled.
        Log.d("tvoN", "uwviBPOAxgzgpH");
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d("KshHfJZk", "PiDBHWFUtqCc");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d("MFZDqshNVUXHqnI", "qIELSG");
        } else {
            Log.d("uGhFFW", "PMWpYNkm");
        }
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < 10; i = fi.iO("String", i, list, i, 1)) {
        }
        // Printed in list order after both log lines.
        for (String item : list) {
            System.out.println(item);
        }
    }

    /**
     * Builds a Date and a JarException and returns; no argument is read.
     */
    public void touchDates(long j, int i, boolean z, float f, float f2, double d, float f3) {
        Date date = new Date();
        JarException jarException = new JarException();
    }

    private void printOddAndLog(long j, float f, int i) {
        Map<String, String> hashMap = new HashMap<>();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        Date date = new Date();
        int[] nums = {1, 2, 3, 4, 5};
        for (int num : nums) {
            if (num % 2 != 0) {
                // Prints the odd entries 1, 3 and 5 from the fixed array.
                System.out.println(num);
            }
        }
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d("Z", "MR");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d("zRkTAtLocx", "YuZqyFDP");
        } else {
            Log.d("iudNaNeqz", "IeSmACE");
        }
        // Written after the clock-chosen line, so each call produces two debug lines.
        Log.d("eWhbLgMaXN", "PfKhL");
    }

    /**
     * Writes one clock-chosen debug line and returns a new empty StringBuilder; createManifests
     * calls it and discards the result.
     */
    public StringBuilder buildTimedBuilder(long j, double d, String str, float f, boolean z) {
        DecimalFormat decimalFormat = new DecimalFormat();
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d("EMPzq_uJUrWBk", "etvOrROg");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d("rEytzgyXBuC", "haOvZAXLMtUh");
        } else {
            Log.d("SxAjEQliGz", "HDFMj_QRysaS_a");
        }
        return new StringBuilder();
        }

/**
 * Builds a format and two tables that go out of scope on return.
 */
public void allocateFormats(boolean flag, float f, double d, String str, int i) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        Hashtable<String, Integer> hashtable = new Hashtable<>();
        HashMap<String, Integer> hashMap = new HashMap<>();}

    private void sumUntilFive(String str, float f, long j, float f2, boolean flag, int i, float f3, float f4) {
        int step = 1;
        // createManifests calls buildTimedBuilder, so one clock-chosen debug line is written
        // before any summing.
        createManifests(true, "hiLTTt");
        int sum;
        try {
            new Exception("RRBZgWPrywpvb");
            // sum is assigned inside the try and the catch always throws, so sum is definitely
            // assigned when the loop starts.
            sum = 0;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // step starts at 1, so sum goes 1, 3, 6 and the loop breaks at 6, which is then printed.
        for (; step <= 10; step++) {
            sum += step;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
    }

    public void allocateMaps(double d, double d2, int i, String str, double d3, long j, boolean flag, float f, boolean flag2) {
        // Builds three empty maps that go out of scope on return.
        HashMap<String, Integer> hashMap = new HashMap<>();
        HashMap<String, Integer> hashMap2 = new HashMap<>();
        HashMap<String, Integer> hashMap3 = new HashMap<>();
    }

    public void logEntry(String str) {
        // Logs one fixed line; str is not part of the message.
        Log.d("wbg", "CxsdECCAfAa");
    }

    public void createManifests(boolean flag, String str) {
        Manifest manifest = new Manifest();
        Manifest manifest2 = new Manifest();
        // Passes fixed values to buildTimedBuilder and drops the StringBuilder it returns, so the
        // call leaves only its log line.
        buildTimedBuilder(7012L, 0.0, "uEUO", -4.183651F, true);
    }

    public void printMapEntries(int p, float f) {
        Date date = new Date();
        Date date2 = new Date();
        HashMap<String, Integer> map = new HashMap<>();
        // the helper stores the key with its index and returns the next index
        for (int index = 0; index < 10; index = ComposeHelpers.putAndAdvance(index, map, KeyLabels.appendInt("Key", index), index, 1)) {
        }
        // HashMap iteration order is not insertion order, so the key=value lines can appear in any
        // order.
        for (Map.Entry<String, Integer> entry : map.entrySet()) {
            System.out.println(entry);
        }
        try {
            // Only constructs the exception, so control always reaches the clock check below.
            new Exception("Z");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d("aFoSd", "nettOIF");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d("AaUts", "vCSJMkvWO");
        } else {
            Log.d("AENMiKQciA", "j_TZle");
        }
    }

    public void printMatrixAfterCheck(long j, String str, boolean flag) {
        ArrayList<Object> list = new ArrayList<>();
        Date date = new Date();
        try {
            new Exception("Az");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                // Cells are (row + 1) * (col + 1), printing rows 1 2 3 4, 2 4 6 8 and 3 6 9 12
                // after the try has completed normally.
                matrix[row][col] = (row + 1) * (col + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    public void touchFormat(double d, String str, boolean flag, String str2, float f, double d2, long j) {
        // Builds a default SimpleDateFormat that goes out of scope on return.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
    }
}
