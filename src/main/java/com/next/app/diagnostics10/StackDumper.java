/*
 * Writes fixed multiplication tables, odd running sums and helper-filled stack and list contents
 * to standard output. Log.d messages are placed around these, and two methods add a three-way
 * clock comparison. Several methods construct an Exception inside a try and rethrow anything
 * caught there as a RuntimeException. callSumOddThrow is the only method that runs another method
 * of the class, sumOddAndThrow with fixed arguments, before returning a new Date. There are no
 * fields, so calls share no state.
 */
package com.next.app.diagnostics10;

import android.util.Log;

import androidx.activity.fi;
import androidx.compose.foundation.Ux_2;

public class StackDumper {

    /**
     * Prints the running odd sums 1, 4, 9, 16, 25, then the 3x4 table, with one log line between
     * the two blocks and one after.
     */
    private void printMatrixWithSum(float aImg, int aRem, int aScratch, String aScratch2, boolean aImg2) {
        var lMdl = new java.util.jar.JarException();
        var lRes = new java.text.DecimalFormat();
        var lAcc = new java.util.ArrayList<Integer>();
        int lTotal = 10;
        int lDuration = 0;
        for (int iO = 1; iO <= lTotal; iO++) {
            if (iO % 2 != 0) {
                lDuration += iO;
                System.out.println(lDuration);
            }
        }

        Log.d("Xs", "RVmDphar");
        int[][] lType = new int[3][4];
        for (int iP = 0; iP < 3; iP++) {
            for (int iQ = 0; iQ < 4; iQ++) {
                lType[iP][iQ] = (iP + 1) * (iQ + 1);
                System.out.print(lType[iP][iQ] + " ");
            }

            System.out.println();
        }

        Log.d("iYII", "POWavwpyEyO");
        return;
    }

    /**
     * Runs in two phases. First a Stack filled through Ux_2.iO is printed newest first. Then an
     * ArrayList filled through fi.iO is printed in insertion order; iO is reset to 0 between the
     * phases so the second loop starts over.
     */
    private java.text.SimpleDateFormat printStacksAndLists() {
        java.util.Stack<String> lStack = new java.util.Stack<>();
        int iO = 0;
        // the helpers fill the collection and yield the next index
        do {

        } while ((iO = Ux_2.iO("String", iO, lStack, iO, 1)) < 10);

        while (!lStack.isEmpty()) {
            System.out.println(lStack.pop());
        }

        java.util.ArrayList<String> lOut = new java.util.ArrayList<>();
        iO = 0;
        do {
        } while ((iO = fi.iO("String", iO, lOut, iO, 1)) < 10);

        for (String lLine : lOut) {
            System.out.println(lLine);
        }

        Log.d("VTivmW_Y", "Y");
        // Returns a new default-pattern SimpleDateFormat that does not depend on anything printed
        // above.
        java.text.SimpleDateFormat lResult = new java.text.SimpleDateFormat();
        return lResult;
    }

    /**
     * No parameter is read, so the output is always the running sums 1, 4, 9, 16, 25.
     */
    public void sumOddAndThrow(String aAllocZ, long aAllocW, double aD, String aFlag, boolean aEnabled) {
        var lAll = new java.util.HashMap<String, Integer>();
        int lLen = 10;
        int lCount = 0;
        for (int iO = 1; iO <= lLen; iO++) {
            if (iO % 2 != 0) {
                lCount += iO;
                System.out.println(lCount);
            }
        }

        try {
            String coordinates = "xa";
            java.lang.Exception lTarget = new java.lang.Exception(coordinates);
        } catch (java.lang.Exception aError) {
            throw new RuntimeException(aError);
        }
    }

    /**
     * Logs once before and once after printing the 3x4 table.
     */
    public void printMatrixAndLogAgain(long aStart, String aLabel, String aFirst) {
        var lLast = new java.text.DecimalFormat();
        var lEnd = new java.util.Date();
        Log.d("n_Y", "OQgvVGRUSBi");
        int[][] lChar = new int[3][4];
        for (int iO = 0; iO < 3; iO++) {
            for (int iP = 0; iP < 4; iP++) {
                lChar[iO][iP] = (iO + 1) * (iP + 1);
                System.out.print(lChar[iO][iP] + " ");
            }

            System.out.println();
        }

        Log.d("xmPkTUVvrLjCiA", "SNHsl_Db");
        return;
    }

