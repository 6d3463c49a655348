/*
 * Prints fixed tables, odd running sums, helper-filled lists and a helper-filled HashMap to
 * standard output, with fixed Log.d messages. checkSumAndThrow is the shared step: checkAndLog and
 * sumOddAndCheck both call it with fixed literals. loopSelf and selfRecurse each call themselves
 * at most once, because the recursive call passes a flag value that stops further recursion. No
 * fields are kept, and apart from those recursion flags the parameters do not affect output.
 */
package com.next.app.diagnostics10;

import app.keys.KeyHelpers;
import app.net3.ComposeHelpers;
import app.net3.LayoutHelpers;

import android.util.Log;

import androidx.activity.fi;

public class TraceDumper {

    /**
     * Prints the running odd sums, then builds an Exception in a try whose catch wraps any
     * exception raised there in a RuntimeException; neither parameter is read.
     */
    private void checkSumAndThrow(float aIterate, boolean aAllocations) {
        var lEpoch = new java.text.SimpleDateFormat();
        var lFraction = new java.text.SimpleDateFormat();
        var lMill = new java.text.SimpleDateFormat();
        var lArray = new java.text.SimpleDateFormat();
        var lNum = new java.text.SimpleDateFormat();
        var lProgress = new java.text.SimpleDateFormat();
        var lEntities = new java.util.HashMap<String, Integer>();
        int lMax = 10;
        int lAccumulator = 0;
        for (int iO = 1; iO <= lMax; iO++) {
            if (iO % 2 != 0) {
                lAccumulator += iO;
                System.out.println(lAccumulator);
            }
        }

        try {
            var lTally = new java.lang.Exception("hxksEnkh");
        } catch (java.lang.Exception aCount) {
            throw new RuntimeException(aCount);
        }

        return;
    }

    /**
     * LayoutHelpers.warmUp() runs first, then an empty do-while counts iO up to 71. The 3x4 table
     * prints next, and a single log line closes the call.
     */
    public void printMatrixAndLog(boolean aFill) {
        LayoutHelpers.warmUp();
        int iO = 0;
        do {
        } while (++iO < 71);
        int[][] lValues = new int[3][4];
        for (int iP = 0; iP < 3; iP++) {
            for (int iQ = 0; iQ < 4; iQ++) {
                lValues[iP][iQ] = (iP + 1) * (iQ + 1);
                System.out.print(lValues[iP][iQ] + " ");
            }

            System.out.println();
        }

        Log.d("RBtqyD", "q_mZ");
        return;
    }

    public void allocateFormats(float aKey, long aBuckets, float aK, int aAddress, String aIn, boolean aMem, double aReg, boolean aCurrent) {
        var lWallet = new java.text.SimpleDateFormat();
        var lOrder = new java.text.DecimalFormat();
    }

    /**
     * After the helper loop ends, the list prints in insertion order; the list is local, so each
     * call begins empty.
     */
    public void printList(int aState, String aOutput, float aStep, double aRate, long aLen) {
        var lRequest = new java.text.SimpleDateFormat();
        var lKeyName = new java.util.ArrayList<String>();
        // the helper fills the list and yields the next index
        for (int iO = 0; iO < 10; iO = fi.iO("String", iO, lKeyName, iO, 1)) {
        }

        for (String lInfo : lKeyName) {
            System.out.println(lInfo);
        }

    }

    /**
     * Prints the running odd sums 1, 4, 9, 16, 25 and returns a new Thread that has not been
     * started.
     */
    public java.lang.Thread sumOddThread(long aLeft, float aRight, float aLower, float aUpper, String aFraction, float aHigh) {
        int lTotal = 10;
        int lCheckSum = 0;
        for (int iO = 1; iO <= lTotal; iO++) {
            if (iO % 2 != 0) {
                lCheckSum += iO;
                System.out.println(lCheckSum);
            }
        }

        java.lang.Thread lOut = new java.lang.Thread();
        return lOut;
    }

    public void loopSelf(String aA, long aB, long aC, double aIdx, int aNum, float aSum, float aBatch, float aMax, boolean aMin) {
        var lNums = new java.util.jar.Manifest();
        var lNode = new java.util.jar.Manifest();
        var lPath = new java.util.jar.Manifest();
        var lCounters = new java.util.jar.Manifest();
        String lVal = "VzVSUra";
        long lWindow = 5730;
        long lStep = 5650;
        double lWalk = 1.6216844057050053;
        int lCount = 7540;
        float lBase = -2.3548825f;
        float lPeak = -6.670703f;
        float lAvg = 5.070014f;
        boolean lCritical = false;
        // With aMin true, the method calls itself once, passing lCritical (false) as the new aMin,
        // so the inner call skips this branch. With aMin false there is no recursion. Every call
        // then runs the 92-pass do-while.
        if (aMin) {
            loopSelf(lVal, lWindow, lStep, lWalk, lCount, lBase, lPeak, lAvg, lCritical);
        }
        int iO = 0;
        do {
        } while (++iO < 92);
    }

