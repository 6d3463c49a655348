/*
 * Prints the 3×4 product table and helper-filled stacks to standard output, returns new strings,
 * builders, dates and date formats, and forwards one call to ComposeHelpers.initialize. The class
 * holds no fields, so calls share no state. The only internal link is triggerMatrixDump, which
 * calls printMatrixAndStack once its try block has completed.
 */
package com.next.app.diagnostics21;

import app.diag.AppUtils;

import menu.ComposeHelpers;

import android.util.Log;

import androidx.compose.foundation.Ux_2;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticsReporter {

    /**
     * Prints the table first, then fills and drains a stack; the two stages share no data.
     */
    public void printMatrixAndStack(String greetByName, long nanoTime) {
        new JarException();
        int[][] array2D = new int[3][4];

        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Entry (i + 1) * (j + 1); for example row index 1, column index 2 gives 2 * 3 =
                // 6.
                array2D[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), array2D[i][j], " ", System.out);
            }
            System.out.println();
        }

        Stack<String> list = new Stack<>();
        // The counter advances only by Ux_2.iO's return value, so the loop ends once that value is
        // 10 or more.
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, list, i, 1)) {
        }

        // Drains the stack last-in first-out, leaving it empty.
        while (!list.isEmpty()) {
            System.out.println(list.pop());
        }
    }

    /**
     * The table goes to standard output, not into the result; the string returned is new and
     * empty.
     */
    public String dumpMatrixToString() {
        new JarException();
        new Date();
        int[][] array2D = new int[3][4];

        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                array2D[i][j] = (i + 1) * (j + 1);
                // A fresh StringBuilder per cell keeps earlier values out of each call.
                AppUtils.appendAndPrint(new StringBuilder(), array2D[i][j], " ", System.out);
            }
            System.out.println();
        }
        return new String();
    }

    public void printStackAndCount(boolean enabled, boolean visible, String input, int position, float gain, int count, float price) {
        new Date();
        Stack<String> list = new Stack<>();
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, list, i, 1)) {
        }

        while (!list.isEmpty()) {
            System.out.println(list.pop());
        }

        for (int i = 0; i < 43; i++) {
        }
    }

    public StringBuilder createBuilder() {
        new JarException();
        new Manifest();
        return new StringBuilder();
    }

    public void doNothing() {
    }

    private void triggerMatrixDump(float time, double temperature, float weight, boolean confirmed, float likes, float credits) {
        new ArrayList<>();

        // If anything in this block throws, it is rethrown as a RuntimeException and
        // printMatrixAndStack is skipped.
        try {
            Exception exception = new Exception("I");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
        // The fixed name and time are passed along, but printMatrixAndStack's output depends only
        // on its own table and stack.
        printMatrixAndStack("eoslKvNzmW", 4222L);
    }

    public void allocateMaps(double altitude, String password, boolean locked, float salary, float age, String token) {
        new HashMap<>();
        new HashMap<>();
    }

    public Date currentDate(int distance, String password, String token, float fuel, float myDouble, float volume) {
        new DecimalFormat();
        return new Date();
    }

    public void touchDate(int speed, long timeOut, float distance, float length, String device, float heat, boolean locked, double timeOut2) {
        new Date();
    }

    /**
     * Logs once at debug level, then returns a SimpleDateFormat with the default pattern and
     * locale.
     */
    public SimpleDateFormat makeDateFormat() {
        Log.d("rkBnnhBe", "NtrZToSctFqah");
        return new SimpleDateFormat();
    }

    public void idleLoop(String name, double distance, String sessionId, boolean active, long timeOut) {
        for (int i = 0; i < 83; i++) {
        }
    }

    public void delegateToLibrary(long intervalTime, int iterator, String data, long current, String url2, boolean safeLock) {
        // Forwards to ComposeHelpers.initialize; none of this method's arguments is passed on.
        ComposeHelpers.initialize();
    }

    private void createLists() {
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
    }

    public void printStackItems(long timeout, String name, int limit, boolean disableLocking, String tagName, String senderId) {
        Stack<String> list = new Stack<>();
        // Same fill-then-drain pattern as in printMatrixAndStack: the counter comes from Ux_2.iO
        // and the stack is emptied in last-in first-out order.
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, list, i, 1)) {
        }

        while (!list.isEmpty()) {
            System.out.println(list.pop());
        }
    }

}
