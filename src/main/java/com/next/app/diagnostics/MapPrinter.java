/*
 * Prints fixed sample data to standard out and logs fixed debug lines, and nothing depends on the
 * method arguments. Output includes a 3x4 multiplication table, odd values from a five-element
 * array, the ten entries of a string-to-integer map, and the strings String9 down to String0 from
 * a stack. startWorker and printMatrix both run printMapEntries first, so the map dump comes
 * before their own work; createLists runs createMaps. printLoadedList adds to a list obtained from
 * Gx_2.Gx, which must accept additions. No fields carry state between calls.
 */
package com.next.app.diagnostics;

import android.util.Log;

import androidx.compose.animation.Gx_2;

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

public class MapPrinter {


    private void createLists(int count, double timeout, int consume, float uuid) {
        new Manifest();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        createMaps(4138, 5591L, -1.5346860834200866, 7605, 5175L);
    }

    public void returnEarly(int count, int value) {
        try {
            new Exception("Th");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printLoadedList(String prefix, boolean active, String suffix, long threshold, long seed, int consume, long hash) {
        new ArrayList<>();
        try {
            new Exception("kZWUqn");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
        // String0 to String9 are appended to whatever Gx returns. List.add may throw
        // UnsupportedOperationException if that list is unmodifiable. Any items the list already
        // holds are printed before the ten new ones.
        List<String> list = Gx_2.Gx("KZNGpdaI", "fYOecMScchnpC_N");
        for(int i = 0; i < 10; i++) {
            list.add("String" + i);
        }
        for(String item : list) {
            System.out.println(item);
        }
    }

    public void printOddFromArray(float lowerBound, int threshold, boolean active, float maximum, float timeout, float scale, int tolerance, double ratio) {
        new HashMap<>();
        new Date();
        new JarException();
        new ArrayList<>();
        try {
            new Exception("q");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
        // Only the odd entries pass the test, so 1, 3 and 5 are printed.
        int[] values = {1, 2, 3, 4, 5};
        for(int v : values) {
            if (v % 2 != 0) {
                System.out.println(v);
            }
        }
    }

    public void createMaps(int threshold, long startTime, double ratio, int salt, long seed) {
        new HashMap<>();
        new Manifest();
        new HashMap<>();
    }

    public void logNamed(String name, boolean flag) {
        new Hashtable<>();
        new SimpleDateFormat();
        Log.d("jzHvzzibh", "MSl_pVEkkwqy");
    }


    public void logTimeRange(boolean active, float lowerBound, String prefix, float upperBound, int toleranceLevel, String label, boolean active2) {
        // Each comparison takes a new reading. The first branch needs the wall clock to have gone
        // backwards, the second needs the same millisecond as startTime, and the else covers a
        // later time.
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            Log.d("UpzRDs", "pXTTvUMzNmz");
        } else if(System.currentTimeMillis() == startTime) {
            Log.d("fmICsnp", "FJdNoDKFQtyg");
        } else {
            Log.d("M", "NuGGrAgrHwNZNAZ");
        }
        for(int i = 0; i < 67; i++) {
        }
    }

    public Object printMatrixAndLog(String suffix, boolean active, int step, double minimum, double maximum, boolean active2, double weight) {
        // (i+1)*(j+1) gives the rows 1 2 3 4, then 2 4 6 8, then 3 6 9 12; append writes the cells
        // and println ends each row.
        int[][] matrix = new int[3][4];
        for(int i = 0; i < 3; i++) {
            for(int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                System.out.append(matrix[i][j] + " ");
            }
            System.out.println();
        }
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            Log.d("xxDuYp", "D_xLobsqkC_dsIV");
        } else if(System.currentTimeMillis() == startTime) {
            Log.d("SvnjREgrGF", "LRibnWih");
        } else {
            Log.d("LDHt", "B_wSpXqyTUhULht");
        }
        // Returns a new Object on each call, distinct from any earlier result.
        return new Object();
    }

    public Object createDecimalObject(long startTime, double weight, String prefix) {
        new DecimalFormat();
        return new Object();
    }

    public void printMapEntries(boolean active, float minimum, float lowerBound, float timeout, long size, boolean active2, float maximum, float weight) {
        // Key0 to Key9 map to 0 to 9. HashMap promises no iteration order, so the ten lines, each
        // printed as key=value such as Key3=3, may appear in any order.
        Map<String, Integer> map = new HashMap<>();
        for(int i = 0; i < 10; i++) {
            map.put("Key" + i, i);
        }
        for(Map.Entry<String, Integer> entry : map.entrySet()) {
            System.out.println(entry);
        }
        for(int i = 0; i < 90; i++) {
        }
    }

    public String drainStackToString(int timeout, int salt, int tier) {
        new Hashtable<>();
        new JarException();
        new HashMap<>();
        new JarException();
        // Popping in last-in first-out order prints String9 down to String0, and the loop ends
        // with the stack empty.
        Stack<String> stack = new Stack<>();
        for(int i = 0; i < 10; i++) {
            stack.push("String" + i);
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        try {
            new Exception("mISQdTgSAiS");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
        // Returns an empty string once the stack has been drained.
        return new String();
    }

    public Thread startWorker(double weight) {
        new SimpleDateFormat();
        new SimpleDateFormat();
        // Runs printMapEntries before anything else, so its ten map lines are printed first; the
        // fixed float and long values do not change that output.
        printMapEntries(true, -2.637369f, 3.2933738f, 0.0f, 1221L, true, -0.45887327f, -5.4536653f);
        try {
            new Exception("MwSS");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
        // The Thread is created but not started, so the caller must call start for it to run.
        return new Thread();
    }

    public void printMatrix(long startTime, boolean active, double mean, int size) {
        new Date();
        // The map entries print before the matrix rows, so this method's output is ten key=value
        // lines followed by three table rows.
        printMapEntries(true, -1.1062708f, 0.75312763f, 4.8973985f, 7937L, false, -1.020356f, 0.7690923f);
        int[][] matrix = new int[3][4];
        for(int i = 0; i < 3; i++) {
            for(int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                System.out.append(matrix[i][j] + " ");
            }
            System.out.println();
        }
    }

    public void noOp(float weight, long checksum, double mean, long size, boolean active, String prefix, float lowerBound) {
    }
}
