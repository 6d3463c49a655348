/*
 * Prints fixed 3x4 multiplication tables, odd running sums and stack contents to standard output,
 * and writes fixed or clock-dependent Log.d messages. Calls chain through the class: logClockState
 * runs runCascade, which runs allocateDateAndJar. runCascade then runs newThreadAfterAllocation,
 * which calls allocateAndThrow before returning an unstarted Thread. allocateAndDelegate passes
 * fixed local values to logMessages. There are no fields, so each call is independent, and no
 * argument changes the output.
 */
package com.next.app.diagnostics10;

import android.util.Log;

import androidx.compose.foundation.Ux_2;

public class MatrixDumper {

    /**
     * The Exception is only constructed inside the try, so the method returns normally; any
     * exception raised in the try would leave the method wrapped in a RuntimeException.
     */
    private void allocateAndThrow(double aWeight, String aBias, boolean aMask, double aStart, String aStop, boolean aLow, float aOffset, float aFn, double aXs) {
        var lSerial = new java.util.HashMap<String, Integer>();
        var lScore = new java.util.HashMap<String, Integer>();
        var lValue = new java.util.ArrayList<Integer>();
        var lUnit = new java.util.ArrayList<Integer>();
        var lState = new java.util.ArrayList<Integer>();
        var lSum = new java.util.ArrayList<Integer>();
        var lLimit = new java.util.ArrayList<Integer>();
        var lBoundary = new java.util.ArrayList<Integer>();
        try {
            java.lang.Exception lError = new java.lang.Exception("rGRVeLZ");
        } catch (java.lang.Exception aError) {
            throw new RuntimeException(aError);
        }
    }

    /**
     * runCascade runs before the clock is read, so the chosen log message reflects time after that
     * whole call chain; the three-way branch logs exactly one message per call.
     */
    public void logClockState() {
        java.lang.Exception lCause = (new java.util.jar.JarException());
        java.util.Date lTolerance = new java.util.Date();
        runCascade();
        long lHess = System.currentTimeMillis();
        if (System.currentTimeMillis() < lHess) {
            Log.d("JwezLgie_EJPld", "n_oVQOlf");
        } else if (System.currentTimeMillis() == lHess) {
            Log.d("nEU", "QRzW");
        } else {
            Log.d("odnmlyg_pBOW", "mgEwoaQp");
        }

    }

    /**
     * allocateAndThrow gets fixed literal arguments, not this method's parameters; the returned
     * Thread is new and unstarted.
     */
    public java.lang.Thread newThreadAfterAllocation(String aF, long aG, float aX, double aY, String aAllocZ, String aW, boolean aV, long aZ, boolean aStartDistance) {
        var lX = new java.util.ArrayList<Integer>();
        var lF = new java.util.jar.Manifest();
        allocateAndThrow(-0.4686571264300955, "JN_CX", false, -0.288757161084519, "QVx", false, -0.5954356f, 4.296114f, -1.0759045724371767);
        java.lang.Thread lWView = new java.lang.Thread();
        return lWView;
    }

    public void allocateJarAndTable(int aY, long aXor, double aAnd, boolean aReject, int aLimit, double aNeg, String aColor, double aEps, int aD) {
        var lX = new java.util.jar.JarException();
        var lG = new java.text.DecimalFormat();
        java.util.Hashtable<Integer, Integer> lF = new java.util.Hashtable<>();
    }

    public void allocateLists(boolean aMedian, double aVariance, int aExponent) {
        var lO = new java.util.ArrayList<Integer>();
        var lOutput = new java.util.jar.Manifest();
        var lResult = new java.util.Date();
    }

    /**
     * logMessages receives the fixed literals below, not the parameters with similar names. For
     * example, the int it gets as aSize is always 4825, whatever the caller passes as aHeight.
     */
    public void allocateAndDelegate(double aWindowSize, long aPrecision, int aHeight, boolean aAccumulate, boolean aTotal, String aLimit, boolean aCount, long aSize) {
        var lS = new java.util.HashMap<String, Integer>();
        var lE = new java.util.ArrayList<String>();
        double lWindowSize = -3.4315997632345656;
        float lPrecision = -5.581535f;
        int lHeight = 4825;
        double lAccumulate = -0.46598732343844995;
        long lOffset = 5591;
        double lCount = -1.0403327629392545;
        float lSize = -1.4857767f;
        logMessages(lWindowSize, lPrecision, lHeight, lAccumulate, lOffset, lCount, lSize);
    }

    /**
     * Logs the same two tag/message pairs, in this order, on every call; none of the seven
     * parameters reaches the log.
     */
    public void logMessages(double aLo, float aPadding, int aSize, double aHi, long aStride, double aAi, float aXi) {
        var lLoop = new java.util.HashMap<String, Integer>();
        var lUid = new java.util.Hashtable<Double, Double>();
        Log.d("WC_UreeNJb", "pEQbo_pJufJbJW");
        Log.d("Y", "J");
        return;
    }

