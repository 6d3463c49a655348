/*
 * Prints product grids, odd running sums and stack contents to standard output, writes Android
 * debug log lines, and hands warm-up and setup work to calls into other classes. Calls chain in
 * places: drainStack ends by calling createCollections, and invokeInitAndGrid makes its acZ call
 * first and prints through printGridOnce last. The class has no fields, so its methods share no
 * state held here.
 */
package com.next.app.diagnostics16;

import app.diag.AppUtils;

import app.menu.ComposeHelpers;

import android.util.Log;

import androidx.compose.animation.acZ;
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

/**
 * Each method runs a fixed print or log sequence, so its output depends only on the literals
 * inside it, except that recursiveRoll prints a second time unless value is "JslBG".
 */
public class MiscRunner {

    private void printGridOnce(boolean flag, double factor, int seed, float bias, boolean checkA, boolean checkB, float limitA, float limitB, double bias2) {
        int rows = 3;
        int cols = 4;
        int[][] grid = new int[rows][cols];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                grid[i][j] = (i + 1) * (j + 1);
                // Each cell is (row + 1) times (column + 1), so the three printed rows are 1 2 3
                // 4, 2 4 6 8 and 3 6 9 12.
                AppUtils.appendAndPrint(new StringBuilder(), grid[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void runWarmup(boolean flag, float bias, long seed) {
        ComposeHelpers.instantiateManifest();
    }

    public void logDateEvent(double factor, int count, long stamp) {
        DecimalFormat fmt = new DecimalFormat();
        Date date = new Date();
        Log.d("i_CrAC_JmT", "YcuFaf");
    }

    public void drainStack() {
        // The stack starts empty; whatever the index loop leaves on it decides what is drained
        // below.
        Stack<String> stack = new Stack<>();
        // The helper works on the stack and yields the next index.
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {
        }
        // Popping prints items newest first, the reverse of the order they were pushed, and leaves
        // the stack empty; an empty stack prints nothing.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        // Runs only after the stack has been fully drained.
        createCollections(-0.3799369625825405, false, "wbKRoG", -15L, 121, 5.405034278890558, 1169L);
    }

    public void printMatrixWithTables(int seed, double factor, int amount) {
        Hashtable<String, String> t1 = new Hashtable<>();
        Hashtable<String, String> t2 = new Hashtable<>();
        Hashtable<String, String> t3 = new Hashtable<>();
        Hashtable<String, String> t4 = new Hashtable<>();
        Hashtable<String, String> t5 = new Hashtable<>();
        Hashtable<String, String> t6 = new Hashtable<>();
        Hashtable<String, String> t7 = new Hashtable<>();
        Hashtable<String, String> t8 = new Hashtable<>();

        for (int i = 0; i < 4; i++) {
        }

        int rows = 3;
        int cols = 4;
        int[][] grid = new int[rows][cols];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                grid[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), grid[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void recursiveRoll(double limit, String value, long count, String value2, long stamp, float limit2, double bias, String prefix) {
        // Self-call one level deep; the nested call passes "JslBG" and so does not call again.
        if (!"JslBG".equals(value)) {
            // The nested call prints all its lines before this call reaches its own loops, so the
            // nested output comes first; a null value also fails the equals test and triggers the
            // nested call.
            recursiveRoll(0.43470168573134227, "JslBG", 9991L, "rDRiMpyo", 8230L, 3.749652F, 0.6513341344448988, "GTRmU_DpG");
        }

        // Odd entries only, so 1, 3 and 5 print first, followed by the odd running sums 1, 4, 9,
        // 16 and 25.
        int[] values = {1, 2, 3, 4, 5};
        for (int i = 0; i < values.length; i++) {
            int value3 = values[i];
            if (value3 % 2 == 0) continue;
            System.out.println(value3);
        }

        for (int i = 0; i < 68; i++) {
        }

        int sumOdd2 = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 == 0) continue;
            sumOdd2 += i;
            System.out.println(sumOdd2);
        }
    }

    public void createCollections(double limit, boolean enabled, String tag, long timeout, int count, double factor, long seed) {
        Hashtable<String, String> map = new Hashtable<>();
        SimpleDateFormat fmt = new SimpleDateFormat();
        ArrayList<String> list = new ArrayList<>();
    }

    public void runSecondWarmup(double ratio, String prefix) {
        ComposeHelpers.instantiateJarException();
    }

    public void printMatrixAndCheck(double ratio, double ratio2, float bias, boolean enabled, float bias2, boolean enabled2, boolean more, int amount, int count) {
        Date d1 = new Date();
        SimpleDateFormat fmt = new SimpleDateFormat();

        int rows = 3;
        int cols = 4;
        int[][] grid = new int[rows][cols];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                grid[i][j] = (i + 1) * (j + 1);
                // Same one-based product table as printGridOnce, built and printed inline here.
                AppUtils.appendAndPrint(new StringBuilder(), grid[i][j], " ", System.out);
            }
            System.out.println();
        }

        try {
            Exception ex = new Exception("pdoKWmRZwi");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logNotice(String tag, boolean enabled, float limit, boolean more, double factor, long seed, String prefix) {
        ArrayList<String> list = new ArrayList<>();
        JarException exception = new JarException();

        Log.d("GNFwVvwwoaT_g", "uwJvjfXSMyyr");
    }

    public void invokeInitAndGrid(double limit, long seed, String tag) {
        // The acZ call runs before anything else in this method, and the grid from printGridOnce
        // prints last.
        acZ.gX();

        try {
            Exception ex = new Exception("bgKWwUrknKXR");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        for (int i = 0; i < 36; i++) {
        }

        // None of the literal arguments change what printGridOnce prints; its grid size and values
        // are fixed at 3 by 4.
        printGridOnce(true, 5.207312191738421, 6325, 0.0F, false, true, 2.2046664F, 0.2704739F, -4.81633252612367);
    }

    public void createDateMap() {
        Date date = new Date();
        HashMap<String, String> map = new HashMap<>();
    }

    private void createManifest(double ratio) {
        Manifest manifest = new Manifest();
    }

    public void noOpTick(long code, long stamp) {
        // No operation.
    }
}
