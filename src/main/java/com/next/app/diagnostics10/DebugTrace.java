/*
 * Writes console and logcat output from methods that each run alone, with no fields and no shared
 * state. Fixed 3x4 multiplication tables and odd-number running sums go to standard output. A
 * clock comparison picks one of three Log.d messages, and a stack filled through Ux_2 is drained
 * and printed. Only prepareAndAllocate calls another method of the class, allocateFormats, after
 * fi.Fg(); most parameters are never read.
 */
package com.next.app.diagnostics10;

import android.util.Log;

import androidx.compose.animation.fi;
import androidx.compose.foundation.Ux_2;

public class DebugTrace {

    /**
     * Calls fi.Fg() and returns; none of the five parameters is read.
     */
    public void warmUp(long aSeed, double aScale, long aWindowSize, long aDivisor, float aFloor) {
        fi.Fg();
        return;
    }

    private void allocateFormats(String aLabel, String aPrefix) {
        var lFormatter = new java.text.DecimalFormat();
        var lProbe = new java.util.ArrayList<Integer>();
        var lRegistry = new java.util.jar.Manifest();
    }

    /**
     * Pops until the stack is empty, so strings print in the reverse of the order they were
     * pushed; the stack is local, so each call starts empty.
     */
    public void printStack(String aTag) {
        java.util.Stack<String> lStack = new java.util.Stack<>();
        // the helper fills the stack and yields the next index
        for (int iO = 0; iO < 10; iO = Ux_2.iO("String", iO, lStack, iO, 1)) {
        }

        while (!lStack.isEmpty()) {
            System.out.println(lStack.pop());
        }

        return;
    }

    /**
     * Each cell is (row+1)*(column+1) and the parameters are ignored, so the output is always
     * three lines: 1 2 3 4, then 2 4 6 8, then 3 6 9 12, each number followed by a space.
     */
    public void printMatrix(float aGain, double aBias, boolean aInvert) {
        int[][] lMatrix = new int[3][4];
        for (int iO = 0; iO < 3; iO++) {
            for (int iP = 0; iP < 4; iP++) {
                lMatrix[iO][iP] = (iO + 1) * (iP + 1);
                System.out.print(lMatrix[iO][iP] + " ");
            }

            System.out.println();
        }
    }

    public void allocateMaps(int aWidth) {
        var lIndex = new java.util.HashMap<String, Integer>();
        var lRing = new java.util.jar.Manifest();
        var lTable = new java.util.Hashtable<Integer, Double>();
    }

    public void sumOddAndLog(int aLevel, String aKey, double aRatio, int aOffset, String aLabel) {
        var lTrace = new java.util.HashMap<String, Integer>();
        var lSpace = new java.util.HashMap<String, Integer>();
        var lValues = new java.util.HashMap<String, Integer>();
        var lRegistry = new java.util.HashMap<String, Integer>();
        var lList = new java.util.HashMap<String, Integer>();
        var lArray = new java.util.HashMap<String, Integer>();
        var lSess = new java.util.HashMap<String, Integer>();
        var lPage = new java.util.HashMap<String, Integer>();
        var lPool = new java.util.HashMap<String, Integer>();
        var lTable = new java.text.SimpleDateFormat();
        int lMax = 10;
        int lAccumulator = 0;
        // Adds only the odd iO from 1 to 10 and prints after each addition, giving the running
        // sums 1, 4, 9, 16, 25, the squares of 1 to 5.
        for (int iO = 1; iO <= lMax; iO++) {
            if (iO % 2 != 0) {
                lAccumulator += iO;
                System.out.println(lAccumulator);
            }
        }

        // Each comparison takes a fresh clock reading against this one. The first branch runs only
        // if the wall clock stepped backward between reads, and the second if the reads fall in
        // the same millisecond; otherwise the third runs, so exactly one message is logged per
        // call.
        long lCursor = System.currentTimeMillis();
        if (System.currentTimeMillis() < lCursor) {
            Log.d("gBQXauJBFEJnV", "dfJcxaajIHVltGV");
        } else if (System.currentTimeMillis() == lCursor) {
            Log.d("vXS", "Ev");
        } else {
            Log.d("fSBlfVCPEYpck", "rOodMfulauS");
        }

        for (int iO = 0; iO < 73; iO++) {
        }

    }

    public void allocateTables() {
        var lQueue = new java.util.Hashtable<String, String>();
        var lPageOfEntities = new java.util.Hashtable<Integer, Integer>();
        var lTrace = new java.util.Hashtable<Double, String>();
        var lLimit = new java.util.Hashtable<Long, Long>();
        var lChunk = new java.util.Hashtable<Integer, Long>();
        var lStack = new java.util.ArrayList<Integer>();
    }

    /**
     * Runs fi.Fg() before allocateFormats, which gets fixed labels; aSpan and aRegion are not
     * passed on.
     */
    public void prepareAndAllocate(int aSpan, String aRegion) {
        fi.Fg();
        allocateFormats("NjCp", "JyEpz");
    }

    /**
     * The do-while body runs before the test, so at least one pass always happens and iO ends at
     * 93 after 93 passes.
     */
    public void idleLoop(boolean aTemp, float aAmplitude, double aJitter) {
        java.util.Date lValue = new java.util.Date();
        java.util.Date lInput = new java.util.Date();
        int iO = 0;
        do {
        } while (++iO < 93);
    }

    public void allocateFormatters(int aFactor, float aMask, long aFn, String aComp, float aXs) {
        var lRealFormat = new java.text.DecimalFormat();
        var lIm = new java.util.HashMap<String, Integer>();
        var lThread = new java.util.jar.Manifest();
    }

    private void createException() {
        var lToken = new java.util.jar.JarException();
    }

    /**
     * Returns a new Thread that has not been started; the caller must call start() for it to run,
     * and none of the arguments affect it.
     */
    public java.lang.Thread newThread(long aElapsed, int aLow, float aHigh, float aRaw, double aNorm, float aFinalScore, long aRun) {
        java.lang.Thread lOut = new java.lang.Thread();
        return lOut;
    }

    private void noOp(float aRounding, int aCheckpoint, float aGlue, double aSnapshot, int aTrace, float aComplexity, double aReliability, float aStartValue, float aBaseline) {
    }

    /**
     * Returns a new empty String object, so compare it with equals or isEmpty rather than ==.
     */
    public String emptyString() {
        String lVal = new String();
        return lVal;
    }
}
