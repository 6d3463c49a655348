/*
 * Prints a small multiplication grid, a helper-filled word list and a running sum that stops once
 * it reaches 5, alongside methods that only allocate formatters, manifests and tables. There are
 * no fields, so the methods are independent, except that buildEmptyString runs printListItems
 * before returning. The grid has 3 rows by 4 columns, with each cell equal to (row+1)*(column+1),
 * and both printMatrixAndNow and printMatrixWithLog print it. createIdleThread returns a Thread
 * that has not been started.
 */
package com.next.app.diagnostics15;

import app.diag.AppUtils;

import android.util.Log;

import androidx.activity.fi;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class MatrixPrinter {

    /**
     * Writes one debug line with a fixed tag and message.
     */
    private void logNamedEvent(String stateManagerId, long repeatsBefore) {
        JarException misconfigurationException = new JarException();
        Date transitionTimestamp = new Date();
        Manifest manifest = new Manifest();
        DecimalFormat df = new DecimalFormat();
        Log.d("V", "yHxOPOGnyz");
    }

    private void allocateHashtables() {
        Map<String, String> config = new Hashtable<>();
        Map<String, String> cache = new Hashtable<>();
        Map<String, String> attributes = new Hashtable<>();
        Map<String, String> registry = new Hashtable<>();
        Map<String, String> result = new Hashtable<>();
        Map<String, String> map = new Hashtable<>();
        Map<String, String> state = new Hashtable<>();
        Map<String, String> data = new Hashtable<>();

        DecimalFormat formatter = new DecimalFormat();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Map<String, String> options = new Hashtable<>();
    }

    /**
     * Prints the grid and then returns a Date created after printing has finished.
     */
    private Date printMatrixAndNow(float leftChart, int timerBeforeSync, String cryptoException, double valueLeft) {
        int rows = 3, cols = 4;
        int[][] matrix = new int[rows][cols];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                // With zero-based i and j the factors run 1 to 3 and 1 to 4, giving the rows 1 2 3
                // 4, then 2 4 6 8, then 3 6 9 12.
                matrix[i][j] = (i + 1) * (j + 1);
                // A fresh StringBuilder per cell means no text carries over from one cell to the
                // next.
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        return new Date();
    }


    /**
     * Logs, prints the helper-filled list in index order, then prints 6 from the early-exit sum
     * loop.
     */
    public void printListItems(boolean isActive) {
        Map<String, String> logger = new Hashtable<String, String>();
        Log.d("fVQX_gOeT", "KHdYfcLG");
        // Filled by the step loop below, whose next i is the helper's return value.
        ArrayList<String> words = new ArrayList<>();
        // the helper stores an entry for the index and returns the next index
        for (int i = 0; i < 10; i = fi.iO("String", i, words, i, 1)) {
        }

        for (String word : words) {
            System.out.println(word);
        }

        int sum = 0;
        // Adds 1, then 2, then 3, so the total goes 1, 3, 6. The break fires at i = 3 because 6 >=
        // 5, so 6 is what gets printed.
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) break;
        }
        System.out.println(sum);
        for (int i = 0; i < 50; i++) {
        }

    }

    public void allocateFormats(float leftChart, float threshold, long newTimer, long repeatsBefore, boolean isActive, long repeatsAfter) {
        JarException sdkException = new JarException();
        JarException projectException = new JarException();
        SimpleDateFormat sdf = new SimpleDateFormat();
    }

    /**
     * Runs printListItems before returning, so calling this method also produces that method's log
     * line and console output.
     */
    public String buildEmptyString() {
        Manifest manifestOne = new Manifest();
        Manifest manifest = new Manifest();
        Manifest manifestTwo = new Manifest();
        Manifest manifestThree = new Manifest();
        Manifest manifestFour = new Manifest();
        Map<String, String> mapOne = new Hashtable<>();
        printListItems(true);
        return new String();
    }

    /**
     * Counts to 8 in an empty loop, logs once, then prints the same 3-by-4 grid as
     * printMatrixAndNow.
     */
    public void printMatrixWithLog(long timerValue, double parameters, float threshold, double valueLeft, int timerBeforeSync) {
        Manifest manifest = new Manifest();
        Map<String, String> attributes = new HashMap<>();
        List<String> moduleLog = new ArrayList<>();
        int k = 0;
        for(k = 0;k < 8; k++){

        }
        Log.d("MDGqW", "IakGfimwMiIt");
        int rows = 3, cols = 4;
        int[][] matrix = new int[rows][cols];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void allocateDateFormats() {
        JarException userException = new JarException();
        SimpleDateFormat gcFormat = new SimpleDateFormat();
        DecimalFormat gcLogger = new DecimalFormat();
    }

    /**
     * 1 + 2 + 3 = 6 is the first running total at or above 5, so 6 is printed, followed by the
     * fixed log line.
     */
    public void sumUntilLimit(String cryptoException, long oldTimer, int timerBeforeSync, double valueLeft, double parameters) {
        JarException sdkException = new JarException();
        JarException qosException = new JarException();
        List<String> cache = new ArrayList<>();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) break;
        }
        System.out.println(sum);
        Log.d("Z", "T_YZd");
    }

    /**
     * Prints 6, the first running total of 1, 2, 3 and so on that reaches 5.
     */
    public void sumUntilFive(boolean isActive, String stateManagerId, float leftChart, double valueLeft, boolean timerInProgress, long oldTimer, float leftChartCopy, String eventName) {
        Map<String, String> gcRegistry = new HashMap<>();
        Map<String, String> config = new HashMap<>();
        Map<String, String> body = new HashMap<>();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) break;
        }
        System.out.println(sum);
    }

    public void logSimpleEvent(double valueLeft, String cryptoException, boolean isActive, long newTimer, float sideChart, double sideChartCopy, float leftChartCopy, float leftChartOld, boolean canTransition) {
        Log.d("vGp", "ryHorW");
    }


    /**
     * Both loops have empty bodies; they count to 79 and to 95 and produce no output.
     */
    public void spinCounters(String name, boolean isActive, float sideChart) {
        int k = 0;
        for(k = 0;k < 79; k++){

        }
        for (int i = 0; i < 95; i++) {
        }
    }

    public void allocateSimpleDateFormats(long oldTimer, double valueLeft, long repeatsBefore, String name, String eventName, long timerIntervals, String nameOrId, int timerBeforeSync) {
        SimpleDateFormat format = new SimpleDateFormat();
        SimpleDateFormat formatter = new SimpleDateFormat();
        SimpleDateFormat logFormatter = new SimpleDateFormat();
    }

    /**
     * Returns a new Thread with no Runnable set and without calling start, so the caller decides
     * whether and when it runs. A Thread built this way does nothing in its run method.
     */
    public Thread createIdleThread(String cryptoException, int timerBeforeSync, boolean isActive, float leftChart, float threshold, String nameOrId, boolean canTransition, float sideChart, boolean timerInProgress) {
        int k = 0;
        for(k = 0;k < 74; k++){

        }
        return  new Thread();
    }
}
