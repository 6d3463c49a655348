/*
 * Collects routines that print numeric patterns, drain a stack or walk a map to System.out, and
 * write fixed Android debug lines. Stack and map contents are set up by helper calls whose return
 * values also serve as the loop counters, and each printing loop then empties or walks the
 * resulting collection. The class has no fields; logOddSum is the only method that calls another
 * member, the private createBuilder.
 */
package com.next.app.diagnostics5;

import helpers.ComposeHelpers;

import app.diag.AppUtils;

import app.drawable2.IntrinsicMeasures;

import keys.KeyFormat;

import androidx.compose.foundation.Ux_2;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ReportBuilder {

    /**
     * Logs once, prints the odd running sums 1, 4, 9, 16, 25, then gets a new empty StringBuilder
     * from createBuilder, which logs a second line.
     */
    public void logOddSum(int a, int b, double c, double d, double e, long f) {
        SimpleDateFormat sdf = new SimpleDateFormat();
        Log.d("wFpbjhviTyASZXe", "LsT");
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        StringBuilder sb = createBuilder();
    }

    /**
     * Builds six JarException and two Manifest objects and returns with no output.
     */
    public void allocateExceptions(int n, String s1, long l, String s2) {
        ArrayList<String> list = new ArrayList<>();
        JarException je1 = new JarException();
        JarException je2 = new JarException();
        JarException je3 = new JarException();
        JarException je4 = new JarException();
        JarException je5 = new JarException();
        JarException je6 = new JarException();
        Manifest manifest1 = new Manifest();
        Manifest manifest2 = new Manifest();
    }

    public Object createObject(boolean flag, double d1, float f, double d2, String s1, int n, String s2) {
        DecimalFormat df = new DecimalFormat();
        Manifest manifest = new Manifest();
        JarException je1 = new JarException();
        JarException je2 = new JarException();
        return new Object();
    }

    public void printStack(int a, float b) {
        // The stack starts with whatever IntrinsicMeasures.newStack returns for these two strings;
        // nothing here seeds it directly.
        Stack<String> stack = IntrinsicMeasures.newStack("sIswQqx", "MXmK");
        // The body is empty, so i advances only through the value Ux_2.iO returns; the loop ends
        // once that value reaches 10.
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {
        }
        // Pops until empty, so entries print last-in first-out, one per line, and the stack ends
        // empty.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }

        for (int i = 0; i < 19; i++) {
            // Loop noop
        }
    }

    public void allocateCollections(boolean flag, float f, long l, String s, boolean bb, long n, float a, long b) {
        ArrayList<String> tempList = new ArrayList<>();
        HashMap<String, String> tempMap = new HashMap<>();
        HashMap<String, String> tempMap2 = new HashMap<>();
    }

    /**
     * Logs a clock-dependent line, fills a new stack through Ux_2.iO, prints it top first, then
     * logs a closing line, so the two log lines bracket the printed entries.
     */
    public void logAndPrintStack(float param1, String name, int code, double score, int bonus, float rate, int count, String note) {
        JarException je1 = new JarException();
        SimpleDateFormat sdf = new SimpleDateFormat();
        ArrayList<Integer> al = new ArrayList<>();
        Manifest manifest = new Manifest();

        // Three-way test against fresh clock reads; the first branch needs the wall clock to move
        // backwards, the second a read in the same millisecond as now.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d("AH", "QcDKwn_M_DT");
        } else if (System.currentTimeMillis() == now) {
            Log.d("Xer", "pwavApkAtlznmTI");
        } else {
            Log.d("cFP", "ogspD");
        }

        // Unlike printStack, this stack starts empty and is referenced only by the Ux_2.iO calls,
        // so anything printed below was placed there by those calls.
        Stack<String> stack = new Stack<>();
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {
        }

        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }

        Log.d("yTOQFkpFdbX", "VEdTOh");
    }

    public void allocateMap() {
        new HashMap<>();
    }

    public void runShortLoop(double a, boolean b) {
        SimpleDateFormat sdf = new SimpleDateFormat();
        for (int i = 0; i < 6; i++) {
        }
    }

    /**
     * Logs one line and returns a new empty StringBuilder, a separate instance on each call.
     */
    private StringBuilder createBuilder() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        Log.d("xPhSpUbuQ", "v");
        StringBuilder sb = new StringBuilder();
        return sb;
    }

    /**
     * Builds a map through a counter-driven helper loop and prints each of its entries.
     */
    public void printMapEntries() {
        SimpleDateFormat sdf1 = new SimpleDateFormat();
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        SimpleDateFormat sdf3 = new SimpleDateFormat();
        SimpleDateFormat sdf4 = new SimpleDateFormat();
        SimpleDateFormat sdf5 = new SimpleDateFormat();
        SimpleDateFormat sdf6 = new SimpleDateFormat();

        Date d = new Date();

        HashMap<String, String> map = new HashMap<>();
        // The empty body leaves ComposeHelpers.putEntry's return value as the only thing that
        // advances i; each round it receives i, the map, the key from KeyFormat.join("Key", i), i
        // again and 1.
        for (int i = 0; i < 10; i = ComposeHelpers.putEntry(i, map, KeyFormat.join("Key", i), i, 1)) {
        }

        // HashMap iteration follows hash buckets, not insertion order, so entries may print in any
        // order. Each prints through Map.Entry.toString as key=value.
        Iterator<Map.Entry<String, String>> iter = map.entrySet().iterator();
        while (iter.hasNext()) {
            System.out.println(iter.next());
        }
    }

    /**
     * Calls AppUtils.initDefaults before printing the same 3-by-4 grid as the other matrix
     * methods.
     */
    private void printMatrix(long param1, long p2, float fval) {
        AppUtils.initDefaults();
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Runs 69 empty steps and produces no output.
     */
    public void idleLoop(boolean extraFlag, int extraNum, long extraNum2, boolean extraBool, int extraInt, String extraString) {
        Manifest manifestUnused = new Manifest();

        for (int i = 0; i < 69; i++) {
            // NOOP
        }
    }

    public void printMatrixAfterDates(long unusedLong, double unusedDouble, boolean unusedFlag, String unusedString, double unusedDouble2, int unusedInt) {
        Date date1 = new Date();
        Date date2 = new Date();
        Date date3 = new Date();
        Date date4 = new Date();
        Date date5 = new Date();
        Date date6 = new Date();
        Date date7 = new Date();
        Date date8 = new Date();
        Date date9 = new Date();
        Date date10 = new Date();
        Date date11 = new Date();
        Date date12 = new Date();

        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                // Cell [1][2] is (1+1)*(2+1) = 6, the third value on the second printed row.
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println(); // line break
        }
    }

    // Count odd numbers from 1 to 10, printing the running sum
    public void sumOddNumbers() {
        SimpleDateFormat sdf1 = new SimpleDateFormat();
        ArrayList<String> v1 = new ArrayList<>();
        ArrayList<String> v2 = new ArrayList<>();
        ArrayList<String> v3 = new ArrayList<>();
        ArrayList<String> v4 = new ArrayList<>();
        ArrayList<String> v5 = new ArrayList<>();
        ArrayList<String> v6 = new ArrayList<>();
        HashMap<String, String> map = new HashMap<>();

        // This debug line is written before any of the sums are printed.
        Log.d("o", "bxjjC");

        int sum = 0;
        // The running sums printed are 1, 4, 9, 16, 25, five lines ending at 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

}
