/*
 * Prints fixed multiplication tables and odd-number running sums to standard output, writes debug
 * messages through android.util.Log, and returns newly built formatter, Properties and String
 * objects. The matrix methods each fill a new 3 by 4 int array and print it row by row.
 * reportTimingAndSum and buildTimedProperties choose a log message by comparing a start time with
 * later clock readings. printItems prints the strings its loop adds to a local list, and
 * initAnimation and runComposeHook pass control straight to library calls. There are no fields, so
 * calls share no state and may run in any order.
 */
package com.next.app.diagnostics13;

import android.util.Log;

import androidx.compose.animation.acZ;
import androidx.compose.animation.fi;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class MatrixTimeProbe {

    public void initAnimation(double amount, int count, int count2, String text, float scale, int count3, boolean flag) {
        fi.Fg();
    }

    private void printOddSum(long timestamp, double amount, boolean flag, boolean flag2, int count) {
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();

        new ArrayList<>();

        new DecimalFormat();


        // Adds only odd i, so the values printed are the running totals 1, 4, 9, 16 and 25.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum = sum + i;
                System.out.println(sum);
            }
        }
    }

    public SimpleDateFormat createDateFormatter(String text, long timestamp) {
        new DecimalFormat();
        new HashMap<>();
        new ArrayList<>();



        try {
            new Exception("nEAMax");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // The no-argument SimpleDateFormat constructor uses the default pattern and date format
        // symbols of the default locale.
        return new SimpleDateFormat();

    }

    private void printMatrix(long timestamp, int count, boolean flag)       {  // print matrix here
        // The loops take their bounds from the array itself, matrix.length for the 3 rows and
        // matrix[i].length for the 4 columns, so changing the dimensions here needs no other edit.
        int[][] matrix = new int[3][4];

        for (int i = 0; i < matrix.length; i++) {
            for (int j = 0; j < matrix[i].length; j++) {
                // Each cell is the product of its one-based row and column numbers, so row index 1
                // and column index 2 hold 2 * 3 = 6.
                matrix[i][j] = ((i + 1) * (j + 1));
                System.out.print(matrix[i][j] + " ");
            }
            // Ends a row after its four values. Each value is followed by a space, so the lines
            // read "1 2 3 4 ", "2 4 6 8 " and "3 6 9 12 " with a trailing space.
            System.out.println();
        }
    }

    public void printMatrixRows(double amount, String text) {
        new DecimalFormat();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new HashMap<>();


        // Same 3 by 4 product table as printMatrix, giving the same three printed lines.
        int[][] table = new int[3][4];

        // populate and print
        for (int row = 0; row < table.length; row++) {
            for (int col = 0; col < table[row].length; col++) {
                table[row][col] = ((row + 1) * (col + 1));
                System.out.print(table[row][col] + " ");
            }
            System.out.println();
        }
    }

    public void logEvent(long timestamp, long timestamp2, long timestamp3, double amount, String text, int count, long timestamp4, String text2, int count2) {
        Log.d("upAJVpJuNm", "eYVL");
    }

    private void reportTimingAndSum(String text, String text2, String text3, long timestamp, String text4) {
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new HashMap<>();
        new Hashtable<>();
        
        // Prints the odd running totals 1, 4, 9, 16 and 25 before any clock reading is taken.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum = sum + i;
                System.out.println(sum);
            }
        }

        // Wall-clock milliseconds, which can move backward if the system time is changed, so all
        // three branches below are reachable.
        long startMillis = System.currentTimeMillis();

        // compare a second clock reading against the first
        if (System.currentTimeMillis() < startMillis) {
            // Taken only if the second reading is smaller than startMillis, as after the device
            // clock is set back.
            Log.d("GuxTgnePjba", "Het");
                 } else if (System.currentTimeMillis() == startMillis) {
            // This test reads the clock a third time, so equality is checked against a newer
            // reading than the one the first test used.
            Log.d("CqxIGrMve", "eH");
        } else {
            Log.d("ctcIQJ", "G");
        }
        // Comes after the three-way comparison whichever branch ran, so it follows exactly one of
        // the three messages above.
        Log.d("sKFs", "K");
    }

    public void printTwoMatrices(String text, long timestamp, double amount, int count, boolean flag) {
        new Date();



        // The same product table is built and printed twice, first as table and then as matrix,
        // giving six lines of output per call.
        int[][] table = new int[3][4];
        
        for (int row = 0; row < table.length; row++) {
            for (int col = 0; col < table[row].length; col++) {
                table[row][col] = ((row + 1) * (col + 1));
                System.out.print(table[row][col] + " ");
            }
            System.out.println();
        }
        int[][] matrix = new int[3][4];
        for (int i = 0; i < matrix.length; i++) {
            for (int j = 0; j < matrix[i].length; j++) {
                matrix[i][j] = ((i + 1) * (j + 1));
                System.out.print(matrix[i][j] + " ");
            }
            System.out.println();
        }

        try {
            new Exception("WkwOQlm");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }        
    }

    private Properties buildTimedProperties(int count, String text, long timestamp, float scale, int count2, int count3, boolean flag, long timestamp2) {
        new HashMap<>();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();

        new ArrayList<>();
        
        // Start time for the three-way comparison below; the later readings are taken separately
        // in each condition.
        long startMillis = System.currentTimeMillis();

        // compare a second clock reading against the first
        if (System.currentTimeMillis() < startMillis) {
            Log.d("txPCxCKeXepgO", "oPHh_pRKaCAa");
        } else if (System.currentTimeMillis() == startMillis) {
            Log.d("buXkJkEcjmcg", "aa");
        } else {
            Log.d("vYD", "qNOLGwkNOADk");
        }

        // A new empty Properties is created after the clock check, so each call returns its own
        // object with no entries.
        Properties properties = new Properties();
        return properties;

    }

    public String newEmptyText(String text, double amount, String text2, String text3, float scale, boolean flag, float scale2, long timestamp, String text4) {
        new Manifest();
        new SimpleDateFormat();
        new Manifest();
        new ArrayList<>();
        return new String();
    }

    public void printOddSumWithDates(float scale, boolean flag, double amount, boolean flag2, double amount2) {
       

        new SimpleDateFormat();

        new Date();
        new Date();
 
        new Date();

        new SimpleDateFormat();

        // Prints the odd running totals 1, 4, 9, 16 and 25, after all of the objects above have
        // been constructed.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum = sum + i;
                System.out.println(sum);
            }
        }
    }

    public void allocateLists(String text, long timestamp, boolean flag, double amount, double amount2, boolean flag2, String text2) {
        new DecimalFormat();
        new ArrayList<>();
    }
    public void runComposeHook(long timestamp, boolean flag) {
        acZ.wO("vpDJIzMkljbeY", "laYryAwPuk");
    }
    public void printItems(boolean flag, String text, long timestamp, int count, double amount, float scale) {
        // Local and empty on entry, so only strings added by the loop below are printed. That loop
        // ends once the index returned by its update step is 10 or more.
        ArrayList<String> listA = new ArrayList<>();
        
        // androidx.activity.fi.iO fills the list and returns the next index
        for (int q = 0; q < 10; q = androidx.activity.fi.iO("String", q, listA, q, 1)) {
        }
        // Each collected string is printed on its own line, in list order.
        for (String text2 : listA) {
            System.out.println(text2);
        }
    }
}
