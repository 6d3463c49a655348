/*
 * Prints the 3-by-4 product grid, odd values, running odd sums and collection entries to standard
 * output, and picks debug log lines by comparing two System.currentTimeMillis reads.
 * runClockAndStack runs a clock check, runExternalCheck and a stack print in that order.
 * dumpMatrixText prints the grid and returns an empty string. Four methods construct an Exception
 * inside a try without throwing it, so their catch blocks that wrap it in a RuntimeException are
 * not entered. No fields exist, so calls share no state.
 */
package com.next.app.dorilpcon23x;

import app.diag.AppUtils;

import menu.ConversationItem;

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
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TimingProbe2 {

    private void touchTemporaries() {
        Date now = new Date();
        Manifest man = new Manifest();
        SimpleDateFormat sdf = new SimpleDateFormat();
        HashMap<String, Object> map = new HashMap<>();
    }

    private void touchListAndException(long longA, boolean boolB, long longC,
                                       String strD, String strE, float floatF) {
        ArrayList<Integer> list = new ArrayList<>();
        JarException jex = new JarException();
    }

    public void printMultiplicationTable() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        DecimalFormat df = new DecimalFormat();
        Manifest mf = new Manifest();
        try {
            // The Exception is only constructed, so execution moves on to the grid.
            new Exception("TleCwwSsj");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        int[][] table = new int[3][4];

        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Cell value is (row + 1) * (column + 1), for example i = 1, j = 2 gives 2 * 3 =
                // 6; each row of four ends with a println.
                table[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), table[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void warmUpFormatters(String strA, float floatB, long longC) {
        HashMap<String, Object> map = new HashMap<>();
        Date now = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat();
    }

    public void printOddValues(boolean boolA, float floatB, long longC,
                               boolean boolD, float floatE, long longF) {
        HashMap<String, Object> map = new HashMap<>();
        Date now = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat();

        int[] nums = {1, 2, 3, 4, 5};
        for (int i = 0; i < 5; i++) {
            // Only odd elements print, giving 1, 3, 5; the Exception that follows is constructed
            // but not thrown.
            if (nums[i] % 2 != 0) {
                System.out.println(nums[i]);
            }
        }

        try {
            new Exception("CcbGJyJOlkSxy");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logTimeComparison(boolean boolA, String strB, String strC,
                                  long longD, float floatE, double dblF,
                                  float floatG, float floatH, boolean boolI) {
        JarException jex = new JarException();

        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                // The running odd sum is printed as 1, 4, 9, 16, 25 before the clock check.
                sum += i;
                System.out.println(sum);
            }
        }

        long start = System.currentTimeMillis();
        // The second clock read is earlier only if the wall clock was set back, and equal within
        // the same millisecond; one of the three lines is logged.
        if (System.currentTimeMillis() < start) {
            Log.d("pjTNi_GagKB_no", "GIMEmEkjB");
        } else if (System.currentTimeMillis() == start) {
            Log.d("jFwGLGiapoDNK", "axOBxmueFBFMO_B");
        } else {
            Log.d("S", "nxHNeJhvqId");
        }
    }

    public void logMessage(float floatA, String strB, int intC, double dblD,
                           int intE, float floatF, float floatG, long longH, float floatI) {
        Manifest man = new Manifest();
        Log.d("sZrmPOuz_eMG", "JdWcmCcSXpMSNyP");
    }

    public void logClockChecks(int intA) {
        SimpleDateFormat sdf = new SimpleDateFormat();
        Hashtable<String, Object> table = new Hashtable<>();
        DecimalFormat df = new DecimalFormat();
        ArrayList<Integer> list = new ArrayList<>();

        long start1 = System.currentTimeMillis();
        // The first of two independent checks; each takes its own baseline, so the two can land in
        // different branches.
        if (System.currentTimeMillis() < start1) {
            Log.d("XYsjowdfIg", "hOLrWb_pFbmL");
        } else if (System.currentTimeMillis() == start1) {
            Log.d("aideJxUvhwpPvX", "g");
        } else {
            Log.d("UVr", "yDnDZQx");
        }

        long start2 = System.currentTimeMillis();
        // The second check repeats the comparison with a fresh baseline taken after the first log
        // call.
        if (System.currentTimeMillis() < start2) {
            Log.d("XLdKvzEVkQEKB", "SmVDXE_dAx");
        } else if (System.currentTimeMillis() == start2) {
            Log.d("YEdbEUj", "XjxWiPXe");
        } else {
            Log.d("kWpYUhxSfLMJLk", "xqjQkTnEdkoTOi");
        }

        try {
            // Construction alone does not throw, so the method returns normally.
            new Exception("ECmSshHGaePCBC");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void runClockAndStack(double dblA, boolean boolB, int intC, int intD,
                                 float floatE, double dblF, double dblG) {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d("Byy_HLB", "OK_FGfcDGFXuu");
        } else if (System.currentTimeMillis() == start) {
            Log.d("kefdxrSQWYuv", "zGzgzXcYK");
        } else {
            Log.d("XAllZlgGbH_vGLD", "Y_JJfoGojmqX");
        }

        // It runs between the clock log and the stack output, so a throw from it skips the stack
        // printing.
        runExternalCheck(4.857174f, -7.277579116949143, 8709L, 2337, "pqmLAz_q", 1665L, 0.0f);

        Stack<String> stack = new Stack<>();
        // The loop advances by the value Ux_2.iO returns, given the stack and the index, and ends
        // at 10 or more.
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {
        }
        // Pops and prints until the stack is empty, last-added first.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    public void probeException(double dblA) {
        try {
            // The Exception is not thrown, so the catch is skipped and the method returns.
            new Exception("NdY");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void runExternalCheck(float floatA, double dblB, long longC,
                                 int intD, String strE, long longF, float floatG) {
        // Only forwards to ConversationItem.instantiateJarException; none of the seven parameters
        // reach it.
        ConversationItem.instantiateJarException();
    }

    public String dumpMatrixText(float floatA, long longB) {
        Date d1 = new Date();
        Date d2 = new Date();
        Date d3 = new Date();
        Date d4 = new Date();
        Date d5 = new Date();
        Date d6 = new Date();
        Date d7 = new Date();
        Date d8 = new Date();
        Date d9 = new Date();
        JarException je = new JarException();
        Manifest mf = new Manifest();

        int[][] mat = new int[3][4];
        for (int p = 0; p < 3; p++) {
            for (int q = 0; q < 4; q++) {
                // For example, p = 2 and q = 3 gives 3 * 4 = 12, the last cell; row breaks come
                // from the println after each inner loop.
                mat[p][q] = (p + 1) * (q + 1);
                AppUtils.appendAndPrint(new StringBuilder(), mat[p][q], " ", System.out);
            }
            System.out.println();
        }
        // The grid is written only through the printing calls above; the returned String is new
        // and empty.
        return new String();
    }

    public void printListItems(int intA, long longB, boolean boolC) {
        // Ux_2.Gx runs before anything else, so a throw from it skips the loops and the list
        // output.
        Ux_2.Gx();
        for (int i0 = 0; i0 < 85; i0++) {
        }

        ArrayList<String> list = new ArrayList<>();
        // The index is replaced by fi.iO's return value, with the list passed in; iteration stops
        // once it reaches 10 or more.
        for (int i = 0; i < 10; i = fi.iO("String", i, list, i, 1)) {
        }
        Iterator<String> it = list.iterator();
        // Prints entries in list order; an empty list prints nothing.
        while (it.hasNext()) {
            System.out.println(it.next());
        }

        for (int i2 = 0; i2 < 16; i2++) {
        }
    }

    public void touchNothing(double dblA, float floatB, long longC) {
    }
}
