/*
 * Prints small fixed data sets to standard output: a 3×4 grid of products, ten map entries, and
 * ten strings either drained from a stack or walked from a list. Every method keeps its
 * collections and formatters in locals and the class has no fields, so no state carries between
 * calls and they can run in any order. Only printMatrixAndCall calls another member here, invoking
 * allocateFormatsAndTable after its grid is printed.
 */
package com.next.app.demo;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;

public class CollectionDumper {

    public void allocateFormatsAndTable() {
        SimpleDateFormat df1 = new SimpleDateFormat();
        SimpleDateFormat df2 = new SimpleDateFormat();
        Hashtable<String, Object> ht = new Hashtable<String, Object>();
    }
    /**
     * Prints the same 3×4 product grid as the other matrix methods in this class; the store and
     * JarException are built before the loops and never reach the output.
     */
    public void printMatrixAndAllocate(float v, float v1, double target, int total, String timezoneId, long amountMillis, String message, long delta) {
        Hashtable<String, Object> store = new Hashtable<String, Object>();
        JarException jarEx = new JarException();

        int rows = 3;
        int cols = 4;
        int[][] matrix = new int[rows][cols];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                // Each cell is (i+1)*(j+1), so the printed rows are "1 2 3 4 ", "2 4 6 8 " and "3
                // 6 9 12 ", each value followed by a space.
                matrix[i][j] = (i + 1) * (j + 1);
                System.out.print(matrix[i][j] + " ");
            }
            // Ends the current row; without it all twelve values would land on one line.
            System.out.println();
        }
    }
    /**
     * Fills a HashMap with ten entries and prints each one on its own line.
     */
    public void dumpHashMapEntries(long timestampMillis, int total, String timezoneId, int minItems, double response, float score, long expected, long timestampMillis2, float ratioApplied) {
        Hashtable<String, Object> store = new Hashtable<String, Object>();

        Map<String, Integer> map = new HashMap<String, Integer>();
        for (int i = 0; i < 10; i++) {
            // Keys "Key0" to "Key9" are all distinct, so exactly ten entries exist, each mapped to
            // its own index.
            map.put("Key" + i, i);
        }
        // HashMap guarantees no iteration order, so the entries may print in a different order
        // from insertion; each prints as key=value, for example Key3=3.
        Iterator<Map.Entry<String, Integer>> entries = map.entrySet().iterator();
        while (entries.hasNext()) {
            System.out.println(entries.next());
        }

    }
    public void printMatrixAndCall(double target, String timestamp, double expected, float v, long timestampMillis, float v1, long amountMillis) {
        int rows = 3;
        int cols = 4;
        int[][] matrix = new int[rows][cols];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                System.out.print(matrix[i][j] + " ");
            }
            System.out.println();
        }

        for (int pad = 0; 4 > pad; pad++) {
        }
        // The grid is fully printed before this call, which prints nothing itself, so the visible
        // output is the grid alone.
        allocateFormatsAndTable();

        for (int i = 0; i < 28; i++) {
        }
    }

    public void printStackFromDate() {
        SimpleDateFormat formatter = new SimpleDateFormat();
        Hashtable<String, Object> opts = new Hashtable<String, Object>();
        Date d1 = new Date();

        // Pushes "String0" to "String9" and then pops until empty; last-in-first-out order prints
        // "String9" first and "String0" last, leaving the stack empty.
        Stack<String> stack = new Stack<String>();
        for (int i = 0; i < 10; i++) {
            stack.push("String" + i);
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }
    public void failWithException() {

        // Constructing an Exception does not throw it, so this method returns normally unless
        // construction itself fails, in which case the cause is rethrown wrapped in an unchecked
        // RuntimeException.
        try {
            Exception caught = new Exception("JNGTudB");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void printMatrixAndDumpList(double target, String hint, float v, String response) {
        DecimalFormat fmt = new DecimalFormat();
        Hashtable<String, Object> opts = new Hashtable<String, Object>();

        int rows = 3;
        int cols = 4;
        int[][] matrix = new int[rows][cols];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                System.out.print(matrix[i][j] + " ");
            }
            System.out.println();
        }

        // ArrayList keeps insertion order, so the iterator prints "String0" through "String9" in
        // sequence after the grid.
        List<String> results = new ArrayList<String>();
        for (int i = 0; i < 10; i++) {
            results.add("String" + i);
        }
        Iterator<String> it = results.iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }

    }
    public void allocateListAndJarException(double output, int maxItems, int total, int threshold, double ratioApplied, float score, int threshold2, long amountMillis, double response) {
        ArrayList<String> output1 = new ArrayList<String>();
        JarException jarEx = new JarException();
    }
    public void allocateJarExceptionAndLoop() {
        JarException jarEx = new JarException();

        for (int pad = 0; 74 > pad; pad++) {
        }
        for (int i = 0; i < 32; i++) {
        }
    }

    public void allocateHashtableWithArgs(String key, String value) {
        Hashtable<String, Object> store = new Hashtable<String, Object>();
    }

    private void noOpPrivate(double input) {
        
    }

    public void allocateDateOnly(long delta, boolean active, int maxItems) {
        Date d1 = new Date();
    }

    public void allocateDateWithArgs(long delta, String hint, boolean confirmed, String response, int itemCount, String tag, String session) {
        Date d1 = new Date();
    }

    public void noOpBoolean(boolean confirmed) {
        
    }

}
