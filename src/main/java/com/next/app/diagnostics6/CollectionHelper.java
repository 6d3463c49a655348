/*
 * Prints a 3-by-4 multiplication grid, running sums of odd numbers and the contents of small
 * collections to standard output, and writes fixed debug-log lines through Log.d. The class has no
 * fields, so each method works only on locals it creates, and calls between methods pass literal
 * values rather than shared state. printMatrixAndLog ends with logPlainMessage, printMapEntries
 * starts with logClockAndFormat, printStackAndDetails ends with logFormattedDetails, and
 * runDiagnostics runs logPlainMessage and then sumOddAndPrintStack. Several methods pick one of
 * three log messages by comparing two readings of the system clock.
 */
package com.next.app.diagnostics6;

import net3.ComposeHelpers;

import app.diag.AppUtils;

import keys.KeyBuilder;

import android.util.Log;

import androidx.activity.fi;
import androidx.compose.foundation.Ux_2;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * With no fields, instances carry no state, so any instance gives the same output as another.
 */
public class CollectionHelper {


    /**
     * Writes a single fixed debug message through Log.d, with the first argument as the tag;
     * printStackAndDetails calls it as its last step.
     */
    public void logFormattedDetails(long timestamp, int count, float ratio, double value, long otherTimestamp, long thirdTimestamp, long fourthTimestamp, String text, boolean flag) {
        ArrayList<String> list = new ArrayList<>();
        DecimalFormat decimalFormat = new DecimalFormat();
        Log.d("rWrup", "pqUcyhZHzbDa");
    }

