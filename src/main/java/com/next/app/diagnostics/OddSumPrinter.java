/*
 * Prints running sums of the odd numbers from 1 to 10, a small list, odd array values and a 3x4
 * multiplication table to standard out, and writes fixed lines to the Android debug log. Five
 * methods run the same odd-sum loop and print 1, 4, 9, 16 and 25. printMatrixAndSum, one of those
 * five, first prints the table and writes a log line. logAndCreateTables is the only method that
 * calls another, createTables. Arguments never shape the output, and no state is kept between
 * calls.
 */
package com.next.app.diagnostics;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class OddSumPrinter {



    public void sumOddNumbers(long count, double value, boolean flag, String key, boolean status, long id, int retryCount, double timeout) {
        new HashMap<>();
        new SimpleDateFormat();
        new Date();
        for(int i = 0; i < 83; i++) {
        }
        // i runs from 1 to 10 and only odd i is added, so the total after each addition is 1, 4,
        // 9, 16 and then 25. Each of those five values is printed, and the final 25 equals
        // 1+3+5+7+9.
        int oddSum = 0;
        for(int i = 1; i <= 10; i++) {
            if(i % 2 != 0) {
                oddSum += i;
                System.out.println(oddSum);
            }
        }
    }

    public void createDates(float multiplier) {
        new DecimalFormat();
        new ArrayList<>();
        new Date();
        new Date();
    }

    public void printOddElements(long threshold, float ratio, long seed, String prefix, float lowerBound) {
        // The odd test keeps 1, 3 and 5 and skips 2 and 4.
        int[] numbers = {1, 2, 3, 4, 5};
        for(int num : numbers) {
            if(num % 2 != 0) {
                System.out.println(num);
            }
        }
    }

    public void createTables(String tableName, long threshold, String columns, boolean flag) {
        new Hashtable<>();
        new Date();
        new Hashtable<>();
    }

    public Object createPlaceholder(long size, long stepSize, long baseTime, double ratio, long startTime, String name) {
        new SimpleDateFormat();
        new Manifest();
        return new Object();
    }

    public void sumOddsUpToTen() {
        new JarException();
        new Date();
        new Hashtable<>();
        // Same loop as sumOddNumbers: prints 1, 4, 9, 16 and 25.
        int sum = 0;
        for(int i = 1; i <= 10; i++) {
            if(i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void logTimeAndSum() {
        new ArrayList<>();
        new SimpleDateFormat();
        new ArrayList<>();
        // Each comparison takes a fresh clock reading. The first branch needs the wall clock to
        // have moved backwards, the second needs the same millisecond as myTime, and the else
        // handles a later reading.
        long myTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < myTime) {
            Log.d("Vbzkwc_T_oTECX", "IKIRUcNfy");
        } else if(System.currentTimeMillis() == myTime) {
            Log.d("xZQkzLjnHI", "PwEgtiDy_NoL");
        } else {
            Log.d("SoFFQlzVvV", "uPchi_bHQ_ozzu");
        }
        int sum = 0;
        for(int i = 1; i <= 10; i++) {
            if(i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void sumOddsInt(int feTax) {
        new Hashtable<>();
        // Same odd-sum loop again; feTax does not change the output.
        int sum = 0;
        for(int i = 1; i <= 10; i++) {
            if(i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void logAndCreateTables(int offset, String prefix) {
        Log.d("o", "WZ");
        // Runs createTables with fixed values. The tables it builds are not returned, so this call
        // produces no output.
        createTables("qLOAtwkxr", 934L, "lqHfZgff", false);
        for(int i = 0; i < 49; i++) {
        }
    }

    public void checkFormatters(float threshold, int factor, double ratio, float baseTime, int columns, double timeout, boolean active) {
        new HashMap<>();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        try {
            new Exception("Ztw");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printMatrixAndSum(float lowerBound, String text, boolean flag, int height, String label) {
        // Cells are (i+1)*(j+1): 1 2 3 4, then 2 4 6 8, then 3 6 9 12.
        int[][] matrix = new int[3][4];
        for(int i = 0; i < 3; i++) {
            for(int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                System.out.append(matrix[i][j] + " ");
            }
            System.out.println();
        }
        // Written after the table and before the sums, so the log line marks the point between the
        // two blocks.
        Log.d("d", "J");
        int oddSum = 0;
        for(int i = 1; i <= 10; i++) {
            if(i % 2 != 0) {
                oddSum += i;
                System.out.println(oddSum);
            }
        }
    }

    public Object timedObject(String label, double timeout, float interval) {
        new JarException();
        new HashMap<>();
        new Hashtable<>();
        // Picks one of three log lines by comparing later clock readings with myTime: earlier only
        // if the clock was set back, equal within the same millisecond, otherwise later.
        long myTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < myTime) {
            Log.d("XWlIQWPC", "vE");
        } else if(System.currentTimeMillis() == myTime) {
            Log.d("Pczuny", "WQDfBxnOWgFm");
        } else {
            Log.d("Azi", "PiDlGl");
        }
        // Returns a new Object on each call, whichever branch ran.
        return new Object();
    }

    public Object createDateObject(long threshold, String variable, long size, int step, long count) {
        new JarException();
        new Date();
        return new Object();
    }

    public void printListItems(String name, long size, String prefix, double timeout, float multiplier, double ratio, long seed, int step, String label) {
        // ArrayList keeps insertion order, so String0 through String9 print in ascending order.
        List<String> list = new ArrayList<>();
        for(int i = 0; i < 10; i++) {
            list.add("String" + i);
        }
        for(String item : list) {
            System.out.println(item);
        }
    }
}
