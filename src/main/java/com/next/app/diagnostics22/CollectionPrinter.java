/*
 * Prints small fixed demo data to standard output and writes fixed Android debug log lines. The
 * output includes a 3-by-4 multiplication grid, odd values and running odd totals, and the
 * contents of ArrayLists and Stacks. The class declares no fields, so its methods share no state
 * and can be called in any order. Apart from createAndRecurse calling itself, no method calls
 * another. Of all the parameters, only createAndRecurse's value is read, so every other result
 * depends only on literals and the system clock.
 */
package com.next.app.diagnostics22;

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
import java.util.List;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Utility class for building object lists.
 */
public class CollectionPrinter {

    /**
     * Builds one JarException, Date, Manifest and DecimalFormat with default constructors and
     * returns nothing. None of the seven parameters is read.
     */
    private void createDiagnosticObjects(final int maoGoal, final double allowProof, final float hopConfig, final String meterPing, final float swapQuery, final boolean hasWatch, final int junkParent) {
        new JarException();
        new Date();
        new Manifest();
        new DecimalFormat();
    }

    /**
     * Builds a Manifest and a SimpleDateFormat with default constructors; userMsg is not read.
     */
    private void createFormatters(final double userMsg) {
        new Manifest();
        new SimpleDateFormat();
    }

    /**
     * Prints a 3-by-4 multiplication grid, then the odd entries of a fixed five-element array.
     * Neither parameter affects the output.
     */
    private void printMatrixAndOddValues(final int fontZip, final String packageCount) {
        // Create SimpleDateFormat instances
        SimpleDateFormat dateFmt1 = new SimpleDateFormat();
        SimpleDateFormat dateFmt2 = new SimpleDateFormat();
        // Create Hashtable instance
        Hashtable<String, String> globalTable = new Hashtable<>();
        // Create exception instance
        JarException jarException = new JarException();
        // Each cell holds (row+1)*(col+1), so the rows are 1 2 3 4, 2 4 6 8 and 3 6 9 12. For
        // example, cell [2][3] is 3*4 = 12.
        int[][] groupTable = new int[3][4];
        int rowIdx = 0;
        while (rowIdx < 3) {
            int colIdx = 0;
            while (colIdx < 4) {
                groupTable[rowIdx][colIdx] = (rowIdx + 1) * (colIdx + 1);
                // Each cell is handed to AppUtils.printWithSuffix together with a fresh
                // StringBuilder, a single-space suffix and System.out.
                AppUtils.printWithSuffix(new StringBuilder(), groupTable[rowIdx][colIdx], " ", System.out);
                colIdx++;
            }
            // Runs once per row, only after all four cells of that row have been handed on, so the
            // console output breaks into three lines.
            System.out.println();
            rowIdx++;
        }
        int[] dataSet = {1, 2, 3, 4, 5};
        for (int x : dataSet) {
            // The test x % 2 != 0 keeps odd values, so this prints 1, 3 and 5 on separate lines.
            if (x % 2 != 0) {
                System.out.println(x);
            }
        }
        int iteratorIndex = 0;
        while (iteratorIndex < 14) {
            iteratorIndex++;
        }
    }

