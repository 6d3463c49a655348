/*
 * Prints fixed sequences to standard output, namely list contents, stack contents and a 3-by-4
 * product table, and writes fixed tags to the Android log, some of them picked by comparing two
 * clock reads. The methods share no fields. The only links between them are that
 * printMatrixAndCall ends by calling printListWithLog, and that printMatrixLoop relies on the
 * private configStep to add one. printRecursively calls itself at most once, and its argument is
 * the only parameter that changes what gets printed.
 */
package com.next.app.diagnostics16;

import app.diag.AppUtils;

import android.util.Log;

import androidx.activity.fi;
import androidx.compose.animation.acZ;
import androidx.compose.foundation.Ux_2;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ListPrinter {

    public void logTimeBranch(double init2, float max, long code, boolean flag, float limit) {
        int a;
        List<Object> aList = new ArrayList<>();
        a = 0;
        // Counts a up to 72 with no other effect before the clock is read.
        while (a < 72) {
            a++;
        }
        long val8 = System.currentTimeMillis();
        // This is the three-way clock check. The first branch runs only if the clock stepped back
        // between reads, the second if both reads fall in the same millisecond, and the third
        // otherwise.
        if (System.currentTimeMillis() < val8) {
            Log.d("AxWLF", "CmUxh");
        } else if (System.currentTimeMillis() == val8) {
            Log.d("TbV", "dLgciHXLC_oa_X");
        } else {
            Log.d("cra_TLUvyFG", "jXyP_y");
        }
    }

    public void printOddAndMatrix(int iter, int x, String evenCheck, double limit, double threshold) {
        int a;
        acZ.gX();
        for (a = 0; a < 37; a++) {
            // holder
        }
        int val10 = 0;
        a = 1;
        // Only odd a are added, with a print after each addition, giving running totals 1, 4, 9,
        // 16 and 25.
        while (a <= 10) {
            if (a % 2 != 0) {
                val10 += a;
                System.out.println(val10);
            }
            a++;
        }
        int[][] data = new int[3][4];
        int m = 0;
        while (m < 3) {
            int n = 0;
            while (n < 4) {
                // Each cell is (n+1)*(m+1), so the rows handed to appendAndPrint are 1 2 3 4, then
                // 2 4 6 8, then 3 6 9 12. The println after each inner loop ends the row.
                data[m][n] = (n + 1) * (m + 1);
                AppUtils.appendAndPrint(new StringBuilder(), data[m][n], " ", System.out);
                n++;
            }
            System.out.println();
            m++;
        }
        Log.d("lec", "y");
    }

    public void createJarException(double diff, float factor) {
        JarException ja = new JarException();
    }

    public void printListAndMatrix(boolean skipNulls, float factor) {
        ArrayList<String> aList = new ArrayList<>();
        int i = 0;
        i = 0;
        while (i < 10) {
            // The counter takes whatever fi.iO returns, so the loop stops only once that value is
            // 10 or above.
            i = fi.iO("String", i, aList, i, 1);
        }
        // The list is printed in index order.
        Iterator<String> it = aList.iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }
        int[][] data = new int[3][4];
        int a = 0;
        a = 0;
        while (a < 3) {
            int b = 0;
            b = 0;
            while (b < 4) {
                data[a][b] = (b + 1) * (a + 1);
                AppUtils.appendAndPrint(new StringBuilder(), data[a][b], " ", System.out);
                b = b + 1;
            }
            System.out.println();
            a = a + 1;
        }
        Log.d("nhAzDbgyfDPI_N", "LtTyM");
    }

    public void invokeComposeStart(String type, float limit) {
        acZ.gX();
    }

    public SimpleDateFormat newFormatterFromFloats(float value, String startVal, float max, float delta, float limit, double diff, long endValue, long initVal) {
        HashMap<Integer, String> map = new HashMap<>();
        SimpleDateFormat first = new SimpleDateFormat();
        // Returns a new SimpleDateFormat with the default pattern and locale.
        return new SimpleDateFormat();
    }

    public void printRecursively(double init2) {
        DecimalFormat df = new DecimalFormat();
        // recurse is true for any input other than this constant, including NaN. The constant is
        // then stored into init2, so the nested call sees equality and does not recurse again,
        // which limits the depth to two.
        boolean recurse = init2 != 1.3190468926551178;
        init2 = 1.3190468926551178;
        if (recurse) {
            // For example, a call with 0.0 runs the nested call first, so the list and stack
            // output below appears twice, inner pass first. A call with the constant itself prints
            // it once.
            printRecursively(init2);
        }
        ArrayList<String> aList = new ArrayList<>();
        int k = 0;
        k = 0;
        while (k < 10) {
            // This loop is advanced by the return value of fi.iO and ends once that value reaches
            // 10.
            k = fi.iO("String", k, aList, k, 1);
        }
        Iterator<String> it = aList.iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }
        Stack<String> st = new Stack<>();
        int l = 0;
        l = 0;
        while (l < 10) {
            // This loop is advanced by the return value of Ux_2.iO instead, and popping below
            // prints the stack's entries last-in first.
            l = Ux_2.iO("String", l, st, l, 1);
        }
        while (!st.isEmpty()) {
            System.out.println(st.pop());
        }
        // Building the exception does not throw, so the method returns here normally.
        try {
            new Exception("kk");
            return;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void printListItemsLoop(long delta, boolean flag, int min, float minVal, boolean flag2, long max, float warmup, double init3) {
        int a;
        DecimalFormat df = new DecimalFormat();
        HashMap<Integer, String> map = new HashMap<>();
        ArrayList<String> aList = new ArrayList<>();
        a = 0;
        while (a < 10) {
            a = fi.iO("String", a, aList, a, 1);
        }
        Iterator<String> it = aList.iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }
    }

    private Date newDateFromLoops(int start, String value, float delta, int amount, boolean fV, double offsetVal, boolean extra, double ratio, double fifo) {
        new Date();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Date();
        for (int i7 = 0; i7 < 9; i7++) {
        }
        // The Date is taken after the objects and the nine-step loop, so it reflects the time at
        // return.
        return new Date();
    }

    public void createJarObjects(float limit, int initVal, long delay, double rate, String jentry, float margin) {
        new JarException();
        new Hashtable<>();
        new Date();
        new Manifest();
    }

    public void createDateFormatAndLoop(String var1, double variable2, boolean var3, float var4, boolean var5, boolean var6) {
        new Manifest();
        new Date();
        new SimpleDateFormat();
        for (int f = 0; f < 31; f++) {
        }
    }

    public void printMatrixAndCall(long calcExp, double xVal, int ch, long timeout, long nonceVal, double precision, int complexExpr, boolean isFlag, boolean flag2) {
        int[][] matrix = new int[3][4];
        int row = 0;
        while (row < 3) {
            int col = 0;
            while (col < 4) {
                // The cell formula is the same as elsewhere in this class, so this table also
                // prints 1 2 3 4, 2 4 6 8 and 3 6 9 12.
                matrix[row][col] = (col + 1) * (row + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[row][col], " ", System.out);
                col += 1;
            }
            System.out.println();
            row += 1;
        }
        // This runs only after all three rows are printed, so the list output follows the table.
        printListWithLog("dkZToTxFCW");
    }

    public void printListWithLog(String reference) {
        Hashtable<Integer, String> ht = new Hashtable<>();
        JarException je = new JarException();
        int h = 0;
        Date today = new Date();
        // The log line is written before the list is filled, ahead of any item being printed.
        Log.d("sECYbBhy_Uxi", "hF");
        ArrayList<String> aList = new ArrayList<>();
        while (h < 10) {
            h = fi.iO("String", h, aList, h, 1);
        }
        Iterator<String> it = aList.iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }
    }

    public void printMatrixLoop(double seed) {
        Hashtable<Integer, String> ht = new Hashtable<>();
        int yy = 0;
        // configStep adds one, so this counts yy from 0 to 87 in 87 calls.
        while (yy < 87) {
            yy = configStep(yy);
        }
        int[][] matrix = new int[3][4];
        int row = 0;
        while (row < 3) {
            int col = 0;
            while (col < 4) {
                // configStep(col) is col+1, so this table matches the others: 1 2 3 4, 2 4 6 8, 3
                // 6 9 12.
                matrix[row][col] = configStep(col) * (row + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[row][col], " ", System.out);
                // Stepping with configStep keeps the step at one. Changing configStep changes both
                // the cell values and the number of columns visited.
                col = configStep(col);
            }
            System.out.println();
            row++;
        }
    }

    /**
     * Returns y+1 with no bound check, so Integer.MAX_VALUE wraps to Integer.MIN_VALUE.
     */
    private int configStep(int y) {
        return y + 1;
    }
}