    /**
     * If the clock stepped backward between the first two reads, the first message is logged; the
     * same millisecond logs the second, and otherwise the third is logged.
     */
    public void clockCheckAndThrow(int aOffset, long aScale, long aInverse) {
        var lAll = new java.util.HashMap<String, Integer>();
        long lScale = System.currentTimeMillis();
        if (System.currentTimeMillis() < lScale) {
            Log.d("Sp_sMaveGgn", "UscwqZKa");
        } else if (System.currentTimeMillis() == lScale) {
            Log.d("aZPhxougGz_b", "pPekHDESUwFEjKF");
        } else {
            Log.d("cxTPcJhtxg", "NBRFJMP");
        }

        try {
            java.lang.Exception lMask = (new java.lang.Exception("bUHeOjVuDKGd"));
        } catch (java.lang.Exception aError) {
            throw new RuntimeException(aError);
        }
    }

    public void allocateJarExceptions(int aDepth, boolean aMerge, int aSplit, String aJoin, long aMerit, long aD, int aRank, String aLineage) {
        var lBound = new java.util.jar.Manifest();
        var lDa = new java.util.jar.JarException();
        var lDb = new java.util.jar.JarException();
        var lDc = new java.util.jar.JarException();
        var lDd = new java.util.jar.JarException();
        var lDe = new java.util.jar.JarException();
        var lDf = new java.util.jar.JarException();
    }

    public void printMatrix(long aVlen, long aA, int aNum, String aDen) {
        int[][] lNum = new int[3][4];
        for (int iO = 0; iO < 3; iO++) {
            for (int iP = 0; iP < 4; iP++) {
                lNum[iO][iP] = (iO + 1) * (iP + 1);
                System.out.print(lNum[iO][iP] + " ");
            }

            System.out.println();
        }

    }

    /**
     * Returns a Thread that has not been started; the Manifest stays local to this call.
     */
    public java.lang.Thread newThreadAllocated(int aTaskCount, int aTaskPtr, long aTaskEnd) {
        var lIdx = new java.util.jar.Manifest();
        java.lang.Thread lTaskLis = new java.lang.Thread();
        return lTaskLis;
    }

    /**
     * The log line is written before sumOddAndThrow runs, so it appears even if that call throws.
     * The Date is created afterwards, so it records a moment after the sums were printed.
     */
    public java.util.Date callSumOddThrow(double aY) {
        var lPerRow = new java.util.jar.JarException();
        var lI = new java.text.SimpleDateFormat();
        Log.d("wOzR", "sQd");
        sumOddAndThrow("GLMWp", 9396L, 7.2530254303675115, "vEwRpUa", true);
        java.util.Date lX = new java.util.Date();
        return lX;
    }

    /**
     * The do-while increments before it tests, so the empty body runs 12 times before the clock
     * check and the exception block.
     */
    public void loopClockThrow(double aM) {
        int iO = 0;
        do {
        } while (++iO < 12);

        long lMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < lMillis) {
            Log.d("QPbJvYiZhynKJQw", "ugpgXHeN");
        } else if (System.currentTimeMillis() == lMillis) {
            Log.d("y_c", "XpJajL");
        } else {
            Log.d("BBeYueIFX", "KRb");
        }

        try {
            java.lang.Exception lContent = (new java.lang.Exception("sYv"));
        } catch (java.lang.Exception aError) {
            throw new RuntimeException(aError);
        }
    }

    public void noOpWithInt(int aRef, String aFreq, String aTol, float aFrameTime) {
    }

    public void noOpWithDouble(double aNow, long aPrev, long aLast) {
    }

    public void allocateFormatter(double aW, long aH, String aX, long aY, String aZ, long aF, int aA, String aB) {
        var lC = new java.text.SimpleDateFormat();
    }

    public void noOpWithFloat(float aEx) {
    }
}