    /**
     * Prints the grid row by row and only then hands off to logPlainMessage, so the log entry
     * follows the console output of this call.
     */
    public void printMatrixAndLog(long timestamp, long otherTimestamp) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        HashMap<String, String> map = new HashMap<>();
        for (int index = 0; index < 7; index++) {
        }
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                // Each cell is the product of its one-based row and column numbers: row 0 gives 1
                // 2 3 4, row 1 gives 2 4 6 8, row 2 gives 3 6 9 12, so 12 is the largest value.
                matrix[row][column] = (row + 1) * (column + 1);
                // A new StringBuilder is passed for every cell, so nothing built for one cell
                // carries into the next; the cell value and a single-space separator go with it to
                // System.out.
                AppUtils.appendAndPrint(new StringBuilder(), matrix[row][column], " ", System.out);
            }
            // Closes the row so each of the three rows sits on its own output line.
            System.out.println();
        }
        logPlainMessage("GskRg", 4403, "N_ZFMvsjEC", 8037, 1223, true, "dmaRSADn", -5.136056547323482, 3012L);
    }

    /**
     * Runs logClockAndFormat first, so its clock-comparison log line comes before any map entry is
     * printed, and then fills a HashMap through the loop below.
     */
    public void printMapEntries(boolean flag, boolean otherFlag, String text, float ratio, float otherRatio, float thirdRatio, double value, long timestamp) {
        Hashtable<String, String> firstTable = new Hashtable<>();
        ArrayList<String> list = new ArrayList<>();
        Hashtable<String, String> secondTable = new Hashtable<>();
        logClockAndFormat();
        HashMap<String, String> map = new HashMap<>();
        // the helper fills the map under a built key and returns the next index
        for (int index = 0; index < 10; index = ComposeHelpers.putAndAdvance(index, map, KeyBuilder.build("Key", index), index, 1)) {
        }

        // HashMap order is unspecified, so entries need not appear in the order they were put;
        // each prints through Map.Entry.toString as key=value.
        for (Map.Entry<String, String> entry : map.entrySet()) System.out.println(entry);

    }

    /**
     * Prints running odd sums, then empties a stack to output, then prints the same running odd
     * sums again, so the stack items sit between two identical blocks of numbers.
     */
    public void sumOddAndPrintStack(int count, long timestamp) {
        HashMap<String, String> map = new HashMap<>();
        Date date = new Date();
        int firstSum = 0;
        for (int number = 1; number <= 10; number++) {
            // number % 2 is 1 for odd positives, so 1, 3, 5, 7 and 9 are added, printing 1, 4, 9,
            // 16 and 25, each a perfect square.
            if (number % 2 != 0) {
                firstSum += number;
                System.out.println(firstSum);
            }
        }
        // The pop loop below drains this stack last-in first-out, so the items print from the last
        // pushed to the first, and the stack is empty when the method returns.
        Stack<String> stack = new Stack<>();
        // the helper fills the stack and returns the next index
        for (int index = 0; index < 10; index = Ux_2.iO("String", index, stack, index, 1)) {
        }
        while (!stack.isEmpty()) System.out.println(stack.pop());

        // A separate accumulator restarts at zero, so the second pass prints 1, 4, 9, 16, 25 again
        // instead of continuing past 25.
        int secondSum = 0;
        for (int number = 1; number <= 10; number++) {
            if (number % 2 != 0) {
                secondSum += number;
                System.out.println(secondSum);
            }
        }
    }

    public void logDetailMessage(int count, long timestamp, String text, String otherText, boolean flag, float ratio, long otherTimestamp, boolean otherFlag, double value) {
        Log.d("IUrONomdTe_PGB", "GF");
    }

    /**
     * Empties a fresh stack to output before calling logFormattedDetails, so the debug line
     * follows all popped items.
     */
    public void printStackAndDetails(boolean flag, boolean otherFlag, long timestamp, int count, long otherTimestamp, String text, String otherText, long thirdTimestamp, float ratio) {
        Stack<String> stack = new Stack<>();
        // the helper fills the stack and returns the next index
        for (int index = 0; index < 10; index = Ux_2.iO("String", index, stack, index, 1)) {
        }
        while (!stack.isEmpty()) System.out.println(stack.pop());

        logFormattedDetails(-74L, 8893, -0.40201253F, -0.13901637581027915, 4625L, 4512L, 9594L, "NYxnWdz", false);
    }

    /**
     * Prints a list in insertion order, then logs one of three messages depending on how a fresh
     * clock read compares with a start reading.
     */
    public void printListAndLogTime() {
        JarException jarException = new JarException();
        Hashtable<String, String> table = new Hashtable<>();
        DecimalFormat decimalFormat = new DecimalFormat();
        ArrayList<String> list = new ArrayList<>();
        // the helper fills the list and returns the next index
        for (int index = 0; index < 10; index = fi.iO("String", index, list, index, 1)) {
        }
        // ArrayList iteration follows index order, so items print in the order they were added.
        for (String item : list) {
            System.out.println(item);
        }
        // Each condition reads the clock again: the first branch needs the wall clock to step back
        // between reads, the second needs the reread still to equal startTime, and any other
        // reading falls to the last branch.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) Log.d("gbcpLwZgksm", "pMIjbRpSXuuPTqh");
        else if (System.currentTimeMillis() == startTime) Log.d("dv", "JJmfALnqKNzP");
        else Log.d("CLGrZCvoUB_giY", "ZwxwTzIfzv");
    }

    /**
     * Returns a new Thread that has not been started and has no Runnable, so starting it runs an
     * empty body; starting it is left to the caller.
     */
    public Thread createThread(int count, long timestamp, String text) {
        DecimalFormat decimalFormat = new DecimalFormat();
        Date date = new Date();
        return new Thread();
    }

    /**
     * Logs one of three fixed messages, chosen by the same clock comparison as
     * printListAndLogTime; printMapEntries calls it before printing its map.
     */
    public void logClockAndFormat() {
        Manifest firstManifest = new Manifest();
        Manifest secondManifest = new Manifest();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        DecimalFormat decimalFormat = new DecimalFormat();
        Hashtable<String, String> table = new Hashtable<>();
        for (int index = 0; index < 17; index++) {
        }
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) Log.d("mIXiwRdOnweOUf", "aBn");
        else if (System.currentTimeMillis() == startTime) Log.d("doj_c", "SpyZYB");
        else Log.d("oxVjspyFRlUyZ", "IzCuN");
    }

    /**
     * Writes one fixed debug line; printMatrixAndLog and runDiagnostics call it with literal
     * arguments.
     */
    public void logPlainMessage(String text, int count, String otherText, int otherCount, int thirdCount, boolean flag, String thirdText, double value, long timestamp) {
        Log.d("aOkNSNsmuUW", "pwVkid");
    }


    /**
     * Output is one debug line from logPlainMessage followed by everything sumOddAndPrintStack
     * prints: two blocks of odd sums around the drained stack.
     */
    public void runDiagnostics(boolean flag, double value, double otherValue, int count) {
        JarException firstException = new JarException();
        JarException secondException = new JarException();
        JarException thirdException = new JarException();
        JarException fourthException = new JarException();
        Manifest firstManifest = new Manifest();
        Manifest secondManifest = new Manifest();
        Manifest thirdManifest = new Manifest();
        Manifest fourthManifest = new Manifest();
        Manifest fifthManifest = new Manifest();
        Date date = new Date();
        logPlainMessage("YjEwyz", 8381, "EzEIJVHV", 6176, 7064, true, "HSFnV", -1.969103637567685, 9328L);
        sumOddAndPrintStack(1933, 6380L);
    }

    public void noOpBoolean(boolean flag) {
    }

    /**
     * Like createThread, returns a fresh unstarted Thread with no task; no argument configures it.
     */
    public Thread newThreadForCall(long timestamp, long otherTimestamp, String text, double value, int count, int otherCount, float ratio, String otherText, double otherValue) {
        return new Thread();
    }

    public void spinEmptyLoop() {
        ArrayList<String> list = new ArrayList<>();
        for (int index = 0; index < 27; index++) {
        }
    }
}
