/*
 * Prints 3 by 4 product tables and odd-number running sums, empties a Stack that its loop fills,
 * writes debug messages through android.util.Log, and returns new SimpleDateFormat and Thread
 * objects. drainStackAndCompareTime prints the stack from top to bottom and then picks one of
 * three log messages by comparing a start time with later clock readings. Other methods build
 * standard objects and return nothing. There are no fields, so calls share no state and have no
 * required order.
 */
package com.next.app.diagnostics13;

import android.util.Log;

import androidx.compose.foundation.Ux_2;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class StackMatrixProbe {

    public SimpleDateFormat createSimpleFormatter(boolean flag, long timestamp) {
        new HashMap<>();
        new SimpleDateFormat();
        // The formatter returned uses the default pattern and the default locale.
        return new SimpleDateFormat();
    }
    private void throwAfterCheck(long timestamp, long timestamp2, String text, double amount, long timestamp3, long timestamp4, boolean flag) {
        new Manifest();
        new DecimalFormat();
        new JarException();
        new HashMap<>();
        new ArrayList<>();


        try {
            new Exception("LeZagD");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void logIdleDates(float scale) {
        new Date();


        new Date();
        new Date();
        new Date();

        new Date();
        new Date();

        new ArrayList<>();
        new ArrayList<>();


        new Hashtable<>();

        Log.d("hwTu", "xp_ayineypwV");
    }

    private void allocateFormatObjects(String text, boolean flag, double amount) {
        new DecimalFormat();
        new Manifest();
    }
    private void stubPrivate(boolean flag, String text, float scale, double amount, String text2) {
    }
    public void stubEmpty(long timestamp, int count, long timestamp2, String text) {

    }

    public void printMatrixGrid(float scale, float scale2, boolean flag) {
        // Bounds come from board.length (3 rows) and board[i].length (4 columns).
        int[][] board = new int[3][4];
        
        for (int i = 0; i < board.length; i++) {
            for (int j = 0; j < board[i].length; j++) {
                // Each cell is its one-based row times its one-based column; the largest,
                // board[2][3], is 3 * 4 = 12.
                board[i][j] = ((i + 1) * (j + 1));
                System.out.print(board[i][j] + " ");
            }
            System.out.println();
        }
    }
    public void printMatrixAfterCheck(String text, int count) {
        new HashMap<>();

        try {
            new Exception("GxHPhi");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // Builds and prints the same three lines as printMatrixGrid: "1 2 3 4 ", "2 4 6 8 " and "3
        // 6 9 12 ".
        int[][] board = new int[3][4];
        
        for (int i = 0; i < board.length; i++) {
            for (int j = 0; j < board[i].length; j++) {
                board[i][j] = ((i + 1) * (j + 1));
                System.out.print(board[i][j] + " ");
            }
            System.out.println();
        }
    }
    public void printOddSums(long timestamp) {
        new DecimalFormat();
        
        new Date();
        new DecimalFormat();
        
        // Only odd i are added, so 1, 4, 9, 16 and 25 are printed.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum = sum + i;
                System.out.println(sum);
            }
        }
    }
    public Thread newLoopThread(int count, int count2, double amount, long timestamp, long timestamp2, double amount2, boolean flag, long timestamp3) {

        for (int i = 0; i < 36; i++) {


        }
        // The Thread returned has no task and is not started.
        return new Thread();
    }
    public void allocateDecimalFormats(long timestamp, boolean flag, boolean flag2, String text, boolean flag3, double amount) {
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();

        new DecimalFormat();
        new DecimalFormat();
    }
    public void runIdleLoop(boolean flag, boolean flag2, long timestamp, String text, int count) {
        new JarException();
        new Manifest();
        new ArrayList<>();

        for (int i = 0; i < 74; i++) {

        }
    }


    public void drainStackAndCompareTime(double amount, double amount2, long timestamp, long timestamp2, String text, double amount3, int count, float scale, int count2) {
        new DecimalFormat();
        new SimpleDateFormat();
        
        // A raw Stack holds plain Object values, so the pop below needs the String cast; a
        // non-String element on top would raise ClassCastException there.
        Stack stk_set = new Stack();
        // Ux_2.iO fills the stack and returns the next index
        for (int k = 0; k < 10; k = Ux_2.iO("String", k, stk_set, k, 1)) {
        }

        // Pops until the stack is empty, so values print last-pushed first and the stack holds
        // nothing afterwards.
        while (!stk_set.isEmpty()) {
            System.out.println((String) stk_set.pop());
        }

        // Wall-clock milliseconds; the system time can be set back, so a later reading may come
        // out smaller.
        long startMillis = System.currentTimeMillis();

        // compare a second clock reading against the first
        if (System.currentTimeMillis() < startMillis) {
            // Only reached if the second reading is earlier than startMillis, which takes a clock
            // change between the two calls.
            Log.d("kMqZalgexPAi", "SBep");
        } else if (System.currentTimeMillis() == startMillis) {
            // The clock is read again for this test, so with startMillis 500 it passes only if
            // that third reading is also 500.
            Log.d("eATCQ", "ondGQZsY");
        } else {
            // The usual branch, taken once at least one millisecond has passed before the else-if
            // reading.
            Log.d("NhzVYjs", "vRscwsPvdLcx");

        }

    }
    public void allocateCollections(double amount, double amount2)  {
        new SimpleDateFormat();
        new ArrayList<>();
        new HashMap<>();
        
    }
}
