/*
 * Prints 3x4 product grids, lists and stacks filled by loops that rely on helper return values,
 * map entries keyed through ComposeHelpers.concat, and odd-number running totals, plus fixed debug
 * log lines. runAll chains printOddSums and then printGrid with literal arguments. The class has
 * no fields, so calls share no state, and no method's output depends on its arguments.
 */
package com.next.app.diagnostics11;

import app.diag.AppUtils;

import layout.MapHelpers;

import menu.ComposeHelpers;

import android.util.Log;

import androidx.activity.fi;
import androidx.compose.foundation.Ux_2;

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

public class SampleRunner2 {

    private StringBuilder newBuilder(double r, boolean b, int n) {
        JarException je1 = new JarException();
        Map<String, String> table1 = new Hashtable<>();
        return new StringBuilder();
    }

    private void allocateBuffers(int n, boolean b, long l) {
        List<String> list1 = new ArrayList<>();
        Map<String, String> table1 = new Hashtable<>();
    }

    /**
     * Builds and prints the same product grid twice from two separate arrays, so six rows appear:
     * 1 2 3 4, 2 4 6 8, 3 6 9 12, then those three again.
     */
    public void printMatrix() {
        int[][] matrix = new int[3][4];
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 4; c++) {
                matrix[r][c] = (r + 1) * (c + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[r][c], " ", System.out);
            }
            System.out.println();
        }
        int[][] gridA = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                gridA[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), gridA[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void printGrid(double d1, long l, boolean b, String s1, String s2, long l2) {
        Map<String, String> table1 = new Hashtable<>();
        Manifest m1 = new Manifest();
        List<String> list1 = new ArrayList<>();
        List<String> list2 = new ArrayList<>();
        // The 34- and 54-step loops do nothing; only the grid at the end produces output.
        for (int i = 0; i < 34; i++) {
        }
        for (int i = 0; i < 54; i++) {
        }
        int[][] matrix = new int[3][4];
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 4; c++) {
                matrix[r][c] = (r + 1) * (c + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[r][c], " ", System.out);
            }
            System.out.println();
        }
    }

    public void printStack(float f, int n, long l, float f2) {
        List<String> list1 = new ArrayList<>();
        JarException je1 = new JarException();
        Stack<String> stack1 = new Stack<>();
        // i advances only through the value Ux_2.iO returns when given stack1, so the loop's end
        // rests on that call.
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack1, i, 1)) {
        }
        // Pops until the stack is empty, so whatever was pushed prints last-in first-out and
        // stack1 ends empty.
        while (!stack1.isEmpty()) {
            System.out.println(stack1.pop());
        }
    }

    public void printMapEntries(boolean b, int n1, double d1, double d2, int n2, long l, double d3, double d4) {
        DecimalFormat df1 = new DecimalFormat();
        for (int i = 0; i < 8; i++) {
        }
        // This debug line is logged after the 8 empty iterations and before any map output.
        Log.d("lMSZLA", "DCf");
        HashMap<String, Integer> map1 = new HashMap<>();
        // Loop progress rests on MapHelpers.putAndAdvance, which gets i, map1 and a key from
        // ComposeHelpers.concat. The for-each then prints entries in HashMap order, which need not
        // match insertion order.
        for (int i = 0; i < 10; i = MapHelpers.putAndAdvance(i, map1, ComposeHelpers.concat("Key", i), i, 1)) {
        }
        for (Map.Entry<String, Integer> entry : map1.entrySet()) {
            System.out.println(entry);
        }
    }

    public void printListAndMatrix(boolean b, long l1, int n1, boolean b1, float f1, long l2) {
        Date d1 = new Date();
        List<String> dummy1 = new ArrayList<>();
        ArrayList<String> list1 = new ArrayList<>();
        // As in printMatrix's callers elsewhere, i only changes through fi.iO's return value, so
        // list1's contents and the loop's end depend on that call.
        for (int i = 0; i < 10; i = fi.iO("String", i, list1, i, 1)) {
        }
        for (String s : list1) {
            System.out.println(s);
        }
        int[][] gridB = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                gridB[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), gridB[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Returns a Date for the moment of the call; none of the five arguments affect it.
     */
    public Date createDate(boolean b, long l, double d, String s, int n) {
        DecimalFormat df1 = new DecimalFormat();
        List<String> list1 = new ArrayList<>();
        Date d1 = new Date();
        return d1;
    }

    public void printListOrFail(String a, String b, String c, int n, int m) {
        Date d1 = new Date();
        DecimalFormat df1 = new DecimalFormat();
        ArrayList<String> list1 = new ArrayList<>();
        for (int i = 0; i < 10; i = fi.iO("String", i, list1, i, 1)) {
        }
        // printed list
        for (String s : list1) {
            System.out.println(s);
        }
        // The list has been printed in full before this block, so any exception wrapped here comes
        // after all output.
        try {
            Exception probe = new Exception("KKv");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void printMapWithLog(float f, long l, int n, int m, boolean b, int n2, String a, String b2, float f2) {
        JarException je1 = new JarException();
        Log.d("zCyKVDkNrk", "JsSgtcErP");
        HashMap<String, Integer> map = new HashMap<>();
        // The debug line above is written before the map is filled; entries then print in HashMap
        // iteration order.
        for (int i = 0; i < 10; i = MapHelpers.putAndAdvance(i, map, ComposeHelpers.concat("Key", i), i, 1)) {
        }
        for (Map.Entry<String, Integer> entry : map.entrySet()) {
            System.out.println(entry);
        }
    }

    public void printOddSums(int n, String s, float f, long l) {
        SimpleDateFormat sdf1 = new SimpleDateFormat();
        JarException je1 = new JarException();
        List<String> list1 = new ArrayList<>();
        List<String> list2 = new ArrayList<>();
        List<String> list3 = new ArrayList<>();
        List<String> list4 = new ArrayList<>();
        int total = 0;
        // Prints the running totals of odd i from 1 to 9: 1, 4, 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                total += i;
                System.out.println(total);
            }
        }
    }

    /**
     * printOddSums runs before printGrid, so the five totals come before the grid rows in output.
     * The literal arguments change neither method's output, and the five JarException objects are
     * not passed anywhere.
     */
    public void runAll() {
        JarException je1 = new JarException();
        JarException je2 = new JarException();
        JarException je3 = new JarException();
        JarException je4 = new JarException();
        JarException je5 = new JarException();
        Date d1 = new Date();
        printOddSums(9271, "PMGcZdaMv", -3.7397697f, 6471L);
        printGrid(6.544641123979726, 3911L, true, "vAYWAxWJO", "NSaoDntVA", 7752L);
    }

    public void probeDate(double a, double b, String c, boolean d, int n) {
        Date d1 = new Date();
    }

    public void probeFormat(float a, String b, boolean c) {
        DecimalFormat df1 = new DecimalFormat();
    }
}