    /**
     * Builds and prints two identical 3x4 tables one after the other, so six lines come out: 1 2 3
     * 4, 2 4 6 8, 3 6 9 12, then the same three again.
     */
    public void printTwoMatrices() {
        java.util.Date lScore = new java.util.Date();
        int[][] lArr = new int[3][4];
        for (int iO = 0; iO < 3; iO++) {
            for (int iP = 0; iP < 4; iP++) {
                lArr[iO][iP] = (iO + 1) * (iP + 1);
                System.out.print(lArr[iO][iP] + " ");
            }

            System.out.println();
        }

        int[][] lRh = new int[3][4];
        for (int iQ = 0; iQ < 3; iQ++) {
            for (int iR = 0; iR < 4; iR++) {
                lRh[iQ][iR] = (iQ + 1) * (iR + 1);
                System.out.print(lRh[iQ][iR] + " ");
            }

            System.out.println();
        }

    }

    /**
     * Logs one of three clock-dependent messages first, then prints the 3x4 table; the parameters
     * are not read.
     */
    public void logClockAndPrintMatrix(double aI, double aJ, double aK, double aL, boolean aBC, String aAllocX, long aAllocY) {
        java.text.SimpleDateFormat lQ = new java.text.SimpleDateFormat();
        java.lang.Exception lR = (new java.util.jar.JarException());
        long lS = System.currentTimeMillis();
        if (System.currentTimeMillis() < lS) {
            Log.d("HFU_XZBF", "FAFoXtdNBLpvj");
        } else if (System.currentTimeMillis() == lS) {
            Log.d("Zext", "aON");
        } else {
            Log.d("wzkkEXyLmWXQcN", "v");
        }

        int[][] lT = new int[3][4];
        for (int iV = 0; iV < 3; iV++) {
            for (int iW = 0; iW < 4; iW++) {
                lT[iV][iW] = (iV + 1) * (iW + 1);
                System.out.print(lT[iV][iW] + " ");
            }

            System.out.println();
        }

    }

    /**
     * The locals with an a prefix here are not parameters; the real parameters aStart, aDelta,
     * aEnd and aT are never read.
     */
    public void printMatrixAndAllocate(float aStart, String aDelta, float aEnd, String aT) {
        var aQueryMode = new java.util.HashMap<String, Integer>();
        var aSource = new java.util.Hashtable<String, Double>();
        var aN = new java.util.HashMap<String, Integer>();
        var aAllocA = new java.util.jar.JarException();
        int[][] lM = new int[3][4];
        // iO is declared before the table loops and is used only by the trailing empty loop, which
        // raises it from 0 to 15.
        int iO = 0;
        for (int iP = 0; iP < 3; iP++) {
            for (int iQ = 0; iQ < 4; iQ++) {
                lM[iP][iQ] = (iP + 1) * (iQ + 1);
                System.out.print(lM[iP][iQ] + " ");
            }

            System.out.println();
        }

        for (; iO < 15; iO++) {
        }

    }

    public void allocateDateAndJar() {
        java.lang.Exception lDx = (new java.util.jar.JarException());
        java.util.Date lDy = new java.util.Date();
    }

    /**
     * The pops print strings newest first, in reverse push order, and lItems stays empty.
     */
    public void printStack() {
        var lItems = new java.util.ArrayList<Integer>();
        java.util.Stack<String> lStack = new java.util.Stack<>();
        // the helper fills the stack and yields the next index
        for (int iO = 0; iO < 10; iO = Ux_2.iO("String", iO, lStack, iO, 1)) {
        }

        while (!lStack.isEmpty()) {
            System.out.println(lStack.pop());
        }
    }

    /**
     * allocateDateAndJar runs first, then newThreadAfterAllocation; the Thread it returns is
     * discarded without being started.
     */
    public void runCascade() {
        var lIterations = new java.util.Date();
        java.util.ArrayList<String> lSample = new java.util.ArrayList<>();
        allocateDateAndJar();
        newThreadAfterAllocation("kCPtsYcwqj", 2558L, -0.018568516f, 3.034058085849432, "IOUKGc", "yYVXDVaN", true, 525L, true);
        return;
    }

    /**
     * Adds the odd iO up to lTemplate (10) to lRadius and prints each new total, so the output is
     * 1, 4, 9, 16, 25 on separate lines.
     */
    public void sumOdd(long aAllocations, double aMax, String aMin, double aK, float aOutput) {
        int lTemplate = 10;
        int lRadius = 0;
        for (int iO = 1; iO <= lTemplate; iO++) {
            if (iO % 2 != 0) {
                lRadius += iO;
                System.out.println(lRadius);
            }
        }

    }
}
