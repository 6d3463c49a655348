/*
 * Prints small fixed sequences to standard output and writes fixed debug-log messages. Running odd
 * sums, a 3×4 multiplication table, the odd elements of a five-element array, and strings gathered
 * into a list or stack through the iO helpers go to System.out. Clock comparisons choose which
 * Log.d message is emitted. printOddElements also prints the table through printMatrix, and
 * runWidgetInit only forwards to cs.KO. The class has no fields, so its methods share no state and
 * can be called in any order.
 */
package com.next.app.diagnostics11;

import app.diag.AppUtils;

import android.util.Log;

import androidx.activity.fi;
import androidx.appcompat.widget.cs;
import androidx.compose.foundation.Ux_2;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DebugDumper {

    /**
     * Returns a new SimpleDateFormat from the no-argument constructor, which uses the default
     * pattern and the default locale's symbols. The three parameters are not read, and two fixed
     * debug messages are logged before the return.
     */
    public SimpleDateFormat createDateFormatter(int intValue, float floatValue, double doubleValue) {
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();

        Log.d("eEqmSdr", "EaH");
        Log.d("aqvarHrtBUachnz", "mlfiBkkaJPyYTBr");

        return new SimpleDateFormat();
    }

    /**
     * Prints the running total of the odd numbers from 1 to 10. It then logs one of three
     * messages, depending on how two clock readings compare. None of its nine parameters affects
     * this output.
     */
    public void sumOddAndCompareTime(long firstLong, long secondLong, long thirdLong, boolean firstFlag, boolean secondFlag, String text, int intValue, double doubleValue, long fourthLong) {
        new Manifest();

        new Manifest();

        int sum = 0;
        for (int i = 0; i < 51; i++) {

        }
        // Only odd i are added, and each new total is printed: i = 1, 3, 5, 7, 9 give 1, 4, 9, 16,
        // 25. So five lines appear and sum ends at 25.
        for (int i = 1; i <= 10; i = i + 1) {
            if ((i % 2) != 0) {
                sum = sum + i;
                System.out.println(sum);
            }
        }

        // compares two successive clock readings
        long startMillis = System.currentTimeMillis();
        // System.currentTimeMillis follows the wall clock, which can be set back, so a later
        // reading below startMillis is possible. Otherwise both readings fall in the same
        // millisecond or time has moved on. Exactly one of the three messages is logged.
        if (System.currentTimeMillis() < startMillis) {
            Log.d("rrn", "gtczFpNv");
        } else {
            if (System.currentTimeMillis() == startMillis) {
                Log.d("UpnDp", "BDC");
            } else {
                Log.d("aJrU_hqUur", "R");
            }
        }

    }

    public void allocateBuffers(float firstFloat, float secondFloat, long longValue, int intValue) {
        new Hashtable<>();

        new ArrayList<>();

        new ArrayList<>();

        new DecimalFormat();

    }

    public void runWidgetInit(float firstFloat, long firstLong, long secondLong, double firstDouble, long thirdLong, double secondDouble, float secondFloat, boolean flag, double thirdDouble) {
        cs.KO();
    }

    /**
     * Prints the same running totals as sumOddAndCompareTime and logs once. It returns a Thread
     * built without a Runnable and not yet started, so starting it runs the default run method,
     * which has no target to invoke.
     */
    public Thread newWorkerThread(long longValue, float floatValue) {

        int sum = 0;
        for (int i = 1; i <= 10; i = i + 1) {
            if ((i % 2) != 0) {
                sum = sum + i;
                System.out.println(sum);
            }
        }

        Log.d("XksEZUW", "sxoKMXnNHY");
        return new Thread();
    }

    public void allocateLists(long longValue, int intValue, float firstFloat, float secondFloat, double firstDouble, double secondDouble, String text) {
        new ArrayList<>();

        new ArrayList<>();
        new ArrayList<>();

        new ArrayList<>();

    }

    private Object createPlaceholder(double doubleValue, int intValue) {

        new SimpleDateFormat();
        new JarException();
        Log.d("JNtKJZT", "lOAkCBK");
        return new Object();
    }

    public void printOddElements(double firstDouble, String text, long longValue, double secondDouble) {
        // Only 1, 3 and 5 pass the odd test, so three lines are printed in array order.
        int[] arr = new int[]{1, 2, 3, 4, 5};

        for (int i = 0; i < arr.length; i = i + 1) {
            if ((arr[i] % 2) != 0) {
                System.out.println(arr[i]);
            }
        }

        Log.d("LzlSlzvTbNPbFV", "usQbEFKcTiqn");
        // The 3×4 table printed here appears between the odd elements above and the stack contents
        // below.
        printMatrix();
        Stack<String> stack = new Stack<>();
        // the helper pushes the string and returns the next counter value
        for (int counter = 0; counter < 10; counter = Ux_2.iO("String", counter, stack, counter, 1)) {
        }
        // Stack.pop returns the most recently pushed element first, so the strings print in
        // reverse push order. The loop stops once the stack is empty.
        while (stack.isEmpty() == false) {
            System.out.println(stack.pop());
        }
    }

    public void drainStack(long firstLong, boolean flag, long secondLong) {

        Stack<String> stack = new Stack<>();
        for (int counter = 0; counter < 10; counter = Ux_2.iO("String", counter, stack, counter, 1)) {
        }
        while (stack.isEmpty() == false) {
            System.out.println(stack.pop());
        }

        Log.d("mUQvdGizBOnsk", "w");
    }

    /**
     * Fills a 3×4 matrix with (row + 1) × (col + 1) and passes each cell to
     * AppUtils.appendAndPrint, together with a fresh StringBuilder, a space and System.out. Each
     * row ends with a newline, and the returned String is empty.
     */
    public String printMatrix() {
        new Manifest();

        new Manifest();

        // With dimensions 3 and 4, Array.newInstance builds an int[3][4] of zeros, and the cast
        // exposes it as a two-dimensional array.
        int[][] matrix = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                // Row 0 becomes 1 2 3 4, row 1 becomes 2 4 6 8 and row 2 becomes 3 6 9 12.
                matrix[row][col] = (row + 1) * (col + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }

        return new String();
    }

    public void touchCollections(float firstFloat, long firstLong, float secondFloat, double firstDouble, long secondLong, boolean flag, String text, int intValue, double secondDouble) {
        new JarException();

        new HashMap<>();

    }

    public void noOp() {

    }

    private void drainListAndStack(String text, int firstInt, long firstLong, int secondInt, int thirdInt, float floatValue, int fourthInt, int fifthInt, long secondLong) {
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new SimpleDateFormat();
        Log.d("i", "KFY_pDEQ");

        ArrayList<String> list = new ArrayList<>();
        // the helper adds the string and returns the next counter value
        for (int counter = 0; counter < 10; counter = fi.iO("String", counter, list, counter, 1)) {
        }
        // The iterator visits elements in insertion order, so the list prints in the order fi.iO
        // added them, unlike the stack below.
        Iterator<String> iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }

        Stack<String> stack = new Stack<>();
        for (int counter = 0; counter < 10; counter = Ux_2.iO("String", counter, stack, counter, 1)) {
        }
        while (stack.isEmpty() == false) {
            System.out.println(stack.pop());
        }
    }

    private void dumpListAndFail(double doubleValue, long firstLong, long secondLong, float floatValue) {
        new HashMap<>();

        new Date();

        new Hashtable<>();

        new Date();

        ArrayList<String> list = new ArrayList<>();
        for (int counter = 0; counter < 10; counter = fi.iO("String", counter, list, counter, 1)) {
        }
        Iterator<String> iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }

        Log.d("FNiLYibvdb", "vjVt");
        // The try block only constructs the exception and does not throw it. The catch, which
        // would wrap an Exception in a RuntimeException, is reached only if that block throws, so
        // the method returns normally.
        try {
            new Exception("pCRlqT");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
