/*
 * Prints the 3×4 product table, a running sum of odd numbers, and lists or a stack whose loop
 * counters are driven by helper calls, writes debug log lines, and rethrows any exception from its
 * try blocks as RuntimeException. There are no fields, so nothing is shared between calls.
 * runLoopAndNoOp calls noOpCallback; the other methods stand alone.
 */
package com.next.app.diagnostics21;

import app.diag.AppUtils;

import android.util.Log;

import androidx.activity.fi;
import androidx.compose.foundation.Ux_2;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.Manifest;

public class SampleRunner {

    /**
     * Prints the table, then the list filled through fi.iO in index order, and returns a new empty
     * StringBuilder rather than the printed text.
     */
    public StringBuilder buildMatrixAndList(boolean enabled, boolean visible, double amount) {
        new DecimalFormat();
        new Manifest();
        int[][] array2D = new int[3][4];

        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // For example i = 0, j = 3 gives 1 * 4 = 4, the last value of the first row.
                array2D[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), array2D[i][j], " ", System.out);
            }
            System.out.println();
        }

        ArrayList<String> list = new ArrayList<>();
        // The counter takes fi.iO's return value instead of being incremented, so the loop ends
        // only when that value is 10 or more.
        for (int i = 0; i < 10; i = fi.iO("String", i, list, i, 1)) {
        }

        // ArrayList's for-each visits entries in index order.
        for (String item : list) {
            System.out.println(item);
        }
        return new StringBuilder();
    }

    public void throwWrapped(long temperature, String email) {
        new Date();
        new Manifest();
        new SimpleDateFormat();
        try {
            // Creating the Exception does not throw it, so the log call below normally runs.
            Exception exception = new Exception("tAOLnHBkvmSUY");
        }
        catch (Exception e) {
            // If this path is taken, the RuntimeException skips the log call that follows.
            throw new RuntimeException(e);
        }
        Log.d("HoaCdbmdYKO_gpd", "RKVWUTkXHLtBIIO");
    }

    public void dumpMatrixThenFail(float length, float gain, String url, String fileName) {
        new Date();
        int[][] array2D = new int[3][4];

        // The whole table is printed before the try block, so its output appears even when the
        // wrapped exception is thrown.
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                array2D[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), array2D[i][j], " ", System.out);
            }
            System.out.println();
        }

        try {
            Exception exception = new Exception("tNajgjAxlQFLLbP");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printListItems(float speed, int limit, boolean breakEvery, boolean closeTab, long couponCode, float userInput, long isEnabled) {
        new Date();
        new Date();
        new DecimalFormat();
        ArrayList<String> list = new ArrayList<>();
        // Same counter rule as above: only fi.iO's return value moves it toward 10.
        for (int i = 0; i < 10; i = fi.iO("String", i, list, i, 1)) {
        }

        // The explicit Iterator visits entries in the same index order as a for-each loop.
        Iterator<String> iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
    }

    public void noOpCallback(long fileSize, double distance, long attempts) {
    }

    public void runLoopAndNoOp(boolean show, String input, int iterator, long intervalTime, long currentTime, boolean enabled) {
        new HashMap<>();
        for (int i = 0; i < 41; i++) {
        }
        // noOpCallback has an empty body, so the fixed arguments have no effect.
        noOpCallback(6864L, -0.5691564045852657, 6361L);
    }

    public void printListWithLog(long time, float length, long timeout) {
        new Hashtable<>();
        new ArrayList<>();
        // The log line comes before the list is filled, so it is written before any item is
        // printed.
        Log.d("LYkCyQ", "smlPJ");
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < 10; i = fi.iO("String", i, list, i, 1)) {
        }

        Iterator<String> iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
    }

    public void sumOddsAndLog(long timeout, int speed, int ms, float quantity) {
        new Manifest();
        new Manifest();
        new Manifest();
        new DecimalFormat();
        new SimpleDateFormat();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        int sumOdds = 0;
        // Prints the running sum of the odd numbers up to 10: 1, 4, 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sumOdds += i;
                System.out.println(sumOdds);
            }
        }
        // Logged after all five totals and before the clock comparison.
        Log.d("rcBXSqvdRpMv", "gjEjvON");
        long startTime = System.currentTimeMillis();
        // Every condition reads the clock afresh: the first branch needs the clock to have gone
        // backwards, the second the same millisecond, and the rest fall to the third.
        if (System.currentTimeMillis() < startTime) {
            Log.d("Bqh", "dXrqiEnWaOTlMQZ");
        }
        else if (System.currentTimeMillis() == startTime) {
            Log.d("wTIOkrUT_SqWprj", "lZORRW");
        }
        else {
            Log.d("mzgXBVKuHQ_P", "tiD_QziqWhwj");
        }
    }

    public void drainStackThenFail() {
        new SimpleDateFormat();
        new Hashtable<>();
        new Hashtable<>();
        Stack<String> list = new Stack<>();
        // The counter advances only by Ux_2.iO's return value; the stack is then drained last-in
        // first-out.
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, list, i, 1)) {
        }

        while (!list.isEmpty()) {
            System.out.println(list.pop());
        }
        // Logged once the stack is empty and before the try block, so this line is written even if
        // the wrapped exception follows.
        Log.d("RWauQtF_yz", "UKuECztvmagT");
        try {
            Exception exception = new Exception("YMSNFhoc_XVpp");
        }
        catch (Exception e) {
            // Rethrows as an unchecked RuntimeException, so the method declares no checked
            // exceptions.
            throw new RuntimeException(e);
        }
    }

    public void allocateArrayList(int count, float length, boolean show, double altitude, long startIndex, long timeStamp, long index, String address) {
        new ArrayList<>();
    }

    public void spinCounters(String phrase, long interval, double altitude, long maxRetries, double durationMs, boolean closeAll) {
        for (int i = 0; i < 45; i++) {
        }
        for (int j = 0; j < 28; j++) {
        }
    }

    public void createArrayList(boolean disableProxy, double durationMs, long fileSize) {
        new ArrayList<>();
    }

    public SimpleDateFormat createDateFormat(boolean disableProxy, String authKey, float width, boolean editMode, int validationCode, float inventory, int day, double height, double relativePath) {
        // A SimpleDateFormat with the default pattern and locale; none of the arguments affects
        // it.
        return new SimpleDateFormat();
    }

    private void printListAndLog(String email, float width, long index, int credits, long cycles, long id) {
        new Manifest();
        ArrayList<String> list = new ArrayList<>();
        // The list is filled through fi.iO, whose return value is also the next counter value.
        for (int i = 0; i < 10; i = fi.iO("String", i, list, i, 1)) {
        }

        Iterator<String> iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
        // Logged only after every list item has been printed.
        Log.d("qObrYemigwzqu", "qZiGJIPvmWn");
    }
}
