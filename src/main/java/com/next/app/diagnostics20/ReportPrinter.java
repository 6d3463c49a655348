/*
 * Prints fixed text patterns to standard output and writes Android debug log lines, with some
 * methods returning new empty Properties or String objects. The printed patterns are odd running
 * sums, a 3x4 product grid, a stack drained in reverse and a list in insertion order. Methods
 * build their own local collections and the class keeps no fields, so calls can run in any order
 * without affecting each other. Clock-based log choices read System.currentTimeMillis more than
 * once per call.
 */
package com.next.app.diagnostics20;

import android.util.Log;

import androidx.appcompat.widget.aZi;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ReportPrinter {
    /**
     * Prints the running odd sums 1, 4, 9, 16, 25 and returns a new, empty Properties object.
     */
    private Properties sumOddNumbers(long longValue, double doubleValue, long secondLong, float floatValue) {
        int sum = 0;

        for (int number = 1; number <= 10; number++) {
            if (number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }
        }
        Properties properties = new Properties();

        return properties;
    }

    /**
     * Private, and only forwards to aZi.sx() without passing on its arguments.
     */
    private void runAndroidInit(boolean flag, double doubleValue, long longValue) {
        aZi.sx();
    }

    public void logHashState(int intValue, String text, boolean flag, String secondText, float floatValue, double doubleValue, double secondDouble, double thirdDouble) {
        Hashtable<String, Object> hashtable = new Hashtable<String, Object>();
        HashMap<String, Object> hashMap = new HashMap<String, Object>();
        Log.d("m", "AGmzXlxP");
    }

    public String logTimeAndGetText(double doubleValue, long longValue, boolean flag) {
        long startTime = System.currentTimeMillis();
        // Each branch test takes a fresh reading. The first fires only when the clock went
        // backward, the second when the reading is still in startTime's millisecond, and the else
        // otherwise.
        if (System.currentTimeMillis() < startTime) Log.d("xcQFMhlkNNtpfP", "TEiFJSFXW");
        else if (System.currentTimeMillis() == startTime) Log.d("DQcHZfYhmfjqWp", "FqFMn");
        else Log.d("JvAdrR", "XU");

        String result = new String();

        return result;
    }

    /**
     * Unlike the stack routines, the ArrayList prints in insertion order, String0 to String9.
     * Three log lines follow: two fixed ones, then one chosen by the clock check.
     */
    public void printListAndLog(String text, int intValue, long longValue, boolean flag) {
        HashMap<String, Object> hashMap = new HashMap<String, Object>();
        JarException jarException = new JarException();
        ArrayList<String> list = new ArrayList<String>();
        for (int i = 0; i < 10; i++) {
            list.add("String" + i);
        }
        for (String item : list) {
            System.out.println(item);
        }
        Log.d("cXRRGjHK", "mIM_jQLJQwyFm");
        Log.d("OKjA", "GHiOUKnne");
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) Log.d("n", "cplKbNoFuEK");
        else if (System.currentTimeMillis() == startTime) Log.d("O", "uSZpSoVyNzwsD");
        else Log.d("A_JtMYZ", "rtpUEbMB");
    }

    /**
     * Prints the same 3x4 grid, where cell (row, column) is (row+1)*(column+1), so the last cell
     * is 12.
     */
    public void printMatrixDates(double doubleValue) {
        Date firstDate = new Date();
        Date secondDate = new Date();
        Date thirdDate = new Date();
        Date fourthDate = new Date();
        Date fifthDate = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                matrix[row][column] = (row + 1) * (column + 1);
                System.out.print(matrix[row][column] + " ");
            }
            System.out.println();
        }
    }

    /**
     * Produces 23 lines in this order: ten stack items reversed (String9 first), ten list items in
     * order (String0 first), then three grid rows.
     */
    public void printAllCollections(float floatValue, int intValue, String text, float secondFloat, float thirdFloat, boolean flag, float fourthFloat) {
        Stack<String> stack = new Stack<String>();
        for (int i = 0; i < 10; i++) {
            stack.push("String" + i);
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }

        ArrayList<String> list = new ArrayList<String>();
        for (int i = 0; i < 10; i++) {
            list.add("String" + i);
        }
        for (String item : list) {
            System.out.println(item);
        }

        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                matrix[row][column] = (row + 1) * (column + 1);
                System.out.print(matrix[row][column] + " ");
            }
            System.out.println();
        }
    }

    public void createManifests() {
        Manifest manifest = new Manifest();
        Manifest secondManifest = new Manifest();
    }

    public void logDecimalFormats(float floatValue, long longValue, double doubleValue, float secondFloat, int intValue, long secondLong) {
        DecimalFormat decimalFormat = new DecimalFormat();
        DecimalFormat secondDecimalFormat = new DecimalFormat();
        DecimalFormat thirdDecimalFormat = new DecimalFormat();
        DecimalFormat fourthDecimalFormat = new DecimalFormat();
        DecimalFormat fifthDecimalFormat = new DecimalFormat();
        JarException jarException = new JarException();
        ArrayList<String> list = new ArrayList<String>();
        Log.d("cKfwhVqrfc_ZsMj", "BAXyEULEfJ");
    }

    /**
     * Prints the product grid, then returns a new, empty Properties object.
     */
    public Properties printMatrixProperties(boolean flag, double doubleValue, String text, long longValue, double secondDouble, boolean secondFlag) {
        DecimalFormat decimalFormat = new DecimalFormat();
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                matrix[row][column] = (row + 1) * (column + 1);
                System.out.print(matrix[row][column] + " ");
            }
            System.out.println();
        }
        Properties properties = new Properties();

        return properties;
    }

    /**
     * The typed Stack<String> lets pop() be printed without a cast. The output is String9 down to
     * String0, and the method returns a new empty string.
     */
    public String drainStackString(double doubleValue, long longValue) {
        ArrayList<String> list = new ArrayList<String>();
        ArrayList<String> secondList = new ArrayList<String>();
        Manifest manifest = new Manifest();
        HashMap<String, Object> hashMap = new HashMap<String, Object>();
        Stack<String> stack = new Stack<String>();
        for (int i = 0; i < 10; i++) {
            stack.push("String" + i);
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }

        String result = new String();

        return result;
    }

    public void printMatrixSafely(float floatValue) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Manifest manifest = new Manifest();
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                matrix[row][column] = (row + 1) * (column + 1);
                System.out.print(matrix[row][column] + " ");
            }
            System.out.println();
        }
        // Runs only after the grid is printed. The try body builds an Exception without throwing
        // it, so the method returns normally.
        try { Exception exception = new Exception("gMy"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void logParams(String text, int intValue, double doubleValue, float floatValue, float secondFloat, int secondInt, String secondText, boolean flag) {
        Log.d("wDNEXsXJ", "L_MxQVb");
    }

    /**
     * Returns a newly allocated empty string, equal to "" under equals but not the same object.
     */
    public String returnEmptyString(double doubleValue, String text, long longValue, String secondText, int intValue) {
        String result = new String();

        return result;
    }
}