    public void selfRecurse(int aNum, int aVal, int aStep, String aName, double aDefault, String aFlag, boolean aSrc) {
        var lPool = new java.util.jar.Manifest();
        int lV = 1508;
        int lW = 5508;
        int lX = 607;
        String lY = "smWf_JcDrQ";
        double lZ = -1.2943161613298186;
        String lTwo = "HVSyLedr";
        boolean lT = true;
        // With aSrc false, the method calls itself once, passing lT (true) as aSrc, so the inner
        // call stops there; at most two calls run in all.
        if (!aSrc) {
            selfRecurse(lV, lW, lX, lY, lZ, lTwo, lT);
        }
    }

    public void allocateCollections(int aSize, long aSteps) {
        var lSnapshot = new java.text.SimpleDateFormat();
        var lCapacity = new java.util.ArrayList<String>();
        var lFinalScore = new java.util.Hashtable<Double, Double>();
        var lExtra = new java.util.Hashtable<String, String>();
        var lData = new java.util.Hashtable<Long, Long>();
        var lLevel = new java.util.ArrayList<Double>();
    }

    /**
     * Entries print in HashMap iteration order, which need not match the order the helper stored
     * them; the raw HashMap type accepts whatever key and value types the helpers put in.
     */
    public void printMapEntries(double aLimit, boolean aSpin, long aRadius, boolean aStop, double aWidth, int aSlot, boolean aUnlocked, int aFactor, String aSegment) {
        Log.d("qtWpJwwTeJxkwoU", "XdwGrDcYiosg");
        java.util.HashMap lKey = new java.util.HashMap<>();
        // the helper stores one entry per index and yields the next index
        for (int iO = 0; iO < 10; iO = ComposeHelpers.putEntry(iO, lKey, KeyHelpers.keyFor("Key", iO), iO, 1)) {
        }

        for (var lItem : lKey.entrySet()) {
            System.out.println(lItem);
        }

        Log.d("L", "vXHFOHhakjxfXZk");
        return;
    }

    /**
     * The do-while calls fi.iO at least once before testing the returned index against 10; the
     * list then prints in insertion order.
     */
    public void printListItems(int aA, int aIdx, String aCmd) {
        var lStamp = new java.text.SimpleDateFormat();
        var lSize = new java.util.jar.Manifest();
        java.util.ArrayList<String> lContext = new java.util.ArrayList<>();
        int iO = 0;
        do {
        } while ((iO = fi.iO("String", iO, lContext, iO, 1)) < 10);

        for (String lItem : lContext) {
            System.out.println(lItem);
        }

    }

    /**
     * checkSumAndThrow runs first, so its sums print before this method's log line; if it throws,
     * the log line is skipped.
     */
    public void checkAndLog(boolean aIf, float aElse, String aMajor, float aMinor, float aPatch, float aEx, double aWin, boolean aLoss, String aDraw) {
        var lNative = new java.text.DecimalFormat();
        boolean lStatus = true;
        float lRealLevel = -6.3563323f;
        checkSumAndThrow(lRealLevel, lStatus);
        Log.d("csZDXsSIVHwDzgw", "aoqYI");
        return;
    }

    /**
     * This method prints its own running sums, then checkSumAndThrow prints the same sequence
     * again, so 1, 4, 9, 16, 25 appears twice.
     */
    public void sumOddAndCheck(float aScore, int aTarget, double aPow) {
        var lRun = new java.util.Date();
        var lAction = new java.text.SimpleDateFormat();
        var lStats = new java.util.jar.Manifest();
        int lTotal = 10;
        int lBest = 0;
        for (int iO = 1; iO <= lTotal; iO++) {
            if (iO % 2 != 0) {
                lBest += iO;
                System.out.println(lBest);
            }
        }

        float lSample = -2.8547554f;
        checkSumAndThrow(lSample, true);
        return;
    }

    public void noOpWithStrings(String aCtx, double aBudget, double aBase, int aTriple) {
    }

    public void allocateDecimal(boolean aRaw, String aMeta, boolean aPhase, String aMap, int aWeight, long aGap, boolean aRecent, boolean aLoss, String aOut) {
        var lTotal = new java.text.DecimalFormat();
    }
}
