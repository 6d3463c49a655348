/*
 * Writes fixed demonstration output to System.out and the Android debug log, and the class has no
 * fields, so each call stands on its own. Several methods repeat the same patterns: a 3-by-4
 * product grid handed cell by cell to AppUtils.appendAndPrint, running sums of odd numbers, a list
 * or stack filled by a loop whose counter comes from a helper call, and a test that compares a
 * baseline time with fresh wall-clock readings to choose one of three log lines. printMapEntries
 * fills a HashMap through helper calls, prints every entry and returns a new date formatter.
 */
package com.next.app.diagnostics2;

import net.ComposeHelpers;

import app.diag.AppUtils;

import menu.KeyHelpers;

import android.util.Log;

import androidx.activity.fi;
import androidx.compose.animation.mZ;
import androidx.compose.foundation.Ux_2;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Stack;
import java.util.jar.Manifest;

public class LoggingDemo {
    private void sumOddsAndLog(String user, double initialTotal, String message, String label, boolean debugMode, double discount) {
        // Calculate the sum of all odd numbers from 1 to 10
        int sum = 0;
        DecimalFormat decimalFormat = new DecimalFormat();
        Date date = new Date();

        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                // Only odd i reach this line, so the running sums printed are 1, 4, 9, 16 and 25;
                // the total is not returned.
                sum += i;
                System.out.println(sum);
            }
        }

        // Log a debug message
        Log.d("n", "rGkgJmYQ");
    }

    private void invokeHelper() {
        AppUtils.initDefaults();
    }

    private void printStrings() {
        DecimalFormat decimalFormat = new DecimalFormat();
        Date date = new Date();
        Hashtable<Object, Object> hashtable = new Hashtable<Object, Object>();
        java.util.jar.JarException jarException = new java.util.jar.JarException();

        // Log a debug message before the loop
        Log.d("VafEuRlau", "Wp");

        // Fill the list through the helper
        ArrayList<String> list = new ArrayList<>();
        // i is set from the call's return value instead of being incremented, so the loop ends
        // only when that value reaches 10 or more.
        for (int i = 0; i < 10; i = fi.iO("String", i, list, i, 1)) {
        }

        // Print the values in the list using an iterator
        for (String value : list) {
            // Prints the elements in list order; an empty list prints nothing.
            System.out.println(value);
        }
    }

    private void logValues(String name, String address, int age, double price, long quantity, boolean isAvailable, boolean isExpired, long version, float rating) {
        Date date = new Date(); // initialize variable
        DecimalFormat decimalFormat = new DecimalFormat();

        // Log a debug message
        Log.d("FDGZrFdDAYfHZ", "EUPGGHuWThWoQ");
    }

    public StringBuilder printMatrix(String newValue, int gender, boolean aspectratio, String editText1, long aR, double origin, boolean samplingMode) {
        Date date = new Date();
        int[][] array = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Each value is (row + 1) * (column + 1); for example, row index 2 and column
                // index 3 give 3 * 4 = 12, the last value printed.
                array[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), array[i][j], " ", System.out);
            }
            System.out.println();
        }

        // Returns a new, empty StringBuilder, not one that holds the printed grid.
        return new StringBuilder();
    }
    public void checkClock(double value) {
        // The baseline comes from mZ.d() rather than from System.currentTimeMillis, and each test
        // below reads the wall clock again, so the equality test uses a later reading than the
        // less-than test.
        long previousTimestamp = mZ.d();

        // Check if the wall clock has been running backward or forward
        if (System.currentTimeMillis() < previousTimestamp) {
            // Reached only when the current wall-clock reading is earlier than the baseline.
            Log.d("AobMaDPSIXwwRA", "rb");
        } else if (System.currentTimeMillis() == previousTimestamp) {
            // Reached only when a second reading matches the baseline to the millisecond.
            Log.d("eTVd", "i");
        } else {
            // Reached when neither test held; because the two tests use separate readings, this
            // branch does not by itself show that time moved forward.
            Log.d("PiRZUEMPwZ", "e_bW_KvJwb");
        }
    }
    public void printStack(boolean isAuthenticated, String username, int userId, String name, int age, String address, boolean isAdmin) {
        // Use the Stack collection to print the values in reverse order
        java.util.ArrayList<java.util.jar.JarException> arrayList = new java.util.ArrayList<>();
        java.util.jar.Manifest manifest1 = new java.util.jar.Manifest();
        Stack<String> stack = new Stack<>();
        // The counter is replaced by the call's return value, and the loop stops once that value
        // reaches 10 or more.
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {
        }
        // pop removes the element pushed most recently, so values print last-in first-out and the
        // stack is empty when the loop ends.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    public void printStackAndMatrix(double number, int factor, float average, boolean isVisible, float range, long duration, String name) {
        java.util.jar.Manifest manifest2 = new java.util.jar.Manifest();
        Map<Integer, String> hashMap = new HashMap<>();
        java.util.jar.JarException jarException = new java.util.jar.JarException();
        Map<Object, Object> map1 = new HashMap<>();

        // Use the Stack collection to print the values in reverse order
        Stack<String> stack = new Stack<>();
        // As in printStack, the loop counter comes only from the call's return value.
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }

        // Logged after the stack has been fully drained and before the grid is printed.
        Log.d("JCUsAZiyTWPa", "Ynyo_bHnts");

        int[][] array = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                array[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), array[i][j], " ", System.out);
            }
            System.out.println();
        }
    }
    public void checkClockAndOdds(double right, float gasPrice) {
        // Both readings usually fall in the same millisecond, so the middle branch is the common
        // result; the first branch needs the clock to be set back between the two reads.
        long currentTimestamp = System.currentTimeMillis();
        // Check if the wall clock has been running backward or forward
        if (System.currentTimeMillis() < currentTimestamp) {
            Log.d("R", "cju");
        } else if (System.currentTimeMillis() == currentTimestamp) {
            Log.d("uLxlzVu", "duyIi");
        } else {
            Log.d("NlWFXgTKmJjHZ", "TUijvX_imB");
        }

        // Initialize an integer array
        int[] arr = {1, 2, 3, 4, 5};
        // Print the odd numbers in the array
        for (int i = 0; i < arr.length; i++) {
            // From {1, 2, 3, 4, 5} this prints 1, 3 and 5.
            if (arr[i] % 2 != 0) {
                System.out.println(arr[i]);
            }
        }
    }


    public void logDemo(int ageinsecs, int db, long outputIndex, long age, double longitude, int count1, long menuItemId, int count2) {
        java.util.ArrayList<DecimalFormat> arrayList = new java.util.ArrayList<>();
        java.util.jar.Manifest manifest3 = new java.util.jar.Manifest();
        java.util.jar.JarException jarException = new java.util.jar.JarException();

        DecimalFormat decimalFormat = new DecimalFormat();
        Log.d("yRlYZgVRxpQVp", "ayUbMahd"); // Log a debug message
    }
    public void throwWrapped(float dpi, long size, int maxSize, boolean checksum, double latitude, boolean isPublic, float rating) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        HashMap<Object, Object> map = new HashMap<>();
        // Creating the Exception does not throw it, so the method returns from the try; the catch
        // wraps any Exception from the try body in a RuntimeException with that exception as its
        // cause.
        try {
            // Create an exception without throwing it
            new Exception("Y");
            return;
        } catch (Exception e) {
            // Wrap any exception
            throw new RuntimeException(e);
        }
    }

    public SimpleDateFormat printMapEntries(float alpha1, long mime, double discountPrice, long size) {
        // Fill the map through the helpers
        HashMap<Object, Object> map = new HashMap<>();
        // Each step's key comes from KeyHelpers.makeKey with the prefix "Key" and the current i,
        // and i takes the value putAndAdvance returns, so the loop ends once that value reaches 10
        // or more.
        for (int i = 0; i < 10; i = ComposeHelpers.putAndAdvance(i, map, KeyHelpers.makeKey("Key", i), i, 1)) {
        }
        // Print all the entries in the map
        for (Map.Entry<Object, Object> entry : map.entrySet()) {
            // HashMap iteration does not follow insertion order, so the entries can print in any
            // order, each one as key=value.
            System.out.println(entry);
        }
        SimpleDateFormat x = new SimpleDateFormat();
        // Returns a new SimpleDateFormat with the default pattern and locale; it does not depend
        // on the map or the arguments.
        return x;
    }
    public void logDefault() {
        Manifest manifest = new Manifest();
        Date date = new Date();

        // Create a new manifest
        Manifest mf = new Manifest();

        // Log a debug message
        Log.d("s", "TorzKhCjwQhEBoD");
    }
    /**
     * The loop always runs 65 times, whatever the arguments, and the method returns nothing.
     */
    public void idleLoop(int taxpayer, double email, long salary, float spouse, double dependents) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();

        // for loop using an empty block statement
        for (int i = 0; i < 65; i++) {
        }
    }



}
