/*
 * Holds instance methods that create formatter, collection and exception objects, print 1-based
 * multiplication tables and running odd sums to standard output, and in some methods route a
 * caught exception through a RuntimeException. No fields are shared, so every call is independent.
 * Two methods delegate. printMatrixAndDelegate ends by calling placeholderMixedArgs, whose body is
 * empty. delegateToMatrixPrint calls printTwoMatrices with fixed literal arguments.
 */
package com.next.app.diagnostics9;

import app.diag.AppUtils;

import app.drawable2.IntrinsicMeasures;

import android.util.Log;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class FormatHelper {
    public void allocateLists(int intSample, String stringSample, double doubleSample) {
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new Manifest();
        new DecimalFormat();
    }

    public void printMatrixAndDelegate(double doubleSample, double doubleSample2, int intSample, boolean booleanSample, String stringSample) {
        int counter;
        new JarException();
        new JarException();
        new Date();
        // Runs 68 empty iterations. counter is then reassigned to 4 for the column bound, so the
        // value it ends with here has no effect.
        for (counter = 0; counter < 68; counter++) {
        }
        int rows = 3;
        // counter now acts as the column count. Raising it above 4 would index past the 4-wide
        // rows of matrix and throw ArrayIndexOutOfBoundsException.
        counter = 4;
        int[][] matrix = new int[3][4];
        for (int row = 0; row < rows; row++) {
            for (int col = 0; col < counter; col = 1 + col) {
                // Row r, column c gets (r+1)*(c+1); for example, row 2, column 3 holds 3*4 = 12.
                matrix[row][col] = (row + 1) * (col + 1);
                PrintStream printStream = System.out;
                AppUtils.printCell(new StringBuilder(), matrix[row][col], " ", printStream);
            }
            System.out.println();
        }
        // Called after the table is printed. The target body is empty, so these literal arguments
        // produce no output.
        placeholderMixedArgs(1826, 0.75827986F, 2.2903676223213845d, 1780L, true, -5.3400421653772705d, 3783L);
    }

    public void printTwoMatrices(float floatSample, String stringSample, float floatSample2, double doubleSample, long longSample, long longSample2, long longSample3) {
        new Date();
        new DecimalFormat();
        new Hashtable();
        new ArrayList();
        int rows = 3;
        int cols = 4;
        int[][] matrix = new int[3][4];
        for (int row = 0; row < rows; row++) {
            for (int col = 0; col < cols; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                PrintStream printStream = System.out;
                AppUtils.printCell(new StringBuilder(), matrix[row][col], " ", printStream);
            }
            System.out.println();
        }
        // Built with the same size and formula as matrix, so this printed block repeats the first
        // one exactly.
        int[][] secondMatrix = new int[3][4];
        for (int row = 0; row < rows; row = 1 + row) {
            for (int col = 0; col < cols; col = 1 + col) {
                secondMatrix[row][col] = (row + 1) * (col + 1);
                PrintStream printStream = System.out;
                AppUtils.printCell(new StringBuilder(), secondMatrix[row][col], " ", printStream);
            }
            System.out.println();
        }
    }

    public void rethrowChecked(double doubleSample, String stringSample, int intSample, int intSample2, long longSample, double doubleSample2, double doubleSample3, double doubleSample4, int intSample3) {
        IntrinsicMeasures.instantiateDateAndList();
        try {
            // Creating the Exception does not throw it, so the catch is not entered from this line
            // and the method returns normally. The catch only turns a thrown exception into an
            // unchecked one.
            new Exception("AmFEHyKENJ");
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            throw runtimeException;
        }
    }

    public void sumOddValues(int intSample, float floatSample) {
        int sum = 0;
        int number;
        new Hashtable();
        new DecimalFormat();
        new ArrayList();
        new ArrayList();
        // Running total of the odd numbers up to 10, printed after each addition: 1, 4, 9, 16, 25.
        for (number = 1; number <= 10; number++) {
            if (number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }
        }
    }

    public void placeholderFloat(float floatSample, int intSample) {
    }

    public void placeholderInts(int intSample, String stringSample, boolean booleanSample, int intSample2, int intSample3, double doubleSample) {
    }

    public void placeholderMixedArgs(int intSample, float floatSample, double doubleSample, long longSample, boolean booleanSample, double doubleSample2, long longSample2) {
    }

    public void failAfterFormatting(String stringSample, boolean booleanSample, double doubleSample, String stringSample2, String stringSample3) {
        new DecimalFormat();
        new DecimalFormat();
        new SimpleDateFormat();
        try {
            // As in rethrowChecked, the Exception is only constructed, so control leaves the try
            // without entering the catch.
            new Exception("MeCVsP");
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            throw runtimeException;
        }
    }

    public void allocateJarExceptions(float floatSample) {
        new JarException();
        new JarException();
        new ArrayList();
        new JarException();
    }

    public Properties createProperties(double doubleSample, int intSample, int intSample2, int intSample3, float floatSample, int intSample4) {
        Properties properties;
        new Hashtable();
        new HashMap();
        new HashMap();
        Log.d("wx", "rwfqxgSkFkuvkq");
        // The Properties object is created after the log call and returned empty; nothing from the
        // Hashtable or HashMaps above is placed in it.
        properties = new Properties();
        return properties;
    }

    public void allocateFormatters(int intSample, String stringSample, long longSample, float floatSample, double doubleSample, float floatSample2, int intSample2) {
        new SimpleDateFormat();
        new Hashtable();
        new DecimalFormat();
        new ArrayList();
    }

    public void warmUpFormatter(int intSample, int intSample2, double doubleSample, String stringSample, long longSample, boolean booleanSample, boolean booleanSample2) {
        new SimpleDateFormat();
        for (int counter = 0; counter < 30; counter++) {
        }
    }

    public void delegateToMatrixPrint(String stringSample, double doubleSample, double doubleSample2, double doubleSample3, boolean booleanSample) {
        // Passes fixed literals. printTwoMatrices reads none of its parameters, so the output is
        // the same two 3-by-4 tables whatever is passed here.
        printTwoMatrices(0.025492191F, "VDvSMg", 1.4874626F, 3.8818039884647737d, 1212L, 3441L, 8024L);
    }
}
