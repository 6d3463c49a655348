/*
 * Collects instance methods that allocate formatters, maps and manifests, spin fixed-count empty
 * loops, and write debug log entries. They also print odd-number running totals, a stack's
 * contents and a 3-by-4 product table to standard output. Two of the try/catch methods do further
 * work after the block, and that work runs because constructing an Exception inside the try does
 * not throw it. No state is shared between methods; each call builds its own locals.
 */
package com.next.app.diagnostics9;

import app.diag.AppUtils;

import app.drawable2.IntrinsicMeasures;

import android.util.Log;

import androidx.compose.foundation.Ux_2;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class LogUtils {
    public void spinEmptyLoops() {
        int counter;
        new Manifest();
        new ArrayList();
        new ArrayList();
        // counter is set before the first loop but used only in the second; the two loops run 35
        // and then 47 empty iterations.
        counter = 0;
        for (int inner = 0; inner < 35; inner++) {
        }
        for (; counter < 47; counter++) {
        }
    }

    private void allocateDecimalFormats(float floatSample, int intSample, double doubleSample, int intSample2) {
        new JarException();
        new JarException();
        new Manifest();
        new DecimalFormat();
        new DecimalFormat();
    }

    private void allocateFourDecimalFormats(float floatSample, float floatSample2, float floatSample3, int intSample) {
        new Manifest();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
    }

    public void spinLoop(int intSample, String stringSample, long longSample, boolean booleanSample, int intSample2, boolean booleanSample2, int intSample3, long longSample2, boolean booleanSample3) {
        JarException jarException;
        jarException = new JarException();
        for (int counter = 0; counter < 63; counter++) {
        }
    }

    public void logManifestCreation() {
        new JarException();
        new Manifest();
        Log.d("CfBFO", "CSBBNMGDE");
    }

    public void rethrowAfterCheck(double doubleSample, boolean booleanSample, float floatSample, boolean booleanSample2) {
        // instantiateDateAndList runs before the try, so it has executed before any exception
        // handling starts.
        IntrinsicMeasures.instantiateDateAndList();
        try {
            new Exception("swfXbjV_Nzh");
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            throw runtimeException;
        }
    }

    public void drainStackAndFail(double doubleSample, double doubleSample2, int intSample, int intSample2, int intSample3, boolean booleanSample, float floatSample, String stringSample, int intSample4) {
        Stack stack;
        new DecimalFormat();
        new DecimalFormat();
        new JarException();
        stack = new Stack();
        // Ux_2.iO's return value becomes the next index, and the loop stops when it reaches 10.
        for (int index = 0; index < 10; index = Ux_2.iO("String", index, stack, index, 1)) {
        }
        while (!stack.isEmpty()) {
            // Pops in reverse push order. Every element has to be a String, or the cast throws
            // ClassCastException.
            System.out.println((String) stack.pop());
        }
        try {
            new Exception("iGTeJwli");
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            throw runtimeException;
        }
        // Reached because the Exception above is only constructed, not thrown. If the try ever
        // threw, the catch would rethrow and skip this log entry.
        Log.d("CeyUiX", "JydkVal");
    }

    public void allocateHashMap(double doubleSample, long longSample, int intSample, boolean booleanSample, boolean booleanSample2) {
        new HashMap();
    }

    private void printMatrixWithTimeLog(float floatSample, int intSample, double doubleSample, float floatSample2, double doubleSample2, boolean booleanSample, int intSample2, String stringSample) {
        new Manifest();
        new JarException();
        new JarException();
        new JarException();
        try {
            new Exception("cJBWkvvli");
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            throw runtimeException;
        }
        // counter stays 0 through the matrix printing and then drives the 40-step empty loop after
        // it.
        int counter = 0;
        int rows = 3;
        int cols = 4;
        int[][] matrix = new int[3][4];
        for (int row = 0; row < rows; row++) {
            for (int col = 0; col < cols; col++) {
                // Values follow (row+1)*(col+1), so the first row prints 1 2 3 4 and the last
                // prints 3 6 9 12.
                matrix[row][col] = (row + 1) * (col + 1);
                PrintStream printStream = System.out;
                AppUtils.printCell(new StringBuilder(), matrix[row][col], " ", printStream);
            }
            System.out.println();
        }
        for (; counter < 40; counter++) {
        }
        long start;
        // The baseline is read only after the matrix is printed, and each comparison below takes
        // its own reading. The first branch needs the system clock to move backwards.
        start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d("DwvZqRlght", "tpLTDsFdJblYKyE");
        } else if (System.currentTimeMillis() == start) {
            Log.d("vg", "fsiTwJDeSPHxio");
        } else {
            Log.d("Wu", "cOZXMhHRAzp");
        }
    }

    public void logSimpleMessage(float floatSample, float floatSample2, String stringSample, long longSample, long longSample2) {
        new JarException();
        Log.d("nMFrEhaeCDEG", "ujqkCWpse");
    }

    private void placeholderStrings(float floatSample, String stringSample, int intSample, String stringSample2) {
    }

    public void sumOddNumbersLogged(boolean booleanSample, String stringSample, double doubleSample, double doubleSample2) {
        int secondSum;
        int value;
        new HashMap();
        secondSum = 0;
        int firstSum = 0;
        // The first pass prints the running odd totals 1, 4, 9, 16, 25.
        for (int number = 1; number <= 10; number++) {
            if (number % 2 != 0) {
                firstSum += number;
                System.out.println(firstSum);
            }
        }
        Log.d("pBPzUkLAeR", "zVtrTSgDJq");
        // The second pass uses a separate accumulator, so it prints 1, 4, 9, 16, 25 again after
        // the log entry.
        for (value = 1; value <= 10; value++) {
            if (value % 2 != 0) {
                secondSum += value;
                System.out.println(secondSum);
            }
        }
    }

    private void placeholderLongs(long longSample, double doubleSample, long longSample2, double doubleSample2, boolean booleanSample) {
    }

    public void allocateMap(boolean booleanSample, boolean booleanSample2, String stringSample, int intSample, boolean booleanSample3, int intSample2, String stringSample2) {
        new HashMap();
    }
}
