/*
 * Prints helper-filled lists, a stack, a map and small arithmetic results to standard output, and
 * writes fixed debug lines through android.util.Log. No method reads its parameters and the class
 * has no fields, so the methods share no state. Loop helpers from fi, Ux_2 and ComposeHelpers run
 * as the update step of empty-bodied loops that stop once the returned index reaches 10.
 * printStackAndCall ends by calling touchFormatState, and throwAfterCall calls
 * LayoutHelpers.warmUp before its try block.
 */
package com.next.app.diagnostics;

import app.net3.LayoutHelpers;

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

public class StackProbe {


    public void sumOddAndCount(double d, String str, double d2, String str2, boolean flag, long j) {
        ArrayList<Integer> list = new ArrayList<>();
        Date date = new Date();
        int count = 0;
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                // Only odd i are summed, so the printed running sums are 1, 4, 9, 16 and 25.
                sum += i;
                System.out.println(sum);
            }
        }
        // count climbs from 0 to 43 with no work per pass; it has no effect on the printed sums.
        for (; count < 43; count++) {
        }
    }

    public void printMatrixLog(long j, double d, String str, int i, float f) {
        JarException jarException = new JarException();
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                // Cells are (row + 1) * (col + 1), giving rows 1 2 3 4, 2 4 6 8 and 3 6 9 12, each
                // value handed to AppUtils.appendAndPrint with a space.
                matrix[row][col] = (row + 1) * (col + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
        // Written once, after the whole table has printed.
        Log.d("UCys", "WhVHsyPq");
    }

    public void printQueue(double d) {
        ArrayList<String> list = new ArrayList<>();
        // the helper adds an entry to the list and returns the next index
        for (int index = 0; index < 10; index = fi.iO("String", index, list, index, 1)) {
        }
        // Printed in list order, one entry per line.
        for (String item : list) {
            System.out.println(item);
        }
    }

    public void touchFormatState(long j, boolean flag, String str, double d, double d2, String str2, boolean flag2, boolean flag3) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        Hashtable<Object, Object> hashtable = new Hashtable<>();
        Manifest manifest = new Manifest();
    }

    public SimpleDateFormat createFormat(long j) {
        Manifest manifest = new Manifest();
        ArrayList<Long> list = new ArrayList<>();
        // Eighteen empty passes run before the default-pattern SimpleDateFormat is built and
        // returned.
        for (int i = 0; i < 18; i++) {
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        return simpleDateFormat;
    }

    public SimpleDateFormat createFormatWithLog(String str, long j, String str2) {
        // Two fixed debug lines are written before the default-pattern SimpleDateFormat is
        // returned.
        Log.d("bIGcRXyts", "gsvUzVOC");
        Log.d("hqKATfifZGg", "Aw");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        return simpleDateFormat;
    }

    public void allocateFormatAndTable(int i, float f) {
        DecimalFormat decimalFormat = new DecimalFormat();
        Hashtable<String, Object> hashtable = new Hashtable<>();
    }

    public void logDecimalState() {
        DecimalFormat decimalFormat = new DecimalFormat();
        ArrayList<Object> list = new ArrayList<>();
        Log.d("QMw_kGsJMyJrBfE", "gTbRqSTIpFVGwt");
    }

    public void allocateList(double d, float f) {
        ArrayList<Object> list = new ArrayList<>();


    }

    public void printStackAndCall(boolean flag, boolean flag2, float f, float f2, long j, int i, int i2, boolean flag3, int i3) {
        Manifest manifest = new Manifest();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        Stack<String> stack = new Stack<>();
        // the helper pushes an entry and returns the next index
        for (int index = 0; index < 10; index = Ux_2.iO("String", index, stack, index, 1)) {
        }
        // A Stack pops the last-pushed entry first, so entries print in reverse of push order, and
        // the loop leaves the stack empty.
        while (!stack.isEmpty()) {
            String top = stack.pop();
            System.out.println(top);
        }
        // touchFormatState only builds local objects, so these fixed arguments have no effect on
        // output.
        touchFormatState(4452L,true,"WVp",-2.97723024001305,-0.13441688438956767,"PAk",false, false);

    }

    public void throwAfterCall() {
        // The call sits outside the try, so any exception it throws reaches the caller unwrapped.
        LayoutHelpers.warmUp();
        try {
            // Constructing the exception does not throw it, so the method returns normally after
            // warmUp.
            new Exception("AdWElrsvEdAm");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void noOpWithArgs(int i, float f, String str, int i2, boolean flag, long j, double d) {

    }

    public void accumulateUntilFive() {
        HashMap<String, Object> hashMap = new HashMap<>();
        HashMap<String, Object> hashMap2 = new HashMap<>();
        HashMap<String, Object> hashMap3 = new HashMap<>();
        HashMap<String, Object> hashMap4 = new HashMap<>();
        HashMap<String, Object> hashMap5 = new HashMap<>();
        HashMap<String, Object> hashMap6 = new HashMap<>();
        HashMap<String, Object> hashMap7 = new HashMap<>();
        HashMap<String, Object> hashMap8 = new HashMap<>();

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();

        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            sum += i;
            // sum runs 1, 3, 6; the loop breaks at 6, the first value at or above 5, so 6 is
            // printed.
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
    }

    public void printMapAndLog(double d, boolean flag) {
        HashMap<String, Integer> map = new HashMap<>();
        // the helper stores the key with its index and returns the next index
        for (int index = 0; index < 10; index = ComposeHelpers.putAndAdvance(index, map, KeyLabels.appendInt("Key", index), index, 1)) {
        }
        // HashMap does not keep insertion order, so entries can print in any order; each prints as
        // key=value.
        for (Map.Entry<String, Integer> entry : map.entrySet()) {
            System.out.println(entry);
        }
        long currentTimeMillis = System.currentTimeMillis();
        // Picks one of three debug lines: earlier only if the clock moved back, equal within one
        // millisecond, otherwise later.
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d("xTlonnmlxgKkQT", "U");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d("WtU", "QnqvDgdyqqeKXKW");
        } else {
            Log.d("rnmo", "UZa");
        }
    }

}