    /**
     * Fills and prints four collections in a fixed order: first an ArrayList, then two Stacks,
     * then a second ArrayList. The eight parameters are not read.
     */
    public void printCollections(final int peerHelp, final boolean viewGood, final long thenItem, final double inWas, final float seekGap, final boolean joinLength, final double hasForm, final boolean isBundle) {
        // Create ArrayList instance
        ArrayList<String> arrayList = new ArrayList<>();
        // each call adds an entry and yields the next index
        for (int i = 0; i < 10; i = fi.iO("String", i, arrayList, i, 1)) {}
        // An ArrayList iterator returns entries in the order they were appended, so they print
        // front to back.
        java.util.Iterator<String> iterator2 = arrayList.iterator();
        while (iterator2.hasNext()) {
            System.out.println(iterator2.next());
        }

        // Create Stack instance
        Stack<String> localStack = new Stack<>();
        // Create Stack instance
        Stack<String> stack2 = new Stack<>();
        // Ux_2.iO receives the string, the stack and the loop index. Its return value becomes the
        // next index, so the loop ends once it returns 10 or more.
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, localStack, i, 1)) {}
        // pop removes and returns the top element, so entries print last-pushed first. The stack
        // is empty when this loop ends.
        while (!localStack.isEmpty()) {
            System.out.println(localStack.pop());
        }
        // Repeats the same fill-and-drain sequence on the second stack, after the first stack has
        // been fully emptied.
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack2, i, 1)) {}
        while (!stack2.isEmpty()) {
            System.out.println(stack2.pop());
        }
        ArrayList<String> myList = new ArrayList<>();
        // The second ArrayList goes through the same fill and in-order print as the first one.
        for (int i = 0; i < 10; i = fi.iO("String", i, myList, i, 1)) {}
        java.util.Iterator<String> itr = myList.iterator();
        while (itr.hasNext()) {
            System.out.println(itr.next());
        }
    }

    /**
     * Constructs a JarException, seven empty ArrayLists of String or Integer, and a Date. No
     * parameter is read and nothing is returned.
     */
    public void createListPlaceholders(final float removeRef, final long historyMethod, final long queueFacility, final int guardDoor, final long poleOptim, final float isNodeVerify, final String rawMonitor, final String nodeMonitor, final int callVersion) {
        // Create exception instance
        JarException jarException = new JarException();
        // Create ArrayList instances
        List<String> arrayList = new ArrayList<>();
        List<Integer> arrayList2 = new ArrayList<>();
        List<String> arrayList3 = new ArrayList<>();
        List<Integer> arrayList4 = new ArrayList<>();
        List<String> arrayList5 = new ArrayList<>();
        List<Integer> arrayList6 = new ArrayList<>();
        List<String> arrayList7 = new ArrayList<>();
        // Create Date instance
        Date date = new Date();
    }

    /**
     * Calls itself at most once. Any value other than 3.9065073F recurses with exactly that
     * constant, and in the inner call the comparison fails, which ends the chain. Example:
     * createAndRecurse(0f) builds a JarException and a Date, recurses with 3.9065073F, builds both
     * again and returns.
     */
    public void createAndRecurse(final float value) {
        new JarException();
        new Date();
        // NaN compares unequal to every float, so a NaN argument also takes the single recursive
        // call.
        if (value != 3.9065073F) {
            createAndRecurse(3.9065073F);
        }
    }

    /**
     * Prints the same 3-by-4 grid as printMatrixAndOddValues, but with for loops. Neither
     * timestamp nor label is read.
     */
    public void printMatrix(final long timestamp, final String label) {
        int[][] table = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                table[row][col] = (row + 1) * (col + 1);
                AppUtils.printWithSuffix(new StringBuilder(), table[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Constructs two Manifests and a JarException with default constructors; none of the five
     * parameters is read.
     */
    public void logManifestState(final int latestSrc, final String nameTotal, final int entryAll, final int currentCount, final float firstLine) {
        new Manifest();
        new JarException();
        new Manifest();
    }

    /**
     * Constructs four standard objects, then logs exactly one of three fixed debug lines. The line
     * is chosen by comparing a later clock read with nowMs.
     */
    public void compareTimeAndLog(final long batchMaster, final String tableColumn, final boolean hookBase, final int anyMarker, final float endFill, final String pullObj, final String mainFlag, final int showItem, final String lessPatch) {
        new SimpleDateFormat();
        new Date();
        new JarException();
        new Hashtable<>();
        long nowMs = System.currentTimeMillis();
        // The < test makes its own clock read, and the else-if makes another one. If that second
        // read falls in the same millisecond as nowMs, the middle branch logs; if it is later, the
        // last branch logs.
        if (System.currentTimeMillis() < nowMs) {
            android.util.Log.d("TcRC", "rJUkzaiZ");
        } else if (System.currentTimeMillis() == nowMs) {
            android.util.Log.d("KxjYPUeWUEKAdYu", "LcJJuSbrghw");
        } else {
            android.util.Log.d("V", "Nj");
        }
    }

    /**
     * Prints the 3-by-4 grid and returns a new, empty Properties. None of the eight parameters
     * affects the grid or the result.
     */
    public Properties buildPropertiesWithMatrix(final float ratio, final String firstText, final String secondText, final double value, final boolean firstFlag, final boolean secondFlag, final int count, final boolean thirdFlag) {
        new HashMap<>();
        new Date();
        new Manifest();
        int[][] table = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                table[row][col] = (row + 1) * (col + 1);
                AppUtils.printWithSuffix(new StringBuilder(), table[row][col], " ", System.out);
            }
            System.out.println();
        }
        return new Properties();
    }

    /**
     * Prints running totals of the odd numbers from 1 to 9, then writes two fixed debug lines
     * before the try block.
     */
    public void sumOddAndThrow(final float trySource, final long rankFormat, final boolean packHelp, final String sweepRef, final float gloomDep) {
        // Create DecimalFormat instance
        DecimalFormat df = new DecimalFormat();
        int sum = 0;
        // The odd values of i are 1, 3, 5, 7 and 9, so the printed totals are 1, 4, 9, 16 and 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        android.util.Log.d("vtOItxcCHnPcG_B", "yYynAXPle");
        android.util.Log.d("R", "FgrEo");
        try {
            new Exception("hZDiRMPeG");
            return;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Constructs a SimpleDateFormat and a Date, then writes one fixed debug line. No parameter is
     * read.
     */
    public void logDateMessage(final boolean uploadMajor, final String mailExpr, final long downloadLong) {
        new java.text.SimpleDateFormat();
        new java.util.Date();
        android.util.Log.d("Wsd", "IHkJciQZgxLjIYf");
    }

    /**
     * Writes one fixed debug line through android.util.Log. No delay or scheduling happens in this
     * body, and the parameters are not read.
     */
    public void logDelayed(final double inputExp, final long saveExit, final int trackCommit, final float noneEffect, final long checkUse) {
        Log.d("vBBrcDYTLC", "AbxgjeeenmE");
    }

    /**
     * Constructs a single JarException into a local variable; none of the three parameters is
     * read.
     */
    public void createExceptionHolder(final int jokeList, final double reloadToggle, final int sshKey) {
        java.util.jar.JarException holder = new java.util.jar.JarException();
    }

}
