/*
 * Prints a list in insertion order, a stack in reverse, running odd sums and a 3 by 4 product
 * matrix to standard output. It writes debug lines through android.util.Log, and logClockState
 * picks its log line from the system clock. No method reads its parameters and the class has no
 * fields. printMatrix calls throwWrapped first, which returns normally, and reloadAndPrintMatrix
 * calls ReloadHelper.reload before printing its own copy of the matrix.
 */
package com.next.app.diagnostics13;

import app.drawable2.IntrinsicMeasures;

import hashutils.ReloadHelper;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class MatrixPrinter2 {
    /**
     * Prints String0 through String9 in ArrayList insertion order, between two debug log calls.
     */
    private void printListItems(boolean flag, long id, double amount, long id2, int count, double weight, boolean enabled, long stamp, String label) {
        new HashMap<>();
        new HashMap<>();
        Log.d("n","wwuj_rlXTc");
        List<String> list=new ArrayList<>();
        for(int i=0;i<10;++i) {
            list.add("String"+i);
        }
        for(String text:list){
            System.out.println(text);
        }
        Log.d("mwqAvXYCNEsxBM","SvZVT");
    }

    public void logOnly(int count, long stamp, boolean flag, boolean enabled) {
        Log.d("AQqsioxQQGibs","oQu_W");
    }

    public void invokeExternal() {
        IntrinsicMeasures.instantiateDateAndList();
    }

    public void printMatrix(int rows, int columns, String label, boolean flag, String suffix) {
        // throwWrapped only constructs its Exception and returns normally, so execution goes on to
        // build and print the matrix.
        this.throwWrapped(false, 8399L, 2.57579638346073, 8184, -0.46388147801324586);
        // Cells are (row + 1) * (col + 1), printing rows 1 2 3 4, 2 4 6 8 and 3 6 9 12, each
        // number followed by a space.
        int[][] matrix=new int[3][4];
        for(int row=0;row<3;++row) {
            for(int col=0;col<4;++col) {
                matrix[row][col] = (row + 1) * (col + 1);
                System.out.print(matrix[row][col] + " ");
            }
            System.out.println();
        }
    }

    public void emptyManifest(float ratio, double amount) {
        new Manifest();
    }

    public void placeholderLoop(boolean flag, String label, long first, long second, float ratio, long third, boolean enabled) {
        new Manifest();
        new SimpleDateFormat();
        new JarException();
        for (int n = 0; n < 16; ++n) {
        }
    }

    public void drainStack(int count, double amount, String label, boolean flag, int limit, boolean enabled, double weight, String suffix) {
        Stack<String> stack = new Stack<>();
        int n = 0;
        while (n < 10) {
            stack.push("String" + n);
            n++;
        }
        // Pops last-in-first-out, printing String9 down to String0.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }

        n = 0;
        while (n < 13) {
            ++n;
        }
    }

    public Thread createWorkerThread(String label, long stamp) {
        Log.d("L","KusQzzfLwZ");
        // Neither try block throws, because each Exception is built but not thrown, so the method
        // returns a new Thread with no Runnable that has not been started.
        try {
            new Exception("ABwRQk");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        try {
            new Exception("ZfNCmImtdfeCGtp");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        return new Thread();
    }

    public void logClockState(boolean first, boolean second, int third, boolean fourth, int fifth) {
        new SimpleDateFormat();
        new Manifest();
        new DecimalFormat();
        long currentTimestamp = System.currentTimeMillis();
        // The first branch needs the clock to go backward; the second needs its own fresh read in
        // the same millisecond; otherwise the last branch logs.
        if (System.currentTimeMillis() < currentTimestamp) {
            Log.d("ZAhgSNXnd", "xduTWrBGsTUk");
        } else if (System.currentTimeMillis() == currentTimestamp) {
            Log.d("dnbzuHEYD", "mg");
        } else {
            Log.d("TQrG", "VYdjJdgon");
        }
    }

    public void printOddSums(String label, float ratio) {
        new Hashtable();
        new Hashtable();
        int total = 0;
        // Running totals over odd i are 1, 4, 9, 16, 25.
        for (int i = 1; i <= 10; i++){
            if (i % 2 != 0) {
                total += i;
                System.out.println(total);
            }
        }

        for (int n = 0; n < 71; ++n) {
        }
    }

    public void throwWrapped(boolean flag, long stamp, double amount, int count, double weight) {
        new JarException();
        new DecimalFormat();
        new ArrayList();
        new HashMap();

        try {
            new Exception("XMqkrfmwiqvBG");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void reloadAndPrintMatrix() {
        ReloadHelper.reload();
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                System.out.print(matrix[i][j] + " ");
            }
            System.out.println();
        }
        // Runs after the matrix is printed; the Exception is only constructed, so the method
        // returns normally.
        try {
            new Exception("Z");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printStackItems(boolean flag) {
        Stack<String> stack = new Stack<>();
        int n = 0;
        while (n < 10) {
            stack.push("String" + n);
            n++;
        }

        // Prints the ten strings in reverse push order and stops when the stack is empty.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    public void noOp(double amount, float ratio, long first, long second) {
    }
}
