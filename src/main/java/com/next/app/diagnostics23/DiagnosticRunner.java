/*
 * Runner methods print ten-item lists, stack contents in reverse, and a 3-by-4 product table to
 * standard output, and they write fixed Android debug lines. There are no fields, so methods share
 * no state. Two short call chains exist: makeDateAfterWork runs printListsAndMore before it
 * returns the current time, and drainAndLog calls logDateAndFloat after it empties its stack.
 * callIntrinsic hands off entirely to IntrinsicMeasures.
 */
package com.next.app.diagnostics23;

import app.drawable2.IntrinsicMeasures;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticRunner {

    /**
     * Prints "String9" down to "String0" in LIFO order; none of the parameters is read.
     */
    private void printStackedStrings(float value, String text, boolean first, boolean second) {
        new Date();
        Stack<String> stack = new Stack<>();
        for (int i = 0; i < 10; i++) {
            stack.push("String" + i);
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    public void startRunnerChecks() {
        new ArrayList<>();
        new SimpleDateFormat();
        new Hashtable<>();

        Log.d("GJnzkyXSsqqLedz", "ZNMIEmBUR");

        // The exception is created but not thrown, so the method ends normally after its one debug
        // line.
        try {
            new Exception("johWKzv");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void logDateAndFloat(float value, long stamp) {
        new Date();
        Log.d("rHLILKxp", "fsPhhTeAFoHhvT");
        Log.d("IwdCOCNmOf", "VIXR");
    }

    public void collectLists(int n) {
        new ArrayList<>();
        new Hashtable<>();
        new ArrayList<>();
        new Date();
    }

    public void printMatrixWithLabel(String label, long stamp, float first, float second, float third) {
        new Hashtable<>();
        new SimpleDateFormat();

        // The stack printout comes first, ten lines from "String9" to "String0", and the table
        // follows it.
        Stack<String> stack = new Stack<>();
        for (int i = 0; i < 10; i++) {
            stack.push("String" + i);
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }

        // Cell (i, j) is (i+1)*(j+1): the rows are "1 2 3 4 ", "2 4 6 8 " and "3 6 9 12 ".
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                System.out.print(matrix[i][j] + " ");
            }
            System.out.println();
        }
    }

    public void listAndPrint(float ratio, int n, String p1, double dx, boolean flag, String p2) {
        ArrayList<String> values = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            values.add("String" + i);
        }

        for (String v : values) {
            System.out.println(v);
        }
    }

    /**
     * Reads none of its nine parameters and delegates to the static
     * IntrinsicMeasures.instantiateDateAndList.
     */
    public void callIntrinsic(boolean flagReturn, String text, String extra, String dup, long longA, int num, String endTag, long other, String another) {
        IntrinsicMeasures.instantiateDateAndList();
    }

    /**
     * Prints "String0" to "String9" and then returns a new Thread that has not been started. It
     * has no Runnable, so starting it would run the empty default run method.
     */
    public Thread startThread(String layer, String first, double last, boolean flag, boolean x, boolean y, float scale, String other) {
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new Manifest();
        new DecimalFormat();

        ArrayList<String> vals = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            vals.add("String" + i);
        }

        for (String s : vals) {
            System.out.println(s);
        }

        return new Thread();
    }

    /**
     * The 86-step loop is empty. printListsAndMore then prints its ten strings, the exception is
     * built without being thrown, and the returned Date holds the time at the return.
     */
    public Date makeDateAfterWork() {
        new ArrayList<>();
        for (int i = 0; i < 86; i++) {
        }
        printListsAndMore();

        try {
            new Exception("pxPq");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return new Date();
    }

    /**
     * Empties the stack in reverse order. logDateAndFloat then writes its two lines before this
     * method's own, so each call ends with three debug lines.
     */
    public void drainAndLog(boolean p1, long start, int k, long dur, double first, long other, boolean p2, int p3, boolean p4) {
        new JarException();
        Stack<String> stack = new Stack<>();
        for (int i = 0; i < 10; i++) {
            stack.push("String" + i);
        }

        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }

        logDateAndFloat(0.0F, 8131L);
        Log.d("dJTAPhQSl", "tSYHqtXB");
    }

    public void printListsAndMore() {
        new DecimalFormat();
        new DecimalFormat();

        ArrayList<String> combos = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            combos.add("String" + i);
        }

        for (String token : combos) {
            System.out.println(token);
        }
    }

    public void logFormats(boolean flag, double scaleA, float sum, float avg, boolean flag2, int code, float tail) {
        new SimpleDateFormat();
        new JarException();
        new DecimalFormat();
        new Date();
    }

    public void loopNothing(double amount, int first, String text, int second, long stamp, int third, int fourth) {
        // The loop body is empty; it counts to 86 and none of the parameters is read.
        for (int i = 0; i < 86; i++) {
        }
    }

    public void logWithSuffix(String prefix, boolean flag, String suffix, long stamp, String name) {
        new SimpleDateFormat();
    }
}
