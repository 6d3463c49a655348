/*
 * Prints small fixed data sets to standard output: strings gathered in a list or stack through
 * helper calls, the odd numbers from 1 to 5, and a 3-by-4 product table. The class has no fields,
 * so the printing methods each build their own local collection or array and can be called in any
 * order. printCollectedStrings calls rethrowAsRuntime first, so an exception raised there stops it
 * before anything prints. The list and stack loops take their next index from a helper call, and
 * printing then drains what the collection holds.
 */
package com.next.app.dorilpcon23x;

import app.diag.AppUtils;

import android.util.Log;

import androidx.activity.fi;
import androidx.compose.foundation.Ux_2;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ArrayPrinter {
    /**
     * Ignores every argument and writes one fixed entry at debug level under the tag "l".
     */
    private void logMessage(double v, int seed, float seedF, float seedF2, float seedF3, float seedF4, double v2, long seedL, float seedF5) {
        Log.d("l", "zqvF");
    }

    public void printCollectedStrings(int seed, float seedF, String seedS) {
        new HashMap<>();
        new Manifest();
        new Hashtable<>();
        // Runs first; if it throws a RuntimeException, this method ends before the list is built
        // or printed.
        rethrowAsRuntime(9758, 3.787536803178076d, 8771);
        ArrayList<String> list = new ArrayList();
        // The counter advances by the value fi.iO returns rather than by i++, and the list is
        // handed to that call; the loop stops once the returned value reaches 10.
        for (int i = 0; i < 10; i = fi.iO("String", i, list, i, 1)) {
        }
        // Prints the list in iteration order, one element per line; an empty list prints nothing.
        Iterator<String> it = list.iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }
    }

    public void printOddValues(String seedS, String seedS2, String seedS3, long seedL, float seedF, float seedF2, long seedL2, String seedS4, long seedL3) {
        new ArrayList<>();
        new ArrayList<>();
        for (int i = 0; i < 87; i++) {
        }
        placeholderStep(false, 9163);
        int[] numbers = {1, 2, 3, 4, 5};
        for (int n : numbers) {
            // n % 2 != 0 keeps the odd values, so 1, 3 and 5 print on separate lines.
            if (n % 2 != 0) {
                System.out.println(n);
            }
        }
    }

    public void printMatrixTwice() {
        new ArrayList<>();
        new DecimalFormat();
        Log.d("oqYMVRtupBGlFIN", "AeEvGjp_sEps");
        // Each cell is the product of its 1-based row and column, giving rows 1 2 3 4, 2 4 6 8 and
        // 3 6 9 12; the cell at i=2, j=3 is 3*4 = 12.
        int[][] grid = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                grid[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                // Each value goes to AppUtils.printWithSeparator together with a fresh
                // StringBuilder, the separator " " and System.out.
                AppUtils.printWithSeparator(new StringBuilder(), grid[i][j], " ", out);
            }
            // Ends the row after its four values so each grid row appears on its own line.
            System.out.println();
        }
        // Builds and prints the same table a second time, so the output holds two identical 3-by-4
        // blocks.
        int[][] grid2 = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                grid2[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                AppUtils.printWithSeparator(new StringBuilder(), grid2[i][j], " ", out);
            }
            System.out.println();
        }
    }

    /**
     * Any Exception caught in either block is rethrown wrapped in an unchecked RuntimeException,
     * which ends the method and propagates to callers such as printCollectedStrings; the three
     * arguments are not read.
     */
    public void rethrowAsRuntime(int seed, double seedD, int seedI) {
        new Hashtable<>();
        try {
            new Exception("cjcG");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        try {
            new Exception("xqTQpgdnOH");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void touchBuffers(String seedS) {
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new DecimalFormat();
        new ArrayList<>();
        new ArrayList<>();
    }

    public void printStack(boolean seedB, boolean seedB2, int seed) {
        new DecimalFormat();
        Stack<String> stack = new Stack();
        // As with the list loops, the index comes from the value Ux_2.iO returns, and the stack is
        // passed to that call; the loop ends when that value reaches 10.
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {
        }
        // Popping until empty prints the elements in reverse of the order they were pushed and
        // leaves the stack empty.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    public void printListItems(int seed, long seedL, long seedL2, double seedD, String seedS, long seedL3, boolean seedB, String seedS2, double seedD2) {
        new Date();
        new SimpleDateFormat();
        // A caught Exception is rethrown as a RuntimeException before the list is built, so
        // nothing prints in that case.
        try {
            new Exception("S");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        ArrayList<String> list = new ArrayList();
        for (int i = 0; i < 10; i = fi.iO("String", i, list, i, 1)) {
        }
        Iterator<String> it = list.iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }
    }

    /**
     * Prints the same 3-by-4 product table as printMatrixTwice, but only once; none of the seven
     * arguments affect it.
     */
    public void printGridValues(double seedD, long seedL, String seedS, boolean seedB, long seedL2, double seedD2, String seedS2) {
        new Date();
        new ArrayList<>();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        int[][] grid = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                grid[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                AppUtils.printWithSeparator(new StringBuilder(), grid[i][j], " ", out);
            }
            System.out.println();
        }
    }

    public void printStackValues(String seedS, boolean seedB, boolean seedB2, String seedS2, float seedF, float seedF2, float seedF3, float seedF4, long seedL) {
        new Hashtable<>();
        new JarException();
        Stack<String> stack = new Stack();
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    /**
     * Prints the list contents first, then the stack contents in popped order; the two collections
     * are separate locals, so one loop's results do not feed the other.
     */
    public void printListAndStack(double seedD, float seedF, float seedF2, boolean seedB, float seedF3) {
        new Date();
        new JarException();
        ArrayList<String> list = new ArrayList();
        for (int i = 0; i < 10; i = fi.iO("String", i, list, i, 1)) {
        }
        Iterator<String> it = list.iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }
        Stack<String> stack = new Stack();
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    public void idleCheck(long seedL, double seedD, boolean seedB, long seedL2, boolean seedB2, long seedL3, boolean seedB3) {
    }

    public void createBuffer(float seedF, int seed, long seedL, boolean seedB, double seedD) {
        new ArrayList();
    }

    public void placeholderStep(boolean seedB, int seed) {
    }
}
