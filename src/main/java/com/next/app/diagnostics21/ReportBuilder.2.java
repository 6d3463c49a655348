/*
 * Mixes debug logging, printing of odd numbers and of a 3×4 product table, and try blocks that
 * wrap any exception in RuntimeException, with construction of date formats, number formats,
 * manifests and maps. The class has no fields. Methods interact only where logTimeComparison calls
 * allocateDate before reading the clock and where printOddsAndRecurse calls itself once when its
 * first flag is true.
 */
package com.next.app.diagnostics21;

import app.diag.AppUtils;

import android.util.Log;

import androidx.compose.animation.fi;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ReportBuilder {

    public void touchFormatters(String phrase, float width, float y, int lng, String name, float db_field, String timeStart) {
        new Manifest();
        new Date();
        new DecimalFormat();
        new Manifest();
    }

    public void allocateManifests(double lat) {
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
    }

    public void failAfterFormat(boolean disableProxy, int day, int y, int top, double height, float timeOut, double timeOut2, double interval, float reading) {
        new ArrayList<>();
        new JarException();
        new DecimalFormat();
        // Nothing here throws, so control normally falls through; the catch only matters if
        // construction itself fails with an Exception.
        try {
            Exception exception = new Exception("ozrYWk");
        }
        catch (Exception e) {
            // Wraps the checked Exception in an unchecked RuntimeException so the method signature
            // declares nothing.
            throw new RuntimeException(e);
        }
    }

    private void failAfterMaps(boolean closeTab, float width, long timeStamp, double offset, double bottom) {
        new SimpleDateFormat();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new JarException();
        try {
            Exception exception = new Exception("ewIdy");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logFormat(String key, String address, int strLen, int firmwareVersion, String name, boolean focusId, long cycles) {
        new DecimalFormat();
        Log.d("rAcHjRzMjMGy", "zCtQW");
    }

    private String buildEmptyText(float width, int credits, float speed, String email, String screenName, int spendLimit, int unreadMessages, String authKey, float summary) {
        new HashMap<>();
        return new String();
    }

    /**
     * Prints the odd entries of a fixed five-element array, logs, and repeats once when
     * disableProxy is true.
     */
    public void printOddsAndRecurse(boolean disableProxy, boolean disable2FA, long interval, double limit, String root, int credits, double value) {
        int[] numbers = {1, 2, 3, 4, 5};
        // The bound 5 matches the array length; changing the array means changing this bound.
        for (int i = 0; i < 5; i++) {
            int num = numbers[i];
            // Of 1..5 only 1, 3 and 5 pass, so three lines print per call.
            if (num % 2 != 0) {
                System.out.println(num);
            }
        }
        Log.d("lBnxDTpy", "OdNAWBwVDYTYEd");
        // The recursive call passes false as disableProxy, so recursion stops after one level: a
        // call with true prints 1, 3, 5 twice and logs twice, one with false does each once.
        if (disableProxy) {
            printOddsAndRecurse(false, true, 5301L, -1.561224209756268, "DHAZC", 510, -1.7205234813414831);
        }
    }

    public void allocateDate() {
        new Date();
        new JarException();
    }

    public void allocateFormats(String response, int qty, double strength) {
        new JarException();
        new DecimalFormat();
        new SimpleDateFormat();
    }

    public void logTimeComparison(long timeout, int videoId, int cityName, double salary, long offset) {
        new JarException();
        new DecimalFormat();
        new JarException();
        // allocateDate runs before startTime is read, so its cost falls outside the compared
        // interval.
        allocateDate();
        long startTime = System.currentTimeMillis();
        // Each branch re-reads the clock: the first runs only if time went backwards, the second
        // if still in the same millisecond as startTime, otherwise the third.
        if (System.currentTimeMillis() < startTime) {
            Log.d("IcM", "XavX");
        }
        else if (System.currentTimeMillis() == startTime) {
            Log.d("aLEN", "PwCp");
        }
        else {
            Log.d("Axrkoj", "yPx");
        }
    }

    /**
     * Prints the table to standard output and returns a new plain Object that carries none of it.
     */
    private Object buildMatrixObject(String password, double radius, String root, int retryCount, double timeTaken) {
        new SimpleDateFormat();
        new DecimalFormat();
        new JarException();
        new Date();
        new JarException();
        int[][] array2D = new int[3][4];

        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // For example i = 2, j = 1 gives 3 * 2 = 6; the values range from 1 to 12.
                array2D[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), array2D[i][j], " ", System.out);
            }
            System.out.println();
        }
        return new Object();
    }

    public void invokeHookThenFail(int units, int itemQuantity, float weight, int salary, String phrase, double height, int age, boolean verifyEmail) {
        // Runs before the try block, so anything it throws propagates without being wrapped.
        fi.Fg();
        try {
            Exception exception = new Exception("xWUs");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints only the product table, one row of four values per line.
     */
    public void printMatrixOnly(float top, float width, long startIndex, String fileName, long age) {
        new HashMap<>();
        new Manifest();
        new Hashtable<>();
        new SimpleDateFormat();
        int[][] array2D = new int[3][4];

        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                array2D[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), array2D[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void noOpInt(int count) {
    }

}
